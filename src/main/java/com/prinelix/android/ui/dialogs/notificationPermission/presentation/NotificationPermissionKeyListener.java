/*
 * Key listener for the bottom-sheet dialog that tells its view model about a back press without
 * consuming the key.
 */
package com.prinelix.android.ui.dialogs.notificationPermission.presentation;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class NotificationPermissionKeyListener implements DialogInterface.OnKeyListener {
    public final NotificationPermissionBottomDialog dialog;

    public NotificationPermissionKeyListener(NotificationPermissionBottomDialog notificationPermissionBottomDialog) {
        this.dialog = notificationPermissionBottomDialog;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // 4 is the back key
        if (keyCode != 4 || keyEvent.getAction() != KeyEvent.ACTION_UP) {
            // Every other key, and the back key's down event, passes through untouched.
            return false;
        }
        ((NotificationPermissionViewModel) this.dialog.getViewModel()).onDismissed();
        // Returning false leaves the event unhandled, so the dialog's own back handling still
        // runs. Only the back key's up event calls onDismissed, so one press reports once.
        return false;
    }
}
