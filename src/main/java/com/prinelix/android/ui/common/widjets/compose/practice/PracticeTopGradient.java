/*
 * Reruns one of two top-gradient composables with the status-bar height captured at construction.
 * invoke casts its first argument to a Composer and ignores the second. A classId of 0 draws
 * PracticeMenuItemKt.PracticeGradientBackground, and any other value draws
 * StatisticsTopGradientKt.StatisticsTopGradientInner, both with the same recomputed flags.
 */
package com.prinelix.android.ui.common.widjets.compose.practice;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.StatisticsTopGradientKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PracticeTopGradient
implements Function2 {
    public final int classId;
    public final int changed;
    public final long statusBarsTopHeight;

    public PracticeTopGradient(long statusBarsTopHeight, int changed, int classId) {
        this.classId = classId;
        this.statusBarsTopHeight = statusBarsTopHeight;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.classId;
        Composer composer = (Composer)composerArg;
        // classId selects which gradient composable is recomposed
        switch (id) {
            default: {
                // Setting the low bit of the stored changed word marks the call as forced before
                // updateChangedFlags adjusts it.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StatisticsTopGradientKt.StatisticsTopGradientInner(this.statusBarsTopHeight, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 0: {
                // Case 0 only breaks out of the switch, so control falls through to the practice
                // gradient call below.
                break;
            }
        }
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PracticeMenuItemKt.PracticeGradientBackground(this.statusBarsTopHeight, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
