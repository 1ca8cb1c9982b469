/*
 * Base bottom-sheet dialog that lets the user pick dislike reasons and submit them. Its view model
 * is always cast to DislikeReasonViewModel. The Compose content reads reasons and the live
 * selection from the view state, and sends clicks to toggleReason and submitReasons. bindViewModel
 * observes the submit and dismiss events and closes the dialog. Each close passes a bundle to
 * parentFragmentManager.q0. onStart records whether the lesson player was active and pauses it.
 * onDismiss resumes the player only if that flag was set, so onStart must have run first.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.common.presentation

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.prinelix.android.arch.presentation.CommonDialogFragmentCompose
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.arch.utils.ext.getMainActivity
import com.prinelix.android.arch.utils.ext.observeWhen
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.endEdgeRadialGradient
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonViewModel.Companion.DISLIKE_REASON_RESULT_KEY
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.components.DislikeReasonContent

abstract class DislikeReasonDialog : CommonDialogFragmentCompose() {

    override val TAG: String = "DislikeReasonDialog"

    /**
     * clip comes before background so the 32dp rounded corners cut both the solid fill and the
     * radial gradient, and verticalScroll lets a long reason list scroll inside the fixed 360dp
     * width.
     */
    @Composable
    override fun Content() {
        Box(
            modifier = Modifier
                .width(360.dp)
                .wrapContentHeight()
                .clip(RoundedCornerShape(32.dp))
                .background(Colors.BackgroundElevation2.value, RectangleShape)
                .endEdgeRadialGradient(
                    color1 = Colors.BackgroundSpecial02.value,
                    color2 = Color.Transparent,
                    radius = Radius.RADIUS_X8
                )
                .verticalScroll(rememberScrollState())
        ) {
            ReasonsContent()
        }
    }

    /**
     * Open, so subclasses can replace the reason list while keeping the styled container from
     * DialogContent.
     */
    @Composable
    open fun ReasonsContent() {
        @Suppress("UNCHECKED_CAST")
        val dislikeModel = requireViewModel() as DislikeReasonViewModel<Any, DislikeReasonViewState<Any>, *, *>
        val viewState = dislikeModel.viewState
        // collectAsState recomposes this content each time toggleReason publishes a new selection
        // list.
        val selectedReasons by viewState.selectedReasons.collectAsState()

        DislikeReasonContent(
            reasons = viewState.reasons,
            selectedReasons = selectedReasons,
            onReasonClicked = { dislikeModel.toggleReason(it.reasonEnum) },
            onCloseClicked = DislikeReasonDialogAction(this, 0),
            onSubmitClicked = DislikeReasonDialogAction(this, 1),
        )
    }

    /**
     * Binds the base with showLoading true whatever is passed, then registers the two event
     * observers. Subclasses call it from setup().
     */
    override fun bindViewModel(viewModel: CommonViewModel<*>, showLoading: Boolean) {
        super.bindViewModel(viewModel, true)
        val viewState = (viewModel as DislikeReasonViewModel<*, *, *, *>).viewState

        observeWhen(viewState.onReasonsSubmitted) { result ->
            val bundle = Bundle().apply {
                // Stores null under the submit key when the result carries no error, so a receiver
                // can tell success by a missing error type.
                putParcelable(DISLIKE_REASON_RESULT_SUBMIT_KEY, result.error?.type)
            }

            parentFragmentManager.setFragmentResult(DISLIKE_REASON_RESULT_KEY, bundle)
            // Dismisses only after the result bundle has been handed over, so the result is sent
            // before onDismiss sends its own bundle.
            dismissAllowingStateLoss()
        }
        
        observeWhen(viewState.dismissDialog) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        
        // The Material sheet container can only be found once the dialog is shown. Its background
        // is cleared so the rounded Compose box sets the visible shape. The safe call skips this
        // when the container is absent.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            bottomSheet?.background = null
        }
        
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        val dislikeModel = requireViewModel() as DislikeReasonViewModel<*, *, *, *>
        // isLessonContentVisible was set in onStart, so a player that was already paused stays
        // paused after the dialog closes.
        if (dislikeModel.isLessonContentVisible) {
            dislikeModel.lessonContentController.value.playVideo()
        }

        super.onDismiss(dialog)
        
        // onDismiss runs for every close, whether after a submit or a plain dismiss, so the
        // content id is always sent under the dismissed key.
        val bundle = Bundle().apply {
            putString(DISLIKE_REASON_CONTENT_ID, dislikeModel.getContentId())
        }
        parentFragmentManager.setFragmentResult(DISLIKE_REASON_DISMISSED_KEY, bundle)
        
        // The safe call skips hiding the overlay when getMainActivity returns null.
        getMainActivity()?.removeSnackbars()
    }

    override fun onStart() {
        super.onStart()
        val dislikeModel = requireViewModel() as DislikeReasonViewModel<*, *, *, *>
        dislikeModel.syncLessonContentState()
    }

    /**
     * Bundle keys that receivers of the q0 bundles use to read the submit error type and the
     * content id.
     */
    companion object {
        const val DISLIKE_REASON_RESULT_SUBMIT_KEY = "DISLIKE_REASON_RESULT_SUBMIT_KEY"
        const val DISLIKE_REASON_CONTENT_ID = "DISLIKE_REASON_CONTENT_ID"
        const val DISLIKE_REASON_DISMISSED_KEY = "DISLIKE_REASON_DISMISSED_KEY"
    }
}
