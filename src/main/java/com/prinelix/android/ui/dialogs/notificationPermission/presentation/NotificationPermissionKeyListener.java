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
        if (keyCode != 4) {
            // Every other key passes through untouched.
            return false;
        }
        ((NotificationPermissionViewModel) this.dialog.getViewModel()).onDismissed();
        // Returning false leaves the event unhandled, so the dialog's own back handling still
        // runs. There is no action check, so each back-key event it receives calls onDismissed.
        return false;
    }
}
