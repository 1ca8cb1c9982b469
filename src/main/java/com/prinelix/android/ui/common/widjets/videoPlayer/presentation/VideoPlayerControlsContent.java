/*
 * Captures visibility, the overlay controls state, an event callback and a modifier. When Compose
 * calls invoke, it re-renders either overlayControls or animatedControls, and both receive the
 * same four values in the same order.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.OverlayWithControlsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoPlayerControlsContent implements Function2 {
    // Selects which controls composable invoke() renders.
    public final int kind;
    public final boolean $visible;
    public final OverlayWithControlsState $state;
    public final Function1 $onEvent;
    public final Modifier $modifier;

    /**
     * The final int selects the branch: 0 gives overlayControls, and every other value, negatives
     * included, gives animatedControls.
     */
    public VideoPlayerControlsContent(boolean z, OverlayWithControlsState overlayWithControlsState, Function1 function1, Modifier modifier, int i, int i2) {
        kind = i2;
        $visible = z;
        $state = overlayWithControlsState;
        $onEvent = function1;
        $modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In both branches, the second invoke argument is cast to Number first, so a null or a
        // non-number throws before either composable is called.
        switch(kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                UULAVideoPlayerKt.overlayControls($visible, $state, $onEvent, $modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Number) obj2).getClass();
                UULAVideoPlayerKt.animatedControls($visible, $state, $onEvent, $modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }

    }
}
