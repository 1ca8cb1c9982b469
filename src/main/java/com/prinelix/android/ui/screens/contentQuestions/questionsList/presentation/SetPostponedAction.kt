/*
 * Asks the inbox controller to mark everything read, suspending until that call returns.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

internal class SetPostponedAction(
    private val viewModel: QuestionsViewModel
) {
    suspend operator fun invoke() {
        viewModel.inboxController.markAllRead()
    }
}
