/*
 * Sends the mutation that creates a student question in an inbox discussion. The repository passed
 * to the constructor serves both as the mutation sender and as the source of the context given to
 * CommonInteractor. createQuestion builds one input, sends it with the repository's retry limit
 * and wraps the response field as a ContentQuestion. Unlike the other create path, it passes only
 * the callback to execute.
 */
package com.prinelix.android.ui.dialogs.messageInput.domain.interactor

import com.apollographql.apollo.api.Optional
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.InboxCreateQuestionMutation
import com.prinelix.android.graphQL.type.InboxStudentsContentQuestionsCreateInput
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.models.Response
import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.models.contentQuestion.toModel
import com.prinelix.android.repository.contentQuestions.MessageInputRepository
import javax.inject.Inject

class InboxStudentCreateQuestionInteractor @Inject constructor(val repository : MessageInputRepository) : CommonInteractor<ContentQuestion>(repository.context) {

    suspend fun createQuestion(contentDiscussionId: String,
                               text: String,
                               videoStartSeconds: Int?,
                               responseCallback : ISimpleNetworkErrorResponse
    ) = execute({

        // isQuestionToAutomatedQuestion is always sent explicitly as true, while the nullable videoStartSeconds goes
        // through Optional.a.
        val input = InboxStudentsContentQuestionsCreateInput(
            contentDiscussionId = contentDiscussionId,
            isQuestionToAutomatedQuestion = Optional.Present(true),
            text = text,
            videoStartSeconds = Optional.presentIfNotNull(videoStartSeconds)
        )

        repository.sendMutation(InboxCreateQuestionMutation(input, repository.maxRetries)) {
            val create = it.data?.inbox?.students?.contentQuestions?.create
            create?.onFormProblem?.let { problem -> Response.ResponseFailed<ContentQuestion>(ApiError(problem.formProblem)) }
                ?: create?.onInboxStudentsContentQuestionsCreateSuccess?.let { success -> Response.ResponseSuccess(success.question.contentQuestionWithParentId.toModel) }
                ?: Response.ResponseFailed(ApiError())
        }
    }, responseCallback)

}
