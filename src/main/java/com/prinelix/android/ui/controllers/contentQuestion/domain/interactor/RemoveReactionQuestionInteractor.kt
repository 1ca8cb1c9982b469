/*
 * Sends the mutation that removes the user's reaction from a content question, identified by its
 * id, even though the method is named unlikeQuestion. The repository's maxRetries value is passed
 * into the mutation, and CommonInteractor.execute runs the call with the caller's network error
 * handler.
 */
package com.prinelix.android.ui.controllers.contentQuestion.domain.interactor

import android.content.Context
import javax.inject.Inject
import app.network.mappers.toReactionRemoveContentQuestionResponse
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.ReactionRemoveContentQuestionMutation
import com.prinelix.android.graphQL.type.CourseContentQuestionsRemoveUserReactionInput
import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.repository.contentQuestions.ContentQuestionRepository
import dagger.hilt.android.qualifiers.ApplicationContext

class RemoveReactionQuestionInteractor @Inject constructor(
    @ApplicationContext context: Context,
) : CommonInteractor<ContentQuestion?>(context) {

    /**
     * Must be set by field injection before unlikeQuestion is called, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: ContentQuestionRepository

    suspend fun unlikeQuestion(
        id: String,
        network: ISimpleNetworkErrorResponse,
    ): ContentQuestion? {
        // The lambda delays sending the mutation until execute invokes it, and execute's result is
        // returned unchanged as Any.
        return execute(
            transform = {
                repository.sendMutation(
                    ReactionRemoveContentQuestionMutation(
                        CourseContentQuestionsRemoveUserReactionInput(id), repository.maxRetries
                    ),
                    { it.toReactionRemoveContentQuestionResponse() },
                )
            },
            networkErrorResponse = network,
        )
    }

}
