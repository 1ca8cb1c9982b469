/*
 * Wraps one call to UULAVideoSeekBarComposeKt.ProgressSegment as a two-argument function: the
 * constructor captures the modifier, progress, buffer progress and colors once, and every invoke
 * replays the call with those same values plus the Composer it receives.
 */
package com.prinelix.android.ui.common.widjets.videoProgressBar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.compose.Colors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoSeekBarComposableLambda implements Function2 {
    public final Modifier modifier;
    public final float progress;
    public final float bufferProgress;
    public final Colors colors;

    public VideoSeekBarComposableLambda(Modifier modifier, float progress, float bufferProgress, Colors colors, int flags) {
        this.modifier = modifier;
        this.progress = progress;
        this.bufferProgress = bufferProgress;
        this.colors = colors;
    }

    /**
     * The first argument must be a Composer and the second a non-null Integer, or a cast or
     * null-pointer exception is thrown; the Integer's value is never used.
     */
    @Override public Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The fixed value 1 goes through updateChangedFlags, and the result is handed to
        // ProgressSegment as its changed argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        float bufferProgress = this.bufferProgress;
        Colors colors = this.colors;
        UULAVideoSeekBarComposeKt.ProgressSegment(modifier, progress, bufferProgress, colors, composer, changed);
        return Unit.INSTANCE;
    }
}
