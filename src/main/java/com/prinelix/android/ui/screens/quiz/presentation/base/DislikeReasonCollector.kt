/*
 * Collects dislike-reason submit results. A result without an error applies the disliked reaction
 * to the view model, and every result, failed or not, clears its saved-state entry.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import androidx.lifecycle.SavedStateHandle

import com.prinelix.android.models.lesson.UserReaction
import com.prinelix.android.ui.dialogs.dislikeReason.common.domain.dto.SubmitResult

import kotlinx.coroutines.flow.FlowCollector

class DislikeReasonCollector(
    private val savedStateHandle: SavedStateHandle,
    private val viewModel: BaseQuizViewModel<*>,
) : FlowCollector<SubmitResult> {
    override suspend fun emit(value: SubmitResult) {
        if (value.error == null) {
            viewModel.applyReaction(UserReaction.DISLIKED)
        }

        // Consume the result so it is not delivered again
        savedStateHandle[DISLIKE_REASON_RESULT_KEY] = null
    }

    private companion object {
        /**
         * This is the saved-state key whose stored result is reset to null after each emission.
         */
        const val DISLIKE_REASON_RESULT_KEY = "DISLIKE_REASON_RESULT_KEY"
    }
}
