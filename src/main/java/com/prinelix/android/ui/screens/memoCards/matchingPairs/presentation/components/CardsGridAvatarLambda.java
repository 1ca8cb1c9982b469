/*
 * Restart lambda for two composables that share a float size, a long colour and one content slot.
 * Variant 0 re-runs CardsGridLayout with a composable content lambda, and variant 1 calls
 * CircularAvatarComponentKt.d with an Avatar. Each constructor fixes both the variant and the type
 * stored in content, so the cast in invoke always matches.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import io.intercom.android.sdk.models.Avatar;
import io.intercom.android.sdk.survey.ui.components.CircularAvatarComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardsGridAvatarLambda implements Function2 {
    public final int variant;
    /**
     * In variant 0 this is the first argument of CardsGridLayout. In variant 1 it is passed to d
     * together with changedFlags, in that order, before the composer.
     */
    public final int sizeFlags;
    public final float size;
    public final long color;
    public final Object content;
    public final int changedFlags;

    public CardsGridAvatarLambda(int sizeFlags, float size, long color, ComposableLambdaImpl content, int changedFlags) {
        this.variant = 0;
        this.sizeFlags = sizeFlags;
        this.size = size;
        this.color = color;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    public CardsGridAvatarLambda(Avatar avatar, long color, float size, int sizeFlags, int changedFlags) {
        this.variant = 1;
        this.content = avatar;
        this.color = color;
        this.size = size;
        this.sizeFlags = sizeFlags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0: {
                Composer $composer = (Composer)p0;
                ((Number)p1).intValue();
                // The force bit is set and the incoming integer is discarded. Variant 1, by
                // contrast, forwards that integer.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CardsGridKt.CardsGridLayout(this.sizeFlags, this.size, this.color, (ComposableLambdaImpl)this.content, $composer, $changed);
                return Unit.INSTANCE;
            }
        }
        // Every variant other than 0 ends here and returns d's result as is rather than Unit.
        Composer $composer = (Composer)p0;
        int $changed = ((Number)p1).intValue();
        return CircularAvatarComponentKt.d((Avatar)this.content, this.color, this.size, this.sizeFlags, this.changedFlags, $composer, $changed);
    }
}
