package com.prinelix.android.screens.fragments.quiz.presentation

import app.lesson2.ConfirmExitQuizDialog
import app.lesson2.QuizExitHandler

/**
 * Handles callbacks from [ConfirmExitQuizDialog].
 *
 * @property fragment The [QuizFragment] whose quiz state the callbacks update.
 */
class QuizStateCallbacks(
    private val fragment: QuizFragment
) : ConfirmExitQuizDialog.DialogListener {

    /**
     * Exits the quiz.
     */
    override fun onConfirm() {
        (fragment.viewModel() as QuizExitHandler).exitQuiz(true)
    }

    /**
     * Clears the answer lock and loading flags and drops the dialog reference.
     */
    override fun onDismiss() {
        // Dismissing without confirming lets the quiz continue by unlocking answers and stopping
        // the loading state.
        fragment.viewModel().state.apply {
            isAnswerLocked = false
            isLoading = false
        }
        // The fragment stops holding the dismissed dialog.
        fragment.exitDialog = null
    }
}
