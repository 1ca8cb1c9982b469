/*
 * Sends the like mutation for a content question, identified by its id. The repository's
 * maxRetries value is embedded in the mutation, and the call runs through CommonInteractor.execute
 * with the caller's network error handler.
 */
package com.prinelix.android.ui.controllers.contentQuestion.domain.interactor

import android.content.Context
import javax.inject.Inject
import app.network.mappers.toLikeContentQuestionResponse
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.LikeContentQuestionMutation
import com.prinelix.android.graphQL.type.CourseContentQuestionsLikeInput
import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.repository.contentQuestions.ContentQuestionRepository
import dagger.hilt.android.qualifiers.ApplicationContext

class LikeQuestionInteractor @Inject constructor(
    @ApplicationContext context: Context,
) : CommonInteractor<ContentQuestion?>(context) {

    /**
     * Must be set by field injection before likeQuestion is called, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: ContentQuestionRepository

    suspend fun likeQuestion(
        id: String,
        network: ISimpleNetworkErrorResponse,
    ): ContentQuestion? {
        // The repository call is built inside a lambda, so the mutation is not sent until execute
        // invokes it. Its outcome comes back unchanged as Any.
        return execute(
            transform = {
                repository.sendMutation(
                    LikeContentQuestionMutation(
                        CourseContentQuestionsLikeInput(id), repository.maxRetries
                    ),
                    { it.toLikeContentQuestionResponse() },
                )
            },
            networkErrorResponse = network,
        )
    }

}
