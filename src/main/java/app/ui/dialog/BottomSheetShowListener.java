/*
 * When the dialog is shown, it finds the bottom sheet container and attaches that container's
 * BottomSheetBehavior to the sheet. It expands the sheet fully if the sheet asks for it, registers
 * a state callback and records the show.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.prinelix.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final BaseBottomSheetDialog sheet;

    public BottomSheetShowListener(BaseBottomSheetDialog baseBottomSheetDialog) {
        this.sheet = baseBottomSheetDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        BaseBottomSheetDialog sheet = this.sheet;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
        // Nothing happens when the sheet has no dialog.
        BottomSheetDialog dialog = (BottomSheetDialog) sheet.getDialog();
        if (dialog != null) {
            // If design_bottom_sheet is not found, no behavior is set here, and whatever behavior
            // the sheet already held is used for the callback below.
            sheet.setBottomSheetContainer((FrameLayout) dialog.findViewById(R.id.design_bottom_sheet));
            FrameLayout frameLayout = sheet.getBottomSheetContainer();
            if (frameLayout != null) {
                sheet.setBottomSheetBehavior(BottomSheetBehavior.from(frameLayout));
                // Whether to expand is asked again on each show.
                if (sheet.shouldExpandFully()) {
                    BottomSheetBehavior bottomSheetBehavior = sheet.getBottomSheetBehavior();
                    if (bottomSheetBehavior != null) {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }
            }
            BottomSheetBehavior bottomSheetBehavior2 = sheet.getBottomSheetBehavior();
            if (bottomSheetBehavior2 != null) {
                BottomSheetStateCallback callback = new BottomSheetStateCallback(sheet);
                // The callback is added only if the behavior holds no equal entry.
                bottomSheetBehavior2.addBottomSheetCallback(callback);
            }
            // The show is recorded whenever a dialog exists, even if no container or behavior was
            // found.
            sheet.trackDialogShow();
        }
    }
}
