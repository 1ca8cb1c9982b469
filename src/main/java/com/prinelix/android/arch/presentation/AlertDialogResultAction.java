/*
 * Function0 that reports an alert dialog's outcome to an IComposeNavigationViewModel. Every branch
 * dismisses the dialog, passes dialogState with a DialogResult chosen by variant, and returns
 * Unit. Variant 0 gives CANCELED, 1 gives POSITIVE and any other value gives NEGATIVE.
 */
package com.prinelix.android.arch.presentation;

import com.prinelix.android.ui.common.widjets.compose.dialog.alert.AlertDialogState;
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.DialogResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AlertDialogResultAction implements Function0 {
    /**
     * Any value besides 0 and 1, such as 2 or -1, falls to the NEGATIVE branch.
     */
    public final int variant;
    public final AlertDialogState dialogState;
    public final IComposeNavigationViewModel model;

    public AlertDialogResultAction(IComposeNavigationViewModel model, AlertDialogState dialogState, int variant) {
        this.variant = variant;
        this.model = model;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    IComposeNavigationViewModel model = this.model;
                    // In every branch the dialog is dismissed before the result is reported.
                    model.onAlertDialogHide();
                    DialogResult result = DialogResult.CANCELED;
                    // The dialogState given to the constructor travels with each result, so the
                    // model receives the state of the dialog this action was built for.
                    model.onDialogResult(dialogState, result);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    IComposeNavigationViewModel model = this.model;
                    model.onAlertDialogHide();
                    DialogResult result = DialogResult.POSITIVE;
                    model.onDialogResult(dialogState, result);
                    return Unit.INSTANCE;
                }
            default:
                {
                    IComposeNavigationViewModel model = this.model;
                    model.onAlertDialogHide();
                    DialogResult result = DialogResult.NEGATIVE;
                    model.onDialogResult(dialogState, result);
                    return Unit.INSTANCE;
                }
        }
    }
}
