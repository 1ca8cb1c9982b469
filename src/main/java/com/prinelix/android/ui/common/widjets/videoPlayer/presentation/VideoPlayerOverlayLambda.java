/*
 * Captures a modifier, a boolean flag, an action callback and a changed mask so that one of three
 * composables can be invoked again as a (Composer, Int) function. The constructor that takes the
 * flag first lets the caller choose variant 0 (PlayerToggleButton) or 1 (PlayerStateButton). The
 * other constructor fixes variant 2, which calls FriendsListState.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.community.presentation.components.FriendsListStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoPlayerOverlayLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final int changed;
    public final Function1 onAction;
    public final boolean flag;

    public VideoPlayerOverlayLambda(boolean z, Function1 function1, Modifier modifier, int i, int i2) {
        // Any value other than 0 or 1 falls through to the FriendsListState branch.
        this.variant = i2;
        this.flag = z;
        this.onAction = function1;
        this.modifier = modifier;
        this.changed = i;
    }

    public VideoPlayerOverlayLambda(Function1 function1, int i, boolean z, Modifier modifier, int i2) {
        this.variant = 2;
        this.onAction = function1;
        this.changed = i;
        this.flag = z;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                UULAVideoPlayerKt.PlayerToggleButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.onAction, this.flag);
                return Unit.INSTANCE;
            case 1:
                UULAVideoPlayerKt.PlayerStateButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.onAction, this.flag);
                return Unit.INSTANCE;
            default:
                // Unlike the other branches, the stored changed value is passed as a plain
                // argument, and the flags come from the fixed literal 49 instead of the captured
                // mask.
                FriendsListStateKt.FriendsListState(this.changed, RecomposeScopeImplKt.updateChangedFlags(49), composer, this.modifier, this.onAction, this.flag);
                return Unit.INSTANCE;
        }
    }
}
