/*
 * Starts a new question from the current screen args. If there are no args, nothing is called. A
 * null course id is sent as an empty string.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

suspend fun QuestionsViewModel.tryCreateNewQuestion() {
    // This cast throws if viewModelFlows is any other type, so the call must only be made from
    // this screen's view model.
    val flows: QuestionsFlows = viewModelFlows as QuestionsFlows
    (flows.args as QuestionsArgs?)?.let {
        contentQuestionController.createNewQuestion(
            courseId = it.courseId ?: "",
            contentId = it.contentId,
            canCreateQuestion = it.canCreateQuestion,
            quizId = it.quizId,
            quizType = it.quizType,
            videoDuration = it.videoDuration
        )
    }
}
