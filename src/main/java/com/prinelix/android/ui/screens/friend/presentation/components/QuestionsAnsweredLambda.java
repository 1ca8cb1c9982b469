/*
 * Reruns a questions-answered tile composable for the stored item when Compose invokes it with a
 * Composer, which lets a recompose scope restart the tile. kind 0 calls the tile in this package.
 * Any other value calls the function of the same name in the statisticsOld package.
 */
package com.prinelix.android.ui.screens.friend.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsTileItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart callback for the questions-answered tiles; {@code kind} selects the composable. */
public final class QuestionsAnsweredLambda implements Function2 {
    public final int kind;
    public final StatisticsTileItem.QuestionsAnswered answered;

    public QuestionsAnsweredLambda(StatisticsTileItem.QuestionsAnswered questionsAnswered, int changed, int kind) {
        this.kind = kind;
        this.answered = questionsAnswered;
    }

    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 a Number, or the casts throw ClassCastException.
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        int kind = this.kind;
        int defaultChanged = 1;
        switch (kind) {
            case 0:
                // Both branches pass the same flags: the constant 1 run through
                // updateChangedFlags, not a value kept from construction.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                QuestionsAnsweredTileKt.QuestionsAnsweredTile(this.answered, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(defaultChanged);
                com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.QuestionsAnsweredTileKt.QuestionsAnsweredTile(this.answered, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
