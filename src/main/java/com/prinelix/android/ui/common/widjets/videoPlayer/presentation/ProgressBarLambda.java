/*
 * Re-invokes a progress bar composable with its captured modifier, VideoProgressBarState, seek
 * callback and two changed masks when called with a Composer. Variant 0 draws the player's
 * VideoProgressBarLayout, while 1 and any other value both call VideoSeekBar with identical
 * arguments. The second constructor always sets variant 0; the first lets the caller pick.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.VideoProgressBarState;
import com.prinelix.android.ui.common.widjets.videoProgressBar.UULAVideoSeekBarComposeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProgressBarLambda implements Function2 {
    public final int variant;
    public final VideoProgressBarState state;
    public final Function1 onSeek;
    public final Modifier modifier;
    public final int changed;
    /**
     * Passed through unchanged as the second mask, while changed gets the low bit set and goes
     * through updateChangedFlags.
     */
    public final int changed1;

    /**
     * Same fields as the other constructor in a different parameter order, plus an explicit
     * variant; for example, variant 1 routes invoke to VideoSeekBar.
     */
    public ProgressBarLambda(Modifier modifier, VideoProgressBarState videoProgressBarState, Function1 function1, int i, int i2, int i3) {
        this.variant = i3;
        this.modifier = modifier;
        this.state = videoProgressBarState;
        this.onSeek = function1;
        this.changed = i;
        this.changed1 = i2;
    }

    public ProgressBarLambda(Function1 function1, VideoProgressBarState videoProgressBarState, Modifier modifier, int i, int i2) {
        this.variant = 0;
        this.onSeek = function1;
        this.state = videoProgressBarState;
        this.modifier = modifier;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                UULAVideoPlayerLayoutKt.VideoProgressBarLayout(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1, composer, this.modifier, this.state, this.onSeek);
                return Unit.INSTANCE;
            case 1:
                UULAVideoSeekBarComposeKt.VideoSeekBar(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1, composer, this.modifier, this.state, this.onSeek);
                return Unit.INSTANCE;
            default:
                UULAVideoSeekBarComposeKt.VideoSeekBar(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1, composer, this.modifier, this.state, this.onSeek);
                return Unit.INSTANCE;
        }
    }
}
