/*
 * Bottom-sheet callback that enforces full expansion and dismissal for a BaseBottomSheetDialog.
 * When shouldExpandFully is true, every slide and every move into dragging set the behavior back
 * to expanded. Reaching the hidden state dismisses the dialog. Every state change is logged along
 * with its new state value.
 */
package app.ui.dialog

import android.view.View
import analytics.AnalyticsTracker
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class BottomSheetStateCallback(private val dialog: BaseBottomSheetDialog<*>) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(view: View, slideOffset: Float) {
        if (dialog.shouldExpandFully()) {
            dialog.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onStateChanged(view: View, newState: Int) {
        if (dialog.shouldExpandFully() && newState == BottomSheetBehavior.STATE_DRAGGING) {
            dialog.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dialog.dismiss()
        }

        AnalyticsTracker.instance?.logScreen(
            dialog,
            "${dialog.getScreenName()}_onDialogStateChanged",
            "newState" to newState.toString()
        )
    }
}
