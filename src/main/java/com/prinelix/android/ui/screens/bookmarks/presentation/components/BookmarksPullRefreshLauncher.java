/*
 * No-argument callback that runs when the bookmarks list is pulled to refresh. It wraps the
 * refresh callback, the pull-to-refresh state and the isRefreshing flag into a new
 * BookmarksScreenKt$BookmarksScreen$4$4$1$1 body. That body is then handed to the screen's
 * coroutine scope.
 */
package com.prinelix.android.ui.screens.bookmarks.presentation.components;

import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class BookmarksPullRefreshLauncher implements Function0 {
    public final CoroutineScope scope;
    public final Function1 onRefresh;
    public final PullToRefreshStateImpl pullRefreshState;
    public final MutableState isRefreshing;

    public BookmarksPullRefreshLauncher(CoroutineScope scope, Function1 onRefresh,
            PullToRefreshStateImpl pullRefreshState, MutableState isRefreshing) {
        this.scope = scope;
        this.onRefresh = onRefresh;
        this.pullRefreshState = pullRefreshState;
        this.isRefreshing = isRefreshing;
    }

    @Override
    public final Object invoke() {
        MutableState isRefreshing = this.isRefreshing;
        Function1 onRefresh = this.onRefresh;
        PullToRefreshStateImpl pullRefreshState = this.pullRefreshState;
        // A new body is built on each call, so two quick pulls create two separate instances that
        // hold the same state objects.
        BookmarksScreenKt$BookmarksScreen$4$4$1$1 anon = new BookmarksScreenKt$BookmarksScreen$4$4$1$1(onRefresh,
                pullRefreshState, isRefreshing, null);
        // Launches the refresh coroutine in the screen's scope
        BuildersKt.d(this.scope, null, null, anon, 3);
        return Unit.INSTANCE;
    }
}
