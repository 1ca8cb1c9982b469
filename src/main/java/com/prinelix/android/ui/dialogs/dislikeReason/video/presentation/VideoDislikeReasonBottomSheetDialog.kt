/*
 * Shows the video dislike reasons in a bottom sheet, using a VideoDislikeReasonViewModel whose
 * state carries VideoFeedbackReason values. It is marked deprecated with no replacement named.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.video.presentation

import androidx.fragment.app.viewModels
import com.prinelix.android.models.lesson.video.VideoFeedbackReason
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonViewState
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonBottomSheetDialog

@Deprecated("")
@AndroidEntryPoint(DislikeReasonBottomSheetDialog::class)
class VideoDislikeReasonBottomSheetDialog : Hilt_VideoDislikeReasonBottomSheetDialog<VideoFeedbackReason, DislikeReasonViewState<VideoFeedbackReason>, VideoDislikeReasonViewModel>() {

    /**
     * viewModels() scopes the instance to this fragment and creates it lazily on first access,
     * which happens in onViewReady.
     */
    private val viewModel: VideoDislikeReasonViewModel by viewModels()

    override fun onViewReady() {
        bindViewModel(viewModel, true)
    }
}
