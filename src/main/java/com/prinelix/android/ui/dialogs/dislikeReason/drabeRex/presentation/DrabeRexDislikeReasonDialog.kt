/*
 * Dialog form of the offline material dislike reason picker that replaces the deprecated bottom
 * sheet. It only connects a fragment-scoped view model to the shared DislikeReasonDialog base.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.drabeRex.presentation

import androidx.fragment.app.viewModels

import com.prinelix.android.models.lesson.drabeRex.DrabeRexFeedbackReason
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonDialog
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonViewState

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DislikeReasonDialog::class)
class DrabeRexDislikeReasonDialog :
    Hilt_DrabeRexDislikeReasonDialog() {
    private val viewModel by viewModels<DrabeRexDislikeReasonViewModel>()

    // The base calls setup() from onCreate; the view model is bound there with the loader shown.
    override fun setup(): Unit = bindViewModel(viewModel, true)
}
