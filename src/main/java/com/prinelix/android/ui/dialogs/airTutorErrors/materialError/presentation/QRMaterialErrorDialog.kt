/*
 * Shows a Hilt-injected dialog that opens as a fully expanded bottom sheet and renders the QR
 * material error content in Compose. The base class calls onDialogShow, onViewReady and Content.
 * Taps on the area around the sheet dismiss the dialog. The content's close, open-course and chat
 * actions are routed to the view model or to openTalkback.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.materialError.presentation

import android.view.Window
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.DialogTopSpacing
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.roundedTopBackground
import com.prinelix.android.ui.common.widjets.compose.tabletContentMaxWidth
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QRMaterialErrorDialog : Hilt_QRMaterialErrorDialog<QRMaterialErrorViewModel>() {

    private val tag = "QRMaterialErrorDialog"

    private val viewModel: QRMaterialErrorViewModel by viewModels()

    override val TAG: String
        get() = tag

    /**
     * The base setup runs first, then the sheet is forced open. skipCollapsed means a downward
     * drag hides the sheet instead of stopping at a peek height. If bottomSheetBehavior is null,
     * nothing is changed.
     */
    override fun onDialogShow(window: Window) {
        super.onDialogShow(window)
        bottomSheetBehavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
    }

    override fun onViewReady() {
        bindViewModel(viewModel, viewLifecycle = true)
    }

    override fun isSurfaceWrapped() = false

    @Composable
    override fun Content() {
        // The full-width box with top spacing acts as the tappable surround: any tap that reaches
        // it dismisses the dialog.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = DialogTopSpacing)
                .clickableWithoutRipple { dismiss() },
            contentAlignment = Alignment.TopCenter,
        ) {
            // Close goes through getViewModel(), while open-course goes through the viewModel
            // delegate. Chat bypasses both and calls openTalkback directly.
            QRMaterialErrorContent(
                onCloseClick = getViewModel()::navigateBack,
                modifier = Modifier
                    .roundedTopBackground(Colors.BackgroundElevation3, Radius.RADIUS_X6)
                    .fillMaxWidth(1f)
                    .tabletContentMaxWidth()
                    // Consumes taps on the sheet so they don't reach the outer box
                    .clickableWithoutRipple {},
                onOpenCourseClicked = viewModel::onOpenCourseClicked,
                onChatClicked = { openTalkback() },
            )
        }
    }
}
