/*
 * Zero-argument Kotlin function whose kind, fixed at construction, decides both what the receiver
 * is and what happens. The receiver is a QRSubscriptionErrorDialog for kinds 0 and 1, and a
 * Function0 otherwise.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.subscriptionError.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QRSubscriptionErrorLambda implements Function0 {
  public final int kind;
  /**
   * Typed as Object because, depending on kind, it is cast either to the dialog or to a Function0.
   */
  public final Object receiver;

  public QRSubscriptionErrorLambda(Object receiver, int kind) {
    this.kind = kind;
    this.receiver = receiver;
  }

  // Kinds 0 and 1 act on the dialog; any other kind wraps another Function0.
  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        ((QRSubscriptionErrorViewModel) ((QRSubscriptionErrorDialog) receiver).getViewModel()).onButtonClick();
        return Unit.INSTANCE;
      case 1:
        return (QRSubscriptionErrorViewState) ((QRSubscriptionErrorViewModel) ((QRSubscriptionErrorDialog) receiver).viewModelLazy
            .getValue()).viewState;
      default:
        {
          ((Function0) receiver).invoke();
          return Unit.INSTANCE;
        }
    }
  }
}
