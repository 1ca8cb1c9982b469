/*
 * Click callback for an alert dialog button. It sends two events through onEvent: first a hide
 * request, then an AlertDialogResult that pairs the stored dialog state with a DialogResult chosen
 * by resultKind.
 */
package com.prinelix.android.ui.common.widjets.compose.dialog.alert;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AlertDialogResultClickListener implements Function0 {
    public final int resultKind;
    public final Function1 onEvent;
    public final AlertDialogState state;

    /**
     * The parameter order differs from the field order, with resultKind last here. Callers must
     * pass the callback first.
     */
    public AlertDialogResultClickListener(Function1 onEvent, AlertDialogState state, int resultKind) {
        this.resultKind = resultKind;
        this.onEvent = onEvent;
        this.state = state;
    }

    // Hides the dialog, then reports the result: 0 = canceled, 1 = positive, otherwise negative.
    @Override
    public final Object invoke() {
        // Every branch sends the hide event before the result event. Whatever handles onEvent
        // therefore sees the dialog dismissed before it acts on the outcome.
        switch (resultKind) {
            case 0: {
                this.onEvent.invoke(AlertDialogUIEvent.HideAlertDialog.INSTANCE);
                DialogResult result = DialogResult.CANCELED;
                // The result carries the same state object given at construction, so the receiver
                // knows which dialog produced it.
                AlertDialogUIEvent.AlertDialogResult resultEvent = new AlertDialogUIEvent.AlertDialogResult(this.state, result);
                this.onEvent.invoke(resultEvent);
                return Unit.INSTANCE;
            }
            case 1: {
                this.onEvent.invoke(AlertDialogUIEvent.HideAlertDialog.INSTANCE);
                DialogResult result = DialogResult.POSITIVE;
                AlertDialogUIEvent.AlertDialogResult resultEvent = new AlertDialogUIEvent.AlertDialogResult(this.state, result);
                this.onEvent.invoke(resultEvent);
                return Unit.INSTANCE;
            }
            // Any resultKind other than 0 or 1, such as 2 or -1, produces NEGATIVE.
            default: {
                this.onEvent.invoke(AlertDialogUIEvent.HideAlertDialog.INSTANCE);
                DialogResult result = DialogResult.NEGATIVE;
                AlertDialogUIEvent.AlertDialogResult resultEvent = new AlertDialogUIEvent.AlertDialogResult(this.state, result);
                this.onEvent.invoke(resultEvent);
                return Unit.INSTANCE;
            }
        }
    }
}
