/*
 * Starts a new question from the current screen args. If there are no args, nothing is called. A
 * null course id is sent as an empty source string.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

suspend fun QuestionsViewModel.tryCreateNewQuestionBlock() {
    val flows: QuestionsFlows = viewModelFlows
    flows.args?.let {
        contentQuestionController.addLinkedContent(
            source = it.courseId ?: "",
            contentId = it.contentId,
            canHaveLite = it.canCreateQuestion,
            linkedContentId = it.quizId,
            linkedContentType = it.quizType,
            maxVideoDurationMs = it.videoDuration
        )
    }
}
