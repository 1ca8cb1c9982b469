/*
 * Restarts a gradient tile composable with the stored long value and modifier when Compose calls
 * invoke with a Composer. kind 0 calls FriendStatisticsTileGradient here, kind 1 calls
 * StatisticsTileGradient in the statistics package, and anything else calls the statisticsOld
 * version. Each branch ORs 1 into the stored changed flags and passes the result through
 * updateChangedFlags.
 */
package com.prinelix.android.ui.screens.friend.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart callback for the tile gradient composables; {@code kind} selects the composable. */
public final class TilesValueLambda implements Function2 {
    public final int kind;
    /**
     * Kept as a primitive long and handed to the gradient call unchanged. Its meaning is defined
     * by the callee.
     */
    public final long value;
    public final Modifier modifier;
    public final int changed;

    /**
     * Argument order differs from field order: changed and kind come first, then value and
     * modifier, so callers must not swap the two ints.
     */
    public TilesValueLambda(int changed, int kind, long value, Modifier modifier) {
        this.kind = kind;
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
    }

    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        switch (this.kind) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TilesKt.FriendStatisticsTileGradient(this.value, this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                com.prinelix.android.ui.screens.profile.statistics.presentation.components.TilesKt.StatisticsTileGradient(this.value, this.modifier, composer, changedFlags2);
                return Unit.INSTANCE;
            default:
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.TilesKt.StatisticsTileGradient(this.value, this.modifier, composer, changedFlags3);
                return Unit.INSTANCE;
        }
    }
}
