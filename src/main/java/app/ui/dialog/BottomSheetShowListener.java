package app.ui.dialog;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.prinelix.android.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs each time the dialog is shown. Only then does the dialog's bottom sheet container exist and
 * can be looked up.
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final BaseBottomSheetDialog sheet;

    public BottomSheetShowListener(BaseBottomSheetDialog baseBottomSheetDialog) {
        this.sheet = baseBottomSheetDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        BaseBottomSheetDialog sheet = this.sheet;
        int i = BaseBottomSheetDialog.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        // Nothing happens when the sheet has no dialog set in A.
        BottomSheetDialog dialog = (BottomSheetDialog) sheet.A;
        if (dialog != null) {
            sheet.bottomSheetContainer = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
            FrameLayout frameLayout = sheet.bottomSheetContainer;
            if (frameLayout != null) {
                sheet.bottomSheetBehavior = BottomSheetBehavior.y(frameLayout);
                if (sheet.shouldExpandFully()) {
                    BottomSheetBehavior bottomSheetBehavior = sheet.bottomSheetBehavior;
                    if (bottomSheetBehavior != null) {
                        bottomSheetBehavior.D(3);
                    }
                }
            }
            // This is read back from the field. A behavior stored on an earlier show is reused
            // even if the container lookup failed this time.
            BottomSheetBehavior bottomSheetBehavior2 = sheet.bottomSheetBehavior;
            if (bottomSheetBehavior2 != null) {
                BottomSheetStateCallback callback = new BottomSheetStateCallback(sheet);
                // The callback is added only if P holds no equal entry.
                if (!bottomSheetBehavior2.P.contains(callback)) {
                    bottomSheetBehavior2.P.add(callback);
                }
            }
            // Show tracking runs whenever a dialog exists, even when no container or behavior was
            // found.
            sheet.trackDialogShow();
        }
    }
}
