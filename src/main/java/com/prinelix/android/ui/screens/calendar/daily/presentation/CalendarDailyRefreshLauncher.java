/*
 * Pull-to-refresh trigger for the daily calendar's event list. Each invoke packs the no-argument
 * refresh callback, the pull state and the isRefreshing flag into a new
 * CalendarDailyScreenKt$EventsList$1$1$1 body. It then passes that body to the captured coroutine
 * scope.
 */
package com.prinelix.android.ui.screens.calendar.daily.presentation;

import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class CalendarDailyRefreshLauncher implements Function0 {
   public final CoroutineScope scope;
   /**
    * Unlike the bookmarks launcher's callback, this refresh callback takes no argument, so it is a
    * Function0.
    */
   public final Function0 onRefresh;
   public final PullToRefreshStateImpl pullRefreshState;
   public final MutableState isRefreshing;

   public CalendarDailyRefreshLauncher(CoroutineScope scope, Function0 onRefresh,
         PullToRefreshStateImpl pullRefreshState, MutableState isRefreshing) {
      this.scope = scope;
      this.onRefresh = onRefresh;
      this.pullRefreshState = pullRefreshState;
      this.isRefreshing = isRefreshing;
   }

   @Override
   public final Object invoke() {
      MutableState isRefreshing = this.isRefreshing;
      Function0 onRefresh = this.onRefresh;
      PullToRefreshStateImpl pullRefreshState = this.pullRefreshState;
      CalendarDailyScreenKt$EventsList$1$1$1 anon = new CalendarDailyScreenKt$EventsList$1$1$1(onRefresh,
            pullRefreshState, isRefreshing, null);
      // Launches the refresh coroutine in the screen's scope
      BuildersKt.d(this.scope, null, null, anon, 3);
      // The returned Unit carries no refresh result.
      return Unit.INSTANCE;
   }
}
