/*
 * Shows a Compose bottom sheet for choosing dislike reasons, driven by a view model whose view
 * state exposes the reasons, a selected-reasons flow, and submitted and dismiss event streams.
 * bindViewModel subscribes to both streams, and either one closes the sheet; a submit first hands
 * its error type to the parent fragment manager. onDismiss then always reports the content id
 * under a separate key, so the parent hears of every close, whether or not the user submitted.
 * Subclasses pick the view model types and may override ModalContent.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.common.presentation

import android.content.DialogInterface
import android.os.Bundle
import android.view.Window
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.prinelix.android.arch.presentation.CommonBottomSheetDialogCompose
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.utils.ext.getMainActivity
import com.prinelix.android.arch.utils.ext.observeWhen
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.endEdgeRadialGradient
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.clip
import com.prinelix.android.ui.common.widjets.compose.tabletContentMaxWidth
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.components.DislikeReasonContent

abstract class DislikeReasonBottomSheetDialog<T : Any, VS : DislikeReasonViewState<T>, VM : DislikeReasonViewModel<T, VS, *, *>> :
    CommonBottomSheetDialogCompose<VM>() {

    /**
     * Ignores the enabled argument and always binds the base class with true, then subscribes both
     * event streams to this dialog.
     */
    final override fun bindViewModel(viewModel: CommonFlowViewModel<*, *, *>, showLoading: Boolean) {
        super<CommonBottomSheetDialogCompose>.bindViewModel(viewModel, true)
        
        observeWhen(boundViewModel.viewState.onReasonsSubmitted) { result ->
            val bundle = Bundle()
            // error?.type is null when the result carries no error, so the bundle then holds null
            // under the submit key.
            bundle.putParcelable("DISLIKE_REASON_RESULT_SUBMIT_KEY", result.error?.type)
            parentFragmentManager.setFragmentResult("DISLIKE_REASON_RESULT_KEY", bundle)
            // Closing here also runs onDismiss, which sends the dismissed key as well.
            dismissAllowingStateLoss()
        }
        observeWhen(boundViewModel.viewState.dismissDialog) {
            dismissAllowingStateLoss()
        }
    }

    final override val TAG: String = "DislikeReasonDialog"

    final override fun isSurfaceWrapped(): Boolean = false

    final override fun onDialogShow(window: Window) {
        super.onDialogShow(window)
        // Skipping the collapsed state makes a downward drag from expanded go straight to hidden.
        bottomSheetBehavior?.setSkipCollapsed(true)
        getMainActivity()?.setupSnackbars(window)
    }

    /**
     * && binds tighter than ||, so COLLAPSED dismisses from any state, while HIDDEN dismisses only
     * if the behaviour still reads DRAGGING; super runs either way.
     */
    final override fun onDialogStateChanged(newState: Int) {
        // Close the dialog once it is dragged away or collapsed
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_DRAGGING &&
            newState == BottomSheetBehavior.STATE_HIDDEN ||
            newState == BottomSheetBehavior.STATE_COLLAPSED
        ) {
            dismissAllowingStateLoss()
        }
        super.onDialogStateChanged(newState)
    }

    @Composable
    final override fun Content() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickableWithoutRipple(onClick = DislikeReasonBottomSheetAction(this, 0)),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The empty click handler takes taps on the sheet itself, so only taps outside it
            // reach the outer handler.
            Box(
                modifier = Modifier
                    .tabletContentMaxWidth()
                    .clip(Radius.RADIUS_X4)
                    .background(color = Colors.BackgroundElevation3.value, shape = RectangleShape)
                    .endEdgeRadialGradient(
                        color1 = Colors.BackgroundSpecial02.value,
                        color2 = Colors.BackgroundElevation2.value
                    )
                    .clickableWithoutRipple(onClick = {}),
                contentAlignment = Alignment.Center
            ) {
                ModalContent()
            }
        }
    }

    @Composable
    open fun ModalContent() {
        // Only the selection is collected as state, so selection changes recompose this; reasons
        // are read directly on each composition.
        val selectedReasons = boundViewModel.viewState.selectedReasons.collectAsState().value
        boundViewModel.viewState.let {
            DislikeReasonContent(
                reasons = it.reasons,
                selectedReasons = selectedReasons,
                onReasonClicked = { reason -> boundViewModel.toggleReason(reason.reasonEnum) },
                onCloseClicked = DislikeReasonBottomSheetAction(this, 1),
                onSubmitClicked = DislikeReasonBottomSheetAction(this, 2)
            )
        }
    }

    /**
     * Notifies the lesson content controller only when that content is visible, then runs the base
     * dismissal, then sends the parent result and hides the overlay.
     */
    final override fun onDismiss(dialog: DialogInterface) {
        boundViewModel.apply {
            if (isLessonContentVisible) {
                lessonContentController.value.playVideo()
            }
        }
        super.onDismiss(dialog)
        val bundle = Bundle()
        bundle.putString("DISLIKE_REASON_CONTENT_ID", boundViewModel.getContentId())
        parentFragmentManager.setFragmentResult("DISLIKE_REASON_DISMISSED_KEY", bundle)
        getMainActivity()?.removeSnackbars()
    }

    /**
     * Re-syncs lesson content state each time the dialog starts, after the base start.
     */
    final override fun onStart() {
        super.onStart()
        boundViewModel.syncLessonContentState()
    }
}
