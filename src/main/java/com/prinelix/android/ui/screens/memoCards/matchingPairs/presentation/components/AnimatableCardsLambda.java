/*
 * Holds every argument of one AnimatableMemoCard call so Compose can re-run that single card when
 * its recompose scope is invalidated. invoke casts the first argument to the Composer, reads the
 * second as a number and discards it, then calls the composable with the captured values and the
 * stored flags with the force bit set. Because all fields are final, every re-run draws the same
 * card item, colours, positions, visibility and callbacks. Different values need a new instance.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.CardItem;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.CardPreviewDescription;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnimatableCardsLambda implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final CardItem cardItem;
    public final CardPreviewDescription cardPreviewDescription;
    public final long letterColor;
    /**
     * Raw kotlin.Pair passed straight through, so no element types are enforced at this point.
     */
    public final Pair positions;
    public final boolean visible;
    public final Function1 onCardClick;
    public final Function0 onFinished;
    public final int changedFlags;

    public AnimatableCardsLambda(Modifier modifier, long color, CardItem cardItem, CardPreviewDescription cardPreviewDescription, long letterColor, Pair positions, boolean visible, Function1 onCardClick, Function0 onFinished, int changedFlags) {
        this.modifier = modifier;
        this.color = color;
        this.cardItem = cardItem;
        this.cardPreviewDescription = cardPreviewDescription;
        this.letterColor = letterColor;
        this.positions = positions;
        this.visible = visible;
        this.onCardClick = onCardClick;
        this.onFinished = onFinished;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer)p0;
        ((Number)p1).intValue();
        // Bit 0 forces re-execution. Because the numeric argument is ignored, a re-run always
        // reflects the flags captured from the original call.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AnimatableCardsKt.AnimatableMemoCard(this.modifier, this.color, this.cardItem, this.cardPreviewDescription, this.letterColor, this.positions, this.visible, this.onCardClick, this.onFinished, $composer, $changed);
        return Unit.INSTANCE;
    }
}
