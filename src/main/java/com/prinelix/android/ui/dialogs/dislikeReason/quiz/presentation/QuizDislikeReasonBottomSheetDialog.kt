/*
 * Deprecated bottom-sheet form of the quiz dislike-reason screen. It is a Hilt entry point that
 * gets a fragment-scoped QuizDislikeReasonViewModel and binds it to the shared bottom-sheet base
 * once the view is ready.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.quiz.presentation

import androidx.fragment.app.viewModels
import com.prinelix.android.models.lesson.quiz.QuizFeedbackReason
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonBottomSheetDialog
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonViewState
import dagger.hilt.android.AndroidEntryPoint

@Deprecated("Deprecated")
@AndroidEntryPoint(DislikeReasonBottomSheetDialog::class)
class QuizDislikeReasonBottomSheetDialog :
    Hilt_QuizDislikeReasonBottomSheetDialog<QuizFeedbackReason, DislikeReasonViewState<QuizFeedbackReason>, QuizDislikeReasonViewModel>() {

    private val viewModel by viewModels<QuizDislikeReasonViewModel>()

    /**
     * The view model is bound here, not earlier, because the base signals readiness through this
     * hook.
     */
    override fun onViewReady() {
        bindViewModel(viewModel, true)
    }
}
