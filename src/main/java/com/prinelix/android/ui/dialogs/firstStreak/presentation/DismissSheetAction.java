/*
 * Bundles a coroutine scope, a sheet state and a dismiss callback into a no-argument action.
 * Invoking it hands a dismiss block bound to the sheet state to BuildersKt.d and attaches a
 * handler wrapping onDismiss to the returned job, so the callback is reached through that job's
 * completion.
 */
package com.prinelix.android.ui.dialogs.firstStreak.presentation;

import androidx.compose.foundation.text.selection.q;
import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class DismissSheetAction implements Function0 {
   public final CoroutineScope $scope;
   public final SheetState $sheetState;
   public final Function0 $onDismiss;

   public DismissSheetAction(CoroutineScope $scope, SheetState $sheetState, Function0 $onDismiss) {
      this.$scope = $scope;
      this.$sheetState = $sheetState;
      this.$onDismiss = $onDismiss;
   }

   @Override
   public final Object invoke() {
      // Hide the sheet, then run a completion handler built from onDismiss.
      Job job = BuildersKt.d(this.$scope, null, null, new FirstStreakDialogKt$FirstStreakDialogInner$dismiss$1(this.$sheetState, null), 3);
      q completionHandler = new q(this.$onDismiss, 9);
      ((JobSupport)job).invokeOnCompletion(completionHandler);
      return Unit.INSTANCE;
   }
}
