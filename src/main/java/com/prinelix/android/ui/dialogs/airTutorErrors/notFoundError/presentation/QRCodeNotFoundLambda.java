/*
 * Zero-argument Kotlin function bound to a QRCodeNotFoundDialog, whose behaviour is fixed by the
 * kind given at construction: either a click action or a view state read.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.notFoundError.presentation;

import androidx.lifecycle.ViewModelProvider;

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
        new ViewModelProvider(dialog).get(QRCodeNotFoundViewModel.class).onButtonClick();
        return Unit.INSTANCE;
      default:
        // ViewModelProvider returns the same instance the dialog's viewModels() delegate holds.
        return new ViewModelProvider(dialog).get(QRCodeNotFoundViewModel.class).getViewState();
    }
  }
}
