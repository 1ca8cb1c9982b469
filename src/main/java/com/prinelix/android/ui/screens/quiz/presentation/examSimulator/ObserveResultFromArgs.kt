/*
 * Collects a boolean flow: on true it resets the landing state and starts the quiz.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.Flow

class ObserveResultFromArgs(
  private val flow: Flow<Boolean>,
  private val savedStateHandle: SavedStateHandle,
  private val viewModel: ExamSimulatorQuizViewModel
) {
  suspend fun invoke() {
    flow
      .collect { shouldStartOnlineExam ->
        if (shouldStartOnlineExam) {
          viewModel.resetLandingState()
          viewModel.startQuiz(false)
        }
        // The key is cleared after every value, whether true or false.
        savedStateHandle["START_ONLINE_EXAM"] = null
      }
  }
}
