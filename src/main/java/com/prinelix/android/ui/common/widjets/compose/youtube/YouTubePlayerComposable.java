/*
 * Holds the modifier, video URL and flow for one YouTubePlayer call, and makes that call each time
 * invoke receives a Composer and a boxed Integer. The captured values are final, so every
 * invocation draws the player with the same inputs.
 */
package com.prinelix.android.ui.common.widjets.compose.youtube;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class YouTubePlayerComposable implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final YouTubeVideo.Url url;
    public final Flow flow;

    public YouTubePlayerComposable(Modifier modifier, YouTubeVideo.Url url, Flow flow, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.url = url;
        this.flow = flow;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        YouTubeVideo.Url url = this.url;
        Modifier modifier = this.modifier;
        // kind picks a branch, but both branches make the same YouTubePlayer call, so any kind
        // value gives the same result.
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();

                YouTubePlayerKt.YouTubePlayer(modifier, url, this.flow, composer, RecomposeScopeImplKt.updateChangedFlags(49));

                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();

                YouTubePlayerKt.YouTubePlayer(modifier, url, this.flow, composer2, RecomposeScopeImplKt.updateChangedFlags(49));

                return Unit.INSTANCE;
        }
    }
}
