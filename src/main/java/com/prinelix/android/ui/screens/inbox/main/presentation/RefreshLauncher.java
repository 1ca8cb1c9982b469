/*
 * Zero-argument callback that, on each invoke, wraps the captured event handler, pull-to-refresh
 * state and mutable state in a new InboxScreenKt$renderMessagesList$1$2$1$1. It then hands that
 * object, together with the captured coroutine scope, to BuildersKt.d.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation;

import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshLauncher implements Function0 {
    public final CoroutineScope scope;
    public final Function1 onEvent;
    public final PullToRefreshStateImpl pullToRefreshState;
    public final MutableState state;

    public RefreshLauncher(CoroutineScope scope, Function1 onEvent, PullToRefreshStateImpl pullToRefreshState, MutableState state) {
        this.scope = scope;
        this.onEvent = onEvent;
        this.pullToRefreshState = pullToRefreshState;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope = this.scope;
        Function1 function1 = this.onEvent;
        PullToRefreshStateImpl pullToRefreshStateImpl = this.pullToRefreshState;
        MutableState mutableState = this.state;
        // A fresh block is built on every invoke, so repeated invocations each pass their own
        // instance; the two nulls, the block's own null last argument and the 3 are fixed values.
        BuildersKt.d(coroutineScope, null, null, new InboxScreenKt$renderMessagesList$1$2$1$1(function1, pullToRefreshStateImpl, mutableState, null), 3);
        return Unit.INSTANCE;
    }
}
