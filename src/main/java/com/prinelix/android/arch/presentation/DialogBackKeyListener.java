/*
 * Sends the Back key from a CommonDialogFragmentCompose's dialog to the fragment's onBackPressed.
 */
package com.prinelix.android.arch.presentation;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogBackKeyListener implements DialogInterface.OnKeyListener {
    public final CommonDialogFragmentCompose fragment;

    public DialogBackKeyListener(CommonDialogFragmentCompose fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Back key released
        if (i == 4 && keyEvent.getAction() == 1) {
            // The fragment's answer decides whether the event is consumed. Key down and every
            // other key return false, leaving them to the dialog's default handling.
            return fragment.onBackPressed();
        }
        return false;
    }
}
