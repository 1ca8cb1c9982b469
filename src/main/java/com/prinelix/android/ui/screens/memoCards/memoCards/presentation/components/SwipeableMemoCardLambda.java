/*
 * Captures the offsets, flip state and progress of a swiping memo card so that
 * SwipeableMemoCardKt.ReactionOverlay can be replayed with a new Composer. invoke forwards the
 * four values unchanged and returns Unit.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwipeableMemoCardLambda implements Function2 {

    public final float offsetX;
    public final float offsetY;
    public final boolean isFlipped;
    public final float progress;

    public SwipeableMemoCardLambda(float offsetX, float offsetY, boolean isFlipped, float progress, int changedFlags) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.isFlipped = isFlipped;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).getClass();
        // The flag word is fixed at 7 before updateChangedFlags, so every replay passes the same
        // flags whatever the stored values are.
        int changed = RecomposeScopeImplKt.updateChangedFlags(7);
        float offsetX = this.offsetX;
        float offsetY = this.offsetY;
        boolean isFlipped = this.isFlipped;
        float progress = this.progress;
        SwipeableMemoCardKt.ReactionOverlay(
                offsetX, offsetY, isFlipped,
                progress, (Composer) p1, changed
        );
        return Unit.INSTANCE;
    }
}
