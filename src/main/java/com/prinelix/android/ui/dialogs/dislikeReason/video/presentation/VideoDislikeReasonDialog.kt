/*
 * Dialog form of the video dislike-reason picker, which attaches its own fragment-scoped
 * VideoDislikeReasonViewModel in the base dialog's setup().
 */
package com.prinelix.android.ui.dialogs.dislikeReason.video.presentation

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonDialog

@AndroidEntryPoint(DislikeReasonDialog::class)
class VideoDislikeReasonDialog : Hilt_VideoDislikeReasonDialog() {

    private val viewModel: VideoDislikeReasonViewModel by viewModels()

    override fun setup() {
        bindViewModel(viewModel, true)
    }
}
