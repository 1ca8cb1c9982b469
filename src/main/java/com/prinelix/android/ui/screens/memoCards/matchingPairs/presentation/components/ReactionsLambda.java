/*
 * Re-runs matchingPairsReactions with the result, selection callback, two rectangles and label
 * captured from the original call, for Compose to invoke when that call's scope must recompose.
 * Both branches of invoke take the first argument as the Composer, read and discard the second,
 * and reuse the stored flags with bit 0 set.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.geometry.Rect;

import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.ActionButtonsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReactionsLambda implements Function2 {
    public final int variant;
    public final ActionButtonsState.Result result;
    public final Function1 onSelect;
    /**
     * bounds and anchor are passed in this order as the third and fourth arguments. Swapping them
     * still compiles but changes which Rect the composable receives in each position.
     */
    public final Rect bounds;
    public final Rect anchor;
    /**
     * Passed as the fifth argument, after both rectangles.
     */
    public final String label;
    public final int changedFlags;

    public ReactionsLambda(ActionButtonsState.Result result, Function1 onSelect, Rect bounds, Rect anchor, String label, int changedFlags, int variant) {
        this.variant = variant;
        this.result = result;
        this.onSelect = onSelect;
        this.bounds = bounds;
        this.anchor = anchor;
        this.label = label;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        if (this.variant != 0) {
            Composer $composer = (Composer)p0;
            ((Number)p1).intValue();
            int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            ReactionsKt.matchingPairsReactions(this.result, this.onSelect, this.bounds, this.anchor, this.label, $composer, $changed);
            return Unit.INSTANCE;
        }
        Composer $composer = (Composer)p0;
        ((Number)p1).intValue();
        // Bit 0 forces the reactions to execute again, while the per-parameter bits come from the
        // original caller.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ReactionsKt.matchingPairsReactions(this.result, this.onSelect, this.bounds, this.anchor, this.label, $composer, $changed);
        return Unit.INSTANCE;
    }
}
