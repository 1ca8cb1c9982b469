/*
 * Sends the dislike mutation for a content question, identified by its id, through the injected
 * repository. The repository's own maxRetries value goes into the mutation, and
 * CommonInteractor.execute handles the call together with the caller's network error handler.
 */
package com.prinelix.android.ui.controllers.contentQuestion.domain.interactor

import android.content.Context
import javax.inject.Inject
import app.network.mappers.toDislikeContentQuestionResponse
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.DislikeContentQuestionMutation
import com.prinelix.android.graphQL.type.CourseContentQuestionsDislikeInput
import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.repository.contentQuestions.ContentQuestionRepository
import dagger.hilt.android.qualifiers.ApplicationContext

class DislikeQuestionInteractor @Inject constructor(
    @ApplicationContext context: Context,
) : CommonInteractor<ContentQuestion?>(context) {

    /**
     * Must be set by field injection before dislikeQuestion is called, because an unset lateinit
     * property throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: ContentQuestionRepository

    suspend fun dislikeQuestion(
        id: String,
        network: ISimpleNetworkErrorResponse,
    ): ContentQuestion? {
        // The request lives inside a lambda, so it is sent only when execute invokes it, and
        // execute's result is returned as Any.
        return execute(
            transform = {
                repository.sendMutation(
                    DislikeContentQuestionMutation(
                        CourseContentQuestionsDislikeInput(id), repository.maxRetries
                    ),
                    { it.toDislikeContentQuestionResponse() },
                )
            },
            networkErrorResponse = network,
        )
    }

}
