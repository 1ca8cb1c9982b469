/*
 * Wraps a DislikeReasonBottomSheetDialog callback as a Kotlin Function0 whose behavior is chosen
 * by variant. Variants 0 and 1 both dismiss the dialog while allowing state loss. Any other value
 * casts the view model to DislikeReasonViewModel and calls submitReasons. Every path returns
 * Unit.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.common.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DislikeReasonBottomSheetAction implements Function0<Unit> {
  public final int variant;

  public final DislikeReasonBottomSheetDialog dialog;

  public DislikeReasonBottomSheetAction(DislikeReasonBottomSheetDialog dislikeReasonBottomSheetDialog, int variant) {
    this.variant = variant;
    this.dialog = dislikeReasonBottomSheetDialog;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Unit invoke() {
    switch (this.variant) {
      case 0:
        dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
      case 1:
        dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
      default:
        ((DislikeReasonViewModel) dialog.getBoundViewModel()).submitReasons();
        return Unit.INSTANCE;
    }
  }
}
