/*
 * Re-renders one of three player text labels, the video name, its length or the timer, from a
 * stored string and modifier; kind chooses which label function invoke calls.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoPlayerLabelContent implements Function2 {
    // Selects which label composable invoke() renders.
    public final int kind;
    public final String $label;
    public final Modifier $modifier;

    /**
     * i2 becomes kind, and any value other than 0 or 1, negatives included, selects the timer
     * label in the default branch.
     */
    public VideoPlayerLabelContent(String str, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.$label = str;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                // The label functions take flags, composer, modifier and then label, which is not
                // the field order, so keep that order when changing these calls.
                UULAVideoPlayerKt.videoNameText(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$modifier, this.$label);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).getClass();
                UULAVideoPlayerKt.lengthText(RecomposeScopeImplKt.updateChangedFlags(1), composer2, this.$modifier, this.$label);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).getClass();
                UULAVideoPlayerKt.timerText(RecomposeScopeImplKt.updateChangedFlags(1), composer3, this.$modifier, this.$label);
                return Unit.INSTANCE;
        }
    }
}
