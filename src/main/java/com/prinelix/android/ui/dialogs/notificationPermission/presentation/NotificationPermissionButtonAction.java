/*
 * Function0 callback shared by both permission dialogs. Invoking it calls the dialog's
 * NotificationPermissionViewModel to record the dismissal and then to navigate back, and it always
 * returns Unit.
 */
package com.prinelix.android.ui.dialogs.notificationPermission.presentation;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Dismisses the dialog and navigates back; kind 0 is the bottom sheet, any other kind the plain dialog. */
public final class NotificationPermissionButtonAction implements Function0 {
    public final int kind;
    public final DialogFragment fragment;

    public NotificationPermissionButtonAction(DialogFragment dialogFragment, int kind) {
        this.kind = kind;
        this.fragment = dialogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The kind decides which cast runs, so the caller must pair kind 0 with a bottom sheet. A
        // plain dialog under kind 0 throws ClassCastException here.
        switch (this.kind) {
            case 0:
                // In both branches onDismissed runs before navigateBack, so the view model sees
                // the dismissal first.
                NotificationPermissionBottomDialog notificationPermissionBottomDialog = (NotificationPermissionBottomDialog) this.fragment;
                ((NotificationPermissionViewModel) notificationPermissionBottomDialog.getViewModel()).onDismissed();
                ((NotificationPermissionViewModel) notificationPermissionBottomDialog.getViewModel()).navigateBack();
                return Unit.INSTANCE;
            default:
                NotificationPermissionDialog notificationPermissionDialog = (NotificationPermissionDialog) this.fragment;
                ((NotificationPermissionViewModel) notificationPermissionDialog.getViewModel()).onDismissed();
                ((NotificationPermissionViewModel) notificationPermissionDialog.getViewModel()).navigateBack();
                return Unit.INSTANCE;
        }
    }
}
