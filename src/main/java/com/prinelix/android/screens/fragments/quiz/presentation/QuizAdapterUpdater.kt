/*
 * Refreshes the quiz fragment's answer adapter, when one exists, with the current question's
 * answers and the given style string as its direction, then redraws every row.
 */
package com.prinelix.android.screens.fragments.quiz.presentation

import app.lesson2.QuizViewState

class QuizAdapterUpdater(
    private val fragment: QuizFragment,
    private val viewModel: QuizViewState
) : (String) -> Unit {

    override fun invoke(cssStyles: String) {
        fragment.answersAdapter?.let {
            it.answers = viewModel.questionView.value?.answers
            it.direction = cssStyles
            it.notifyDataSetChanged()
        }
    }
}
