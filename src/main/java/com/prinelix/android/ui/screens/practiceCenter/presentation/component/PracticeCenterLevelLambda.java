/*
 * Function2 that Compose calls with a Composer and a changed-flags value to re-run
 * LockedLevelImage for the captured level.
 */
package com.prinelix.android.ui.screens.practiceCenter.presentation.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.models.practiceCenter.PracticeCenterLevel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PracticeCenterLevelLambda implements Function2 {
  // Selects which composable call this instance re-invokes
  public final int classId;
  public final PracticeCenterLevel level;

  /**
   * The changed argument is not stored; invoke always derives its flags from the constant 1
   * instead.
   */
  public PracticeCenterLevelLambda(PracticeCenterLevel level, int changed, int classId) {
    this.classId = classId;
    this.level = level;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    int classId = this.classId;
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    int flags;
    // Both branches make the same call, so any classId value re-invokes LockedLevelImage with the
    // captured level.
    switch (classId) {
      case 0:
        flags = RecomposeScopeImplKt.updateChangedFlags(1);
        PracticeCenterCarouselKt.LockedLevelImage(level, composer, flags);
        return Unit.INSTANCE;
      default:
        flags = RecomposeScopeImplKt.updateChangedFlags(1);
        PracticeCenterCarouselKt.LockedLevelImage(level, composer, flags);
        return Unit.INSTANCE;
    }
  }
}
