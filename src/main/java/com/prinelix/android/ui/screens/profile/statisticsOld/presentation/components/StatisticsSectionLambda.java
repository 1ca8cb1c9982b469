/*
 * Compose restart lambda of the form (Composer, changed) that calls one of two composables again
 * with a stored flag and modifier. The stored variant chooses between the community section and
 * the streaks screen content. One instance can be built per call site and handed to Compose, which
 * invokes it to recompose that part.
 */
package com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.streaks.main.presentation.StreaksScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("KotlinInternalInJava")
public final class StatisticsSectionLambda implements Function2 {
  // Selects which composable this shared lambda class renders.
  public final int variant;

  /**
   * Forwarded unchanged as the first argument of whichever composable runs.
   */
  public final boolean flag;

  /**
   * Forwarded as the modifier argument; its type limits it to Modifier.Companion.
   */
  public final Modifier.Companion modifier;

  public StatisticsSectionLambda(boolean flag, Modifier.Companion modifier, int changedFlags, int variant) {
    this.variant = variant;
    this.flag = flag;
    this.modifier = modifier;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    int variant = this.variant;
    // Throws ClassCastException if the first argument is not a Composer. The cast of changedArg
    // that follows does the same for non-Integer values, and a null changedArg throws
    // NullPointerException.
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).getClass();
    // Only 0 selects CommunitySectionContent. Every other value, such as 1 or -3, falls to the
    // default branch and renders StreaksScreenContent.
    switch (variant) {
      case 0: {
        // The changed flags come from the constant 1 through updateChangedFlags, not from
        // changedArg, so the incoming value is only cast.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        CommunitySectionKt.CommunitySectionContent(flag, modifier, composer, changed);
        return Unit.INSTANCE;
      }
      default: {
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        StreaksScreenKt.StreaksScreenContent(flag, modifier, composer, changed);
        return Unit.INSTANCE;
      }
    }
  }
}
