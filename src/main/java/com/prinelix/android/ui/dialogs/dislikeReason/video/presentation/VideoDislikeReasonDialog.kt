/*
 * Dialog form of the video dislike-reason picker, which attaches its own fragment-scoped
 * VideoDislikeReasonViewModel once the base dialog reports it is ready.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.video.presentation

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonDialog

@AndroidEntryPoint(DislikeReasonDialog::class)
class VideoDislikeReasonDialog : Hilt_VideoDislikeReasonDialog() {

    private val viewModel: VideoDislikeReasonViewModel by viewModels()

    override fun onDialogReady() {
        onViewModelAttached(viewModel, true)
    }
}
