/*
 * Zero-argument Kotlin function bound to a QRCodeNotFoundDialog, whose behaviour is fixed by the
 * kind given at construction: either a click action or a view state read.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.notFoundError.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QRCodeNotFoundLambda implements Function0 {
  public final int kind;
  public final QRCodeNotFoundDialog dialog;

  public QRCodeNotFoundLambda(QRCodeNotFoundDialog dialog, int kind) {
    this.kind = kind;
    this.dialog = dialog;
  }

  // Kind 0 forwards the button click to the view model; any other kind returns the current view state.
  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        ((QRCodeNotFoundViewModel) dialog.getViewModel()).onButtonClick();
        return Unit.INSTANCE;
      default:
        // Goes through viewModelLazy rather than getViewModel(), so the first call resolves the
        // lazy value and later calls reuse it.
        return (QRCodeNotFoundViewState) ((QRCodeNotFoundViewModel) dialog.viewModelLazy.getValue()).viewState;
    }
  }
}
