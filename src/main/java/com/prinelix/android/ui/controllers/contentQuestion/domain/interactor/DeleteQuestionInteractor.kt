/*
 * Sends the mutation that destroys a content question, identified by its id. The repository call
 * is wrapped in CommonInteractor.execute together with the caller's network error handler, and
 * whatever execute returns comes back as Any.
 */
package com.prinelix.android.ui.controllers.contentQuestion.domain.interactor

import android.content.Context
import javax.inject.Inject
import app.network.mappers.toDestroyContentQuestionResponse
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.DestroyContentQuestionMutation
import com.prinelix.android.graphQL.type.CourseContentQuestionsDestroyInput
import com.prinelix.android.repository.contentQuestions.ContentQuestionsRepository
import dagger.hilt.android.qualifiers.ApplicationContext

class DeleteQuestionInteractor @Inject constructor(
    @ApplicationContext context: Context,
) : CommonInteractor<String>(context) {

    /**
     * Must be set by field injection before deleteQuestion runs, because reading an unset lateinit
     * property throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: ContentQuestionsRepository

    suspend fun deleteQuestion(
        id: String,
        network: ISimpleNetworkErrorResponse,
    ): String? {
        // The mutation is passed as a lambda, so nothing is sent until execute invokes it.
        return execute(
            transform = {
                repository.sendMutation(
                    DestroyContentQuestionMutation(
                        CourseContentQuestionsDestroyInput(id)
                    ),
                    { it.toDestroyContentQuestionResponse() },
                )
            },
            networkErrorResponse = network,
        )
    }

}
