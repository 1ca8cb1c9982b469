/*
 * Runs when a CommonBottomSheetDialogCompose's dialog is shown and finishes setting up the sheet.
 * It finds the sheet container, gives it a background and stores it and its BottomSheetBehavior on
 * the fragment. It then expands the sheet, registers a callback and lets the fragment configure
 * the dialog window. Each step is skipped without error when the dialog is not a BottomSheetDialog
 * or a view or window is missing.
 */
package com.prinelix.android.arch.presentation;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetOnShowListener implements DialogInterface.OnShowListener {
    public final CommonBottomSheetDialogCompose fragment;

    public BottomSheetOnShowListener(CommonBottomSheetDialogCompose fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        CommonBottomSheetDialogCompose fragment = this.fragment;
        Dialog dialog = fragment.getDialog();
        // A plain Dialog or a null dialog leaves the fragment untouched.
        BottomSheetDialog bottomSheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
        if (bottomSheetDialog != null) {
            View view = bottomSheetDialog.findViewById(2131363238);
            FrameLayout layout = view instanceof FrameLayout ? (FrameLayout) view : null;
            // The field is assigned even when the lookup gives null, so a failed lookup clears any
            // earlier sheet reference.
            fragment.setContentFrame(layout);
            if (layout != null) {
                layout.setBackgroundResource(2131100741);
            }
            FrameLayout bottomSheet = fragment.getContentFrame();
            if (bottomSheet != null) {
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                fragment.setBottomSheetBehavior(behavior);
                if (behavior != null) {
                    // Open the sheet fully expanded
                    behavior.setState(3);
                }
            }
            // This reads the fragment field, so a behavior kept from an earlier show is still
            // given the callback when this show found no sheet.
            BottomSheetBehavior bottomSheetBehavior = fragment.getBottomSheetBehavior();
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.addBottomSheetCallback(fragment.getBottomSheetCallback());
            }
            Window window = bottomSheetDialog.getWindow();
            if (window != null) {
                // onDialogShow is only called with a non-null window, after the behavior state
                // and callback are set.
                fragment.onDialogShow(window);
            }
        }
    }
}
