/*
 * Compose restart lambda of the form (Composer, changed) that draws a single StatisticsFriendItem
 * again. The stored variant chooses between the compact friend row and its details view. Both
 * branches pass the same stored item and return Unit.
 */
package com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsFriendItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("KotlinInternalInJava")
public final class StatisticsFriendLambda implements Function2 {
  // Selects which composable this shared lambda class renders.
  public final int variant;

  /**
   * The friend entry handed unchanged to FriendItem or FriendItemDetails.
   */
  public final StatisticsFriendItem item;

  public StatisticsFriendLambda(StatisticsFriendItem item, int changedFlags, int variant) {
    this.variant = variant;
    this.item = item;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    int variant = this.variant;
    // A wrong argument type causes a ClassCastException, and a null changedArg causes a
    // NullPointerException, before any drawing starts.
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).getClass();
    // Variant 0 renders FriendItem. Any other value, such as 1, renders FriendItemDetails.
    switch (variant) {
      case 0: {
        // The changed flags come from the constant 1, so changedArg only has to be an Integer.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        CommunitySectionKt.FriendItem(item, composer, changed);
        return Unit.INSTANCE;
      }
      default: {
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        CommunitySectionKt.FriendItemDetails(item, composer, changed);
        return Unit.INSTANCE;
      }
    }
  }
}
