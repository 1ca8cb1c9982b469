/*
 * Full-screen bottom-sheet dialog that shows the purchase success content and slides up from the
 * bottom. Close and back both just navigate up. The two list buttons pass the current context to
 * the view model, which handles those clicks.
 */
package com.prinelix.android.ui.screens.purchase.success.presentation

import android.os.Bundle
import android.view.Gravity
import androidx.compose.runtime.Composable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.arch.presentation.CommonDialogFragmentCompose

@AndroidEntryPoint(CommonDialogFragmentCompose::class)
class PurchaseSuccessDialog : Hilt_PurchaseSuccessDialog() {

    private val viewModel by viewModels<PurchaseSuccessViewModel>()

    override val TAG = "PurchaseSuccessDialog"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Raw style resource ids of the dialog theme and its window animations
        setStyle(DialogFragment.STYLE_NO_FRAME, 2132082710)
        windowAnimationStyle = 2132083027
        dismissWithAnimation = true
        gravity = Gravity.BOTTOM
        isFullScreen = true
    }

    @Composable
    override fun Content() {
        // Back goes to the same handler as close, so both leave the dialog the same way.
        PurchaseSuccessContent(
            onCloseClick = ::onCloseClick,
            onMyProgramsClick = ::onMyProgramsClick,
            onMyWorkoutsClick = ::onMyWorkoutsClick,
            onBackClick = ::onCloseClick,
        )
    }

    private fun onCloseClick() {
        navigateUp()
    }

    private fun onMyProgramsClick() {
        // Skipped when the fragment is detached, because context is null then and nothing is sent.
        context?.let { viewModel.onMyProgramsClick(it) }
    }

    private fun onMyWorkoutsClick() {
        context?.let { viewModel.onMyWorkoutsClick(it) }
    }
}
