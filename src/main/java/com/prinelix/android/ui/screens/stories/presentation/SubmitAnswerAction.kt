/*
 * Submits an answer to a question, then hands the story returned by the interactor to the view
 * model's updateStoryInList.
 */
package com.prinelix.android.ui.screens.stories.presentation

private class SubmitAnswerAction(
    private val viewModel: StoryDetailsViewModel,
    private val questionId: String,
    private val answer: String
) {
    suspend fun run() {
        val story = viewModel.submitAnswerInteractor.submitAnswer(questionId, answer)
        viewModel.updateStoryInList(story)
    }
}
