/*
 * Kotlin Function0 callback for a ContentQuestionFeedbackBottomDialog, selected by variant.
 * Variant 0 dismisses the dialog while allowing state loss. Any other value casts the dialog's
 * view model to ContentQuestionFeedbackViewModel and calls onContentAction. Both branches return
 * Unit.INSTANCE.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.contentQuestionFeedback.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContentQuestionFeedbackBottomDialogAction implements Function0 {
  public final int variant;

  public final ContentQuestionFeedbackBottomDialog dialog;

  public ContentQuestionFeedbackBottomDialogAction(ContentQuestionFeedbackBottomDialog contentQuestionFeedbackBottomDialog, int variant) {
    this.variant = variant;
    this.dialog = contentQuestionFeedbackBottomDialog;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    switch (this.variant) {
      case 0:
        dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
      default:
        ((ContentQuestionFeedbackViewModel) dialog.getViewModel()).onContentAction();
        return Unit.INSTANCE;
    }
  }
}
