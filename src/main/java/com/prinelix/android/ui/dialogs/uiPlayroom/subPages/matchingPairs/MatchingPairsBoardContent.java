/*
 * Composable lambda with two shapes, picked by the constructor used. One draws MatchingPairsBoard
 * from a SnapshotStateMap and a color; the other draws StatisticsTopGradient from a color and
 * Modifier.Companion. Each constructor sets the mode and the target's type together, so the casts
 * in invoke always match.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.matchingPairs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.StatisticsTopGradientKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MatchingPairsBoardContent implements Function2 {
    public final int mode;
    public final long colorValue;
    /**
     * Holds the SnapshotStateMap when mode is 0 and the Modifier.Companion when mode is 1; it is
     * only read through the cast that belongs to its mode.
     */
    public final Object target;

    public MatchingPairsBoardContent(long colorValue, Modifier.Companion companion, int flags) {
        this.mode = 1;
        this.colorValue = colorValue;
        this.target = companion;
    }

    /**
     * Sets mode 0, so a call draws MatchingPairsBoard; as in the other constructor, flags is not
     * stored.
     */
    public MatchingPairsBoardContent(SnapshotStateMap snapshotStateMap, long colorValue, int flags) {
        this.mode = 0;
        this.target = snapshotStateMap;
        this.colorValue = colorValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int currentMode = this.mode;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // For example, an instance built from a map and a color is mode 0, while one built from a
        // color and Modifier.Companion is mode 1 and falls to the default branch.
        switch (currentMode) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                MatchingPairsPlayroomScreenKt.MatchingPairsBoard((SnapshotStateMap) this.target, this.colorValue, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                StatisticsTopGradientKt.StatisticsTopGradient(this.colorValue, (Modifier.Companion) this.target, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
