/*
 * Two-argument Kotlin function that calls one of two opportunity composables again with the two
 * arguments it captured, taking the Composer from its first call argument.
 */
package com.prinelix.android.ui.screens.dreamUniversity.opportunities.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class OpportunitiesScreenLambda implements Function2 {
  public OpportunitiesScreenLambda(Object obj, int i, int i2, Object obj2) {
    kind = i2;
    firstArg = obj;
    secondArg = obj2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int kind = this.kind;
    Composer composer = (Composer) obj;
    // kind selects which composable is restarted
    switch (kind) {
      // kind 0: firstArg is the Modifier and secondArg the title String for OpportunitiesTitle.
      case 0: {
        Modifier modifier = (Modifier) this.firstArg;
        String str = (String) this.secondArg;
        OpportunitiesScreenKt.OpportunitiesTitle(RecomposeScopeImplKt.a(7), composer, modifier, str);
        return Unit.INSTANCE;
      }
      // Any other kind: firstArg is the ImmutableList of items and secondArg the click callback
      // for OpportunitiesList.
      default: {
        ImmutableList immutableList = (ImmutableList) this.firstArg;
        Function1 function1 = (Function1) this.secondArg;
        OpportunitiesScreenKt.OpportunitiesList(immutableList, function1, composer, RecomposeScopeImplKt.a(1));
        return Unit.INSTANCE;
      }
    }
  }

  /**
   * Fixed at construction; any value other than 0 takes the list branch.
   */
  public final int kind;
  public final Object firstArg;
  public final Object secondArg;
}
