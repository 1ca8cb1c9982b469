/*
 * When the dialog is shown, asks the MainActivity found from the fragment to style the dialog's
 * window. variant picks how fragment is cast: 0 treats it as a DislikeReasonDialog, any other
 * value as a MessageInputComposeDialog. The variant must match the fragment passed in, or the cast
 * throws ClassCastException.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.common.presentation;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Window;

import com.prinelix.android.arch.presentation.CommonDialogFragmentCompose;
import com.prinelix.android.arch.utils.ext.FragmentExtensionKt;
import com.prinelix.android.ui.activity.main.presentation.MainActivity;
import com.prinelix.android.ui.dialogs.messageInput.presentationOld.MessageInputComposeDialog;

public final class DislikeReasonShowListener implements DialogInterface.OnShowListener {
  public final int variant;

  public final CommonDialogFragmentCompose fragment;
  public final Dialog dialog;

  public DislikeReasonShowListener(Dialog dialog, CommonDialogFragmentCompose commonDialogFragmentCompose, int variant) {
    this.variant = variant;
    this.fragment = commonDialogFragmentCompose;
    this.dialog = dialog;
  }

  @Override // android.content.DialogInterface.OnShowListener
  public final void onShow(DialogInterface dialogInterface) {
    // Both branches do the same work; only the type that fragment is cast to differs.
    switch (this.variant) {
      case 0: {
        Window window = dialog.getWindow();
        // Nothing is styled and no error is raised when either the window or the MainActivity
        // lookup is null.
        if (window != null) {
          MainActivity activity = FragmentExtensionKt.findMainActivity((DislikeReasonDialog) fragment);
          if (activity != null) {
            activity.applyWindowStyle(window);
          }
        }
        return;
      }
      default: {
        Window window = dialog.getWindow();
        if (window != null) {
          MainActivity activity = FragmentExtensionKt.findMainActivity((MessageInputComposeDialog) fragment);
          if (activity != null) {
            activity.applyWindowStyle(window);
          }
        }
        return;
      }
    }
  }
}
