/*
 * Records a like on an OpenAI-generated quiz answer by sending feedback through the tutorial
 * controller's interactor and applying the reaction it returns.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.models.lesson.UserReaction
import com.prinelix.android.models.quiz.QuestionSource
import com.prinelix.android.ui.dialogs.dislikeReason.opeAiQuestion.domain.interactor.OpenAiQuestionFeedbackInteractor

internal suspend fun BaseQuizViewModel<*>.onOpenAiAnswerReactionClicked(
    questionText: String,
    questionSource: QuestionSource
) {
    // tutorialController.value must hold an OpenAiQuestionFeedbackInteractor, or this cast throws.
    val interactor = tutorialController.value as OpenAiQuestionFeedbackInteractor
    // The reaction sent is always LIKED, and the other three optional arguments are null.
    applyReaction(interactor.sendOpenAiQuestionFeedback(
        questionText,
        null,
        UserReaction.LIKED,
        questionSource,
        null,
        null
    ))
}
