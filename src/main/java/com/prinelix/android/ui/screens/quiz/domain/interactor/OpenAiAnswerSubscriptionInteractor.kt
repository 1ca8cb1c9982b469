/*
 * Exposes OpenAI answer results as a Flow built from a GraphQL subscription.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonSubscriptionInteractor
import com.prinelix.android.graphQL.OpenAiResponseResultSubscription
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

    override fun createSubscription(): Flow<OpenAiAnswerResult> {
        // Each event is reduced to its openAiResponseResult field before the flow is passed to
        // handleSubscription.
        return handleSubscription(
            quizRepository.subscribe(
                OpenAiResponseResultSubscription(),
                { data -> data.openAiResponseResult },
                "OpenAiResponseSubscription"
            )
        )
    }
}
