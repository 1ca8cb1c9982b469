/*
 * Forwards bottom sheet events to a CommonBottomSheetDialogCompose host. Every state change goes
 * to the host's onDialogStateChanged, and every slide forces the sheet to expanded whenever the
 * host's isExpandedOnDrag returns true.
 */
package com.prinelix.android.arch.presentation

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class CommonBottomSheetDialogComposeCallback(
    private val host: CommonBottomSheetDialogCompose<*>
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        if (host.isExpandedOnDrag()) {
            host.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        host.onDialogStateChanged(newState)
    }
}
