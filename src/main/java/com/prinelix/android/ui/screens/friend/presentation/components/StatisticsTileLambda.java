/*
 * Restarts a statistics tile composable with the stored item, modifier and click handler when
 * Compose calls invoke with a Composer. kind 0 calls FriendStatisticsTile from this package and
 * any other value calls StatisticsTile from statisticsOld. Both take two int arguments. The first
 * is the stored changed flags with 1 ORed in and rewritten by updateChangedFlags; the second is
 * changed2, passed on as given.
 */
package com.prinelix.android.ui.screens.friend.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsTileItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart callback for the statistics tile composables; {@code kind} selects the composable. */
public final class StatisticsTileLambda implements Function2 {
    public final int kind;
    public final StatisticsTileItem item;
    public final Modifier modifier;
    public final Function1 onClick;
    public final int changed;
    /**
     * Passed straight through as the last argument. Unlike changed, it never goes through
     * updateChangedFlags.
     */
    public final int changed2;

    public StatisticsTileLambda(StatisticsTileItem statisticsTileItem, Modifier modifier, Function1 function1, int changed, int changed2, int kind) {
        this.kind = kind;
        this.item = statisticsTileItem;
        this.modifier = modifier;
        this.onClick = function1;
        this.changed = changed;
        this.changed2 = changed2;
    }

    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Function1 function1 = this.onClick;
        int defaults = this.changed2;
        switch (kind) {
            case 0:
                // The casts happen inside each branch, so p1 must be a Composer and p2 a Number
                // whichever kind runs.
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TilesKt.FriendStatisticsTile(this.item, this.modifier, function1, composer, changedFlags, defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.TilesKt.StatisticsTile(this.item, this.modifier, function1, composer2, changedFlags2, defaults);
                return Unit.INSTANCE;
        }
    }
}
