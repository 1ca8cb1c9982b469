/*
 * Stores a flag, a modifier and an event callback. When Compose calls invoke, it re-renders either
 * the player's seek bar or the playroom's show-on-top switch.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.snackbar.SnackbarPlayroomScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoPlayerSnackbarContent implements Function2 {
    // Selects which composable invoke() renders.
    public final int kind;
    public final boolean $enabled;
    public final Function1 $onEvent;
    public final Modifier $seekerModifier;

    /**
     * The two constructors differ only in parameter order. Callback before modifier gives kind 0,
     * the seeker; modifier before callback gives kind 1, the switch. Swapping the arguments
     * therefore changes which composable appears, with no error.
     */
    public VideoPlayerSnackbarContent(boolean z, Function1 function1, Modifier modifier, int i) {
        this.kind = 0;
        this.$enabled = z;
        this.$onEvent = function1;
        this.$seekerModifier = modifier;
    }

    public VideoPlayerSnackbarContent(boolean z, Modifier modifier, Function1 function1, int i) {
        this.kind = 1;
        this.$enabled = z;
        this.$seekerModifier = modifier;
        this.$onEvent = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                UULAVideoPlayerKt.videoSeeker(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$seekerModifier, this.$onEvent, this.$enabled);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).getClass();
                // The switch branch passes changed flags 433 rather than 1; the argument order
                // stays flags, composer, modifier, callback, flag.
                SnackbarPlayroomScreenKt.ShowOnTopSwitch(RecomposeScopeImplKt.updateChangedFlags(433), composer2, this.$seekerModifier, this.$onEvent, this.$enabled);
                return Unit.INSTANCE;
        }
    }
}
