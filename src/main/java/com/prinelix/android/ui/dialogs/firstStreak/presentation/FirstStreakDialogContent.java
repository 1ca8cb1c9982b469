/*
 * Captures a sheet state, a selection callback and a dismiss callback so the dialog body can be
 * run later as a two-argument function; each invoke casts its first argument to Composer and calls
 * FirstStreakDialogInner with the captured values.
 */
package com.prinelix.android.ui.dialogs.firstStreak.presentation;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FirstStreakDialogContent implements Function2 {
   public final SheetState $sheetState;
   public final Function1 $onSelected;
   public final Function0 $onDismiss;

   public FirstStreakDialogContent(SheetState $sheetState, Function1 $onSelected, Function0 $onDismiss, int flags) {
      this.$sheetState = $sheetState;
      this.$onSelected = $onSelected;
      this.$onDismiss = $onDismiss;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The callee takes the flags first and onDismiss before onSelected, the reverse of the field
      // order, so keep this argument order when editing.
      FirstStreakDialogKt.FirstStreakDialogInner(RecomposeScopeImplKt.updateChangedFlags(1), this.$sheetState, (Composer)composer, this.$onDismiss, this.$onSelected);
      return Unit.INSTANCE;
   }
}
