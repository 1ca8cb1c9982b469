/*
 * Function0 callback for a DislikeReasonDialog, picked by variant. Variant 0 dismisses the dialog
 * while allowing state loss, and any other value, such as 1, calls submitReasons on its
 * DislikeReasonViewModel. Both return Unit.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.common.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DislikeReasonDialogAction implements Function0<Unit> {
  public final int variant;

  public final DislikeReasonDialog dialog;

  public DislikeReasonDialogAction(DislikeReasonDialog dislikeReasonDialog, int variant) {
    this.variant = variant;
    this.dialog = dislikeReasonDialog;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Unit invoke() {
    switch (this.variant) {
      case 0:
        dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
      default:
        ((DislikeReasonViewModel) dialog.requireViewModel()).submitReasons();
        return Unit.INSTANCE;
    }
  }
}
