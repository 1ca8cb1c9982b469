/*
 * Records a like on an OpenAI-generated quiz answer by sending feedback through the OpenAI
 * question feedback interactor and applying the reaction it returns.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.models.lesson.UserReaction
import com.prinelix.android.models.quiz.QuestionSource
import com.prinelix.android.ui.dialogs.dislikeReason.opeAiQuestion.domain.interactor.OpenAiQuestionFeedbackInteractor

internal suspend fun BaseQuizViewModel<*>.onOpenAiAnswerReactionClicked(
    questionText: String,
    questionSource: QuestionSource
) {
    val interactor = entryPoint.openAiQuestionFeedbackInteractor()
    interactor.sendOpenAiQuestionFeedback(
        questionText,
        "",
        UserReaction.LIKED,
        questionSource,
        null,
        handleSimpleQuizError()
    )?.let { applyReaction(it) }
}
