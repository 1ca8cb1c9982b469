/*
 * Hands every question submission result from source to ObserveResultFromArgsCollector, which
 * passes it to the view model and clears the stored argument.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.models.lesson.quiz.QuestionSubmissionResult
import kotlinx.coroutines.flow.Flow

class ObserveResultFromArgsAction(
    private val source: Flow<QuestionSubmissionResult?>,
    private val savedStateHandle: SavedStateHandle,
    private val viewModel: BaseFullQuizViewModel<*>,
) {

    suspend fun run() {
        // collect suspends run until source completes or the coroutine is cancelled.
        source.collect(
            ObserveResultFromArgsCollector(
                savedStateHandle = savedStateHandle,
                viewModel = viewModel,
            ),
        )
    }
}
