/*
 * Replays a single PopupAnimatedVisibility call with a captured transition state, long value,
 * modifier and content lambda each time Compose invokes it with a Composer, returning Unit.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.videoSpeedPopUp;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoSpeedPopUpContent implements Function2 {
    public final MutableTransitionState transitionState;
    public final long amount;
    public final Modifier modifier;
    public final ComposableLambdaImpl content;

    public VideoSpeedPopUpContent(MutableTransitionState mutableTransitionState, long amount, Modifier modifier, ComposableLambdaImpl content, int changed) {
        this.transitionState = mutableTransitionState;
        this.amount = amount;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags come from a fixed constant rather than any captured value, so every replay
        // passes the same mask no matter how this object was constructed.
        VideoSpeedPopUpKt.PopupAnimatedVisibility(this.transitionState, this.amount, this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
}
