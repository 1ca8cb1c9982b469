/*
 * Function2 that Compose calls to redraw QRSubscriptionErrorDialog: it casts the first argument to
 * a Composer and passes it to dialog.Content.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.subscriptionError.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QRSubscriptionErrorContent implements Function2 {
  public final QRSubscriptionErrorDialog dialog;

  public QRSubscriptionErrorContent(QRSubscriptionErrorDialog dialog, int changed) {
    this.dialog = dialog;
  }

  // Recomposes the dialog content with the given composer.
  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).getClass();
    // Flags come from the constant 1 through updateChangedFlags on every call, whatever changedArg
    // holds.
    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
    dialog.Content(composer, flags);
    return Unit.INSTANCE;
  }
}
