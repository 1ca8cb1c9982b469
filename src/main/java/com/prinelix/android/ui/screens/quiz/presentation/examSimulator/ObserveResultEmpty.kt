/*
 * invoke always throws NullPointerException and touches no state.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator

class ObserveResultEmpty {
  suspend fun invoke() {
    throw NullPointerException()
  }
}
