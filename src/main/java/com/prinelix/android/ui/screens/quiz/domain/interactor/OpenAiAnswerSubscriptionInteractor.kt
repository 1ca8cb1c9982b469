/*
 * Exposes OpenAI answer results as a Flow built from a GraphQL subscription.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonSubscriptionInteractor
import com.prinelix.android.graphQL.OpenAiResponseResultSubscription
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestionStatus
import com.prinelix.android.models.lesson.quiz.toQuizPassingQuestionStatus
import com.prinelix.android.models.quiz.OpenAiAnswerResult
import com.prinelix.android.repository.lesson.QuizRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The same repository is given to the base class and also kept here to open the subscription.
 */
class OpenAiAnswerSubscriptionInteractor @Inject constructor(
    private val quizRepository: QuizRepository
) : CommonSubscriptionInteractor<Flow<OpenAiAnswerResult>>(quizRepository) {

    override fun subscriptionFlow(): Flow<OpenAiAnswerResult> {
        // Each event is reduced to its openAiAnswerResult field, as an OpenAiAnswerResult, before
        // the flow is passed to handleSubscription.
        return handleSubscription(
            quizRepository.subscribe(
                OpenAiResponseResultSubscription(),
                { response ->
                    response.data?.openAiAnswerResult?.let {
                        OpenAiAnswerResult(
                            attemptId = it.attemptId,
                            success = it.success,
                            result = it.resultHtml,
                            isCorrectAnswer = it.isCorrectAnswer,
                            status = it.status?.toQuizPassingQuestionStatus() ?: QuizPassingQuestionStatus.UNKNOWN__,
                            message = it.message,
                            supportPhrase = it.supportPhrase,
                        )
                    }
                },
                "OpenAiResponseSubscription"
            )
        )
    }
}
