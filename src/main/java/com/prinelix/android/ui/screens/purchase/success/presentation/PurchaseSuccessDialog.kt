/*
 * Full-screen bottom-sheet dialog that shows the purchase success content and slides up from the
 * bottom. Close dismisses the dialog; going home and the end of the confetti go to the view model.
 */
package com.prinelix.android.ui.screens.purchase.success.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import androidx.compose.runtime.Composable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.R
import com.prinelix.android.ui.screens.purchase.success.domain.dto.PurchaseSuccessUIEvent
import com.prinelix.android.arch.presentation.CommonDialogFragmentCompose

@AndroidEntryPoint(CommonDialogFragmentCompose::class)
class PurchaseSuccessDialog : Hilt_PurchaseSuccessDialog() {

    private val viewModel by viewModels<PurchaseSuccessViewModel>()

    override val TAG = "PurchaseSuccessDialog"

    override val isFullScreen = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Raw style resource id of the dialog theme
        setStyle(DialogFragment.STYLE_NO_FRAME, 2132082710)
    }

    // The sheet sits at the bottom of the window and slides with the dialog window animations.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            window?.setGravity(Gravity.BOTTOM)
            window?.setWindowAnimations(R.style.DialogWindowAnimation)
        }

    @Composable
    override fun Content() {
        PurchaseSuccessContent(
            vs = { viewModel.viewState },
            onGoToHomeClicked = { viewModel.handleEvent(PurchaseSuccessUIEvent.GoToHomeClicked) },
            onClose = ::onCloseClick,
            onAnimationFinish = { viewModel.handleEvent(PurchaseSuccessUIEvent.AnimationFinished) },
        )
    }

    private fun onCloseClick() {
        // Allowing state loss lets the dialog close even after the activity's state was saved.
        dismissAllowingStateLoss()
    }
}
