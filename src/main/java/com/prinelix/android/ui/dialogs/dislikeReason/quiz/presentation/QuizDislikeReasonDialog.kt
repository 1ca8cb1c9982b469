/*
 * Dialog form of the quiz dislike-reason screen, built on the shared common dialog with a
 * fragment-scoped view model injected through Hilt.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.quiz.presentation

import androidx.fragment.app.viewModels
import com.prinelix.android.models.lesson.quiz.QuizFeedbackReason
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonDialog
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonViewState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DislikeReasonDialog::class)
class QuizDislikeReasonDialog :
    Hilt_QuizDislikeReasonDialog() {
    private val viewModel by viewModels<QuizDislikeReasonViewModel>()

    /**
     * The view model is bound in the base's setup() with the flag true, the same value the
     * bottom-sheet form passes to bindViewModel.
     */
    override fun setup() {
        bindViewModel(viewModel, true)
    }
}
