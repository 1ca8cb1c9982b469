/*
 * Bottom sheet form of the offline material dislike reason picker, deprecated in favour of
 * DrabeRexDislikeReasonDialog. It supplies a fragment-scoped view model to the shared
 * bottom sheet base class once the view is ready.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.drabeRex.presentation

import androidx.fragment.app.viewModels

import com.prinelix.android.models.lesson.drabeRex.DrabeRexFeedbackReason
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonBottomSheetDialog
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonViewState

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DislikeReasonBottomSheetDialog::class)
@Deprecated("Use DrabeRexDislikeReasonDialog instead")
class DrabeRexDislikeReasonBottomSheetDialog :
    Hilt_DrabeRexDislikeReasonBottomSheetDialog<DrabeRexFeedbackReason, DislikeReasonViewState<DrabeRexFeedbackReason>, DrabeRexDislikeReasonViewModel>() {
    // viewModels creates the view model lazily on first access and scopes it to this fragment, so
    // it outlives configuration changes.
    private val viewModel by viewModels<DrabeRexDislikeReasonViewModel>()

    // Binds with the loader shown, as DrabeRexDislikeReasonDialog does.
    override fun onViewReady(): Unit = bindViewModel(viewModel, true)
}
