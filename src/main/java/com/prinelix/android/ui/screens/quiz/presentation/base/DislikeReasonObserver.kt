/*
 * Feeds dislike-reason submit results into a collector bound to the same saved-state handle and
 * view model.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import androidx.lifecycle.SavedStateHandle

import com.prinelix.android.ui.dialogs.dislikeReason.common.domain.dto.SubmitResult

import kotlinx.coroutines.flow.Flow

class DislikeReasonObserver(
    private val flow: Flow<SubmitResult>,
    private val savedStateHandle: SavedStateHandle,
    private val viewModel: BaseQuizViewModel<*>,
) {
    /**
     * Suspends while the flow emits and returns only once the flow completes.
     */
    suspend fun run() {
        flow.collect(
            DislikeReasonCollector(
                savedStateHandle = savedStateHandle,
                viewModel = viewModel,
            ),
        )
    }
}
