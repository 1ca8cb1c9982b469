/*
 * Wraps a refresh request as a Function0. Each invoke builds a new onRefresh block from the stored
 * refresh callback, the PullToRefreshStateImpl and the MutableState, passes that block with the
 * stored CoroutineScope to BuildersKt.d, and returns Unit. The kind field is stored, but both
 * switch branches do the same work, so every instance behaves alike whatever kind it was built
 * with.
 */
package com.prinelix.android.ui.common.widjets.pullToRefresh;

import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshActionLauncher implements Function0 {

    public final int kind;
    public final PullToRefreshStateImpl state;
    public final Function0 onRefresh;
    public final CoroutineScope scope;
    public final MutableState refreshingState;

    public RefreshActionLauncher(CoroutineScope coroutineScope, Function0 function0, PullToRefreshStateImpl pullToRefreshStateImpl, MutableState mutableState, int i2) {
        this.kind = i2;
        this.state = pullToRefreshStateImpl;
        this.onRefresh = function0;
        this.scope = coroutineScope;
        this.refreshingState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState refreshing = this.refreshingState;
                UULAPullToRefreshBoxKt$UULAPullToRefreshBox$onRefresh$1 block = new UULAPullToRefreshBoxKt$UULAPullToRefreshBox$onRefresh$1(this.onRefresh, this.state, refreshing, null);
                // A new block is built on each invoke, so no block instance is shared between two
                // refresh requests.
                BuildersKt.d(this.scope, null, null, block, 3);
                break;
            default:
                MutableState refreshing2 = this.refreshingState;
                UULAPullToRefreshBoxKt$UULAPullToRefreshBox$onRefresh$1 block2 = new UULAPullToRefreshBoxKt$UULAPullToRefreshBox$onRefresh$1(this.onRefresh, this.state, refreshing2, null);
                BuildersKt.d(this.scope, null, null, block2, 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
