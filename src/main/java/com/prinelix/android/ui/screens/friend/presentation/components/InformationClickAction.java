/*
 * Acts as a no-argument click handler for a statistics tile's information control. On invoke it
 * reads the tile item's type and, when one is present, sends an information-clicked event carrying
 * that type to the stored event callback. kind 0 wraps the type in a friend-profile event and any
 * other kind in a statistics event. It always returns Unit.
 */
package com.prinelix.android.ui.screens.friend.presentation.components;

import com.prinelix.android.ui.common.utils.typography.FontStyle;
import com.prinelix.android.ui.common.widjets.compose.Radius;
import com.prinelix.android.ui.screens.friend.domain.dto.FriendProfileUIEvent;
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticType;
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsTileItem;
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsUIEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Sends an information-clicked event for the tile's statistic type, if it has one. */
public final class InformationClickAction implements Function0 {
    public final int kind;
    public final StatisticsTileItem item;
    /**
     * Receives at most one event per invoke.
     */
    public final Function1 onEvent;

    public InformationClickAction(StatisticsTileItem statisticsTileItem, Function1 function1, int kind) {
        this.kind = kind;
        this.item = statisticsTileItem;
        this.onEvent = function1;
    }

    public final Object invoke() {
        int kind = this.kind;
        StatisticsTileItem statisticsTileItem = this.item;
        Function1 function1 = this.onEvent;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                FontStyle fontStyle = TilesKt.headingStyle;
                StatisticType type = statisticsTileItem.getType();
                // A null type sends nothing, and onEvent is not called at all.
                if (type != null) {
                    function1.invoke(new FriendProfileUIEvent.InformationClicked(type));
                }
                return unit;
            // Reached for every kind except 0. The event class differs here, so the callback must
            // accept a StatisticsUIEvent.
            default:
                Radius radius = com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.TilesKt.tileRadius;
                StatisticType type2 = statisticsTileItem.getType();
                if (type2 != null) {
                    function1.invoke(new StatisticsUIEvent.InformationClicked(type2));
                }
                return unit;
        }
    }
}
