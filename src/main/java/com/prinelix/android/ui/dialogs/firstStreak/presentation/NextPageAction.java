/*
 * Packages a coroutine scope and a pager state into a no-argument action. Each invoke passes the
 * scope and a fresh nextPage block bound to the pager state to BuildersKt.d, discards what that
 * call returns, and yields Unit.
 */
package com.prinelix.android.ui.dialogs.firstStreak.presentation;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class NextPageAction implements Function0 {
   public final CoroutineScope $scope;
   public final PagerState $pagerState;

   public NextPageAction(CoroutineScope $scope, PagerState $pagerState) {
      this.$scope = $scope;
      this.$pagerState = $pagerState;
   }

   @Override
   public final Object invoke() {
      BuildersKt.d(this.$scope, null, null, new FirstStreakDialogKt$FirstStreakDialogInner$nextPage$1(this.$pagerState, null), 3);
      return Unit.INSTANCE;
   }
}
