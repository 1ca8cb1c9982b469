/*
 * Starts the detect-pull-to-refresh block. invoke wraps the stored PullToRefreshStateImpl and
 * refresh callback in a new block, passes it with the stored CoroutineScope to BuildersKt.d, and
 * then returns Unit. Unlike RefreshActionLauncher, it carries no MutableState and no kind, so the
 * block receives only the state and the callback.
 */
package com.prinelix.android.ui.common.widjets.pullToRefresh;

import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PullToRefreshDetector implements Function0 {

    public final CoroutineScope scope;
    public final PullToRefreshStateImpl state;
    public final Function0 onRefresh;

    public PullToRefreshDetector(CoroutineScope coroutineScope, PullToRefreshStateImpl pullToRefreshStateImpl, Function0 function0) {
        this.scope = coroutineScope;
        this.state = pullToRefreshStateImpl;
        this.onRefresh = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PullToRefreshStateImpl state = this.state;
        CoroutineScope scope = this.scope;
        Function0 onRefresh = this.onRefresh;
        UULAPullToRefreshBoxKt$detectPullToRefresh$1$1$1$1 block = new UULAPullToRefreshBoxKt$detectPullToRefresh$1$1$1$1(state, onRefresh, null);
        BuildersKt.d(scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
