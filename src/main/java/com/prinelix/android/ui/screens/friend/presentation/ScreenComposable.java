/*
 * Adapts the two friend profile composables to a Function2 that receives the Composer and a
 * changed value. When a scope recomposes, invoke calls FriendProfileScreen for caseIndex 0 or
 * ProfileScreenContent for any other value, each time with the stored state and onEvent.
 */
package com.prinelix.android.ui.screens.friend.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.friend.domain.dto.FriendProfileScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes the friend profile composables when their scope recomposes.
 */
public final class ScreenComposable implements Function2 {
    public final int caseIndex;
    public final FriendProfileScreenState state;
    public final Function1 onEvent;

    public ScreenComposable(FriendProfileScreenState state, Function1 onEvent, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only 0 selects the full screen; any other index, for example 1 or 5, renders
        // ProfileScreenContent.
        switch (caseIndex) {
            case 0:
                FriendProfileScreenKt.FriendProfileScreen(
                        this.state, this.onEvent, composer, RecomposeScopeImplKt.a(1));
                break;
            default:
                FriendProfileScreenKt.ProfileScreenContent(
                        this.state, this.onEvent, composer, RecomposeScopeImplKt.a(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
