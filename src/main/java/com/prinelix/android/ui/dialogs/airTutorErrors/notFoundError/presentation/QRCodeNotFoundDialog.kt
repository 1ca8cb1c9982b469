/*
 * Shows the QR-code-not-found content as a bottom sheet dialog backed by a Hilt-injected view
 * model. onViewReady binds the view model. Content then sends taps to it: a tap around the sheet
 * calls onClose, and the sheet's own callbacks call onStart and the bound view model's
 * navigateBack. When the window shows, the sheet opens fully expanded.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.notFoundError.presentation

import android.view.Window
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.dialogTopSpacing
import com.prinelix.android.ui.common.widjets.compose.roundedTopBackground
import com.prinelix.android.ui.common.widjets.compose.tabletContentMaxWidth
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QRCodeNotFoundDialog : QRCodeNotFoundUI<QRCodeNotFoundViewModel>() {

    override val TAG: String = "QRNotFoundDialog"

    /**
     * Built lazily by the viewModels delegate and scoped to this dialog.
     */
    private val viewModel: QRCodeNotFoundViewModel by viewModels()

    @Composable
    override fun Content() {
        // The box fills the whole window, so any tap the sheet does not consume lands here,
        // including taps in the dialogTopSpacing gap above it.
        Box(
            modifier = Modifier.fillMaxSize()
                .padding(top = dialogTopSpacing)
                .clickableWithoutRipple { viewModel.onClose() },
            contentAlignment = Alignment.i,
        ) {
            QRCodeNotFoundDialog(
                onClose = { viewModel.onStart() },
                onNavigateBack = boundViewModel::navigateBack,
                modifier = Modifier
                    .roundedTopBackground(
                        color = Colors.BackgroundElevation3,
                        radius = Radius.RADIUS_X6,
                    )
                    .fillMaxWidth()
                    .tabletContentMaxWidth()
                    // Consumes clicks so they do not reach the outer box.
                    .clickableWithoutRipple {},
            )
        }
    }

    override fun onViewReady() {
        this.bindViewModel(viewModel = viewModel, isDialog = true)
    }

    override fun isSurfaceWrapped(): Boolean = false

    override fun onDialogShow(window: Window) {
        super.onDialogShow(window)
        // If there is no behavior, the sheet keeps its default state. Setting skipCollapsed makes
        // a downward drag hide the sheet instead of stopping at a collapsed peek height.
        behavior?.let {
            it.state = BottomSheetBehavior.STATE_EXPANDED
            it.skipCollapsed = true
        }
    }
}
