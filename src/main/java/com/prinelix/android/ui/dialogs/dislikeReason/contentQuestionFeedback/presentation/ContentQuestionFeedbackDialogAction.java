/*
 * Function0 callback for a ContentQuestionFeedbackDialog. Variant 0 dismisses it while allowing
 * state loss. Any other variant, such as 1, casts getViewModel() to
 * ContentQuestionFeedbackViewModel and calls onContentAction, so a view model of another type
 * throws ClassCastException.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.contentQuestionFeedback.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContentQuestionFeedbackDialogAction implements Function0 {
  public final int variant;

  public final ContentQuestionFeedbackDialog dialog;

  public ContentQuestionFeedbackDialogAction(ContentQuestionFeedbackDialog contentQuestionFeedbackDialog, int variant) {
    this.variant = variant;
    this.dialog = contentQuestionFeedbackDialog;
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
