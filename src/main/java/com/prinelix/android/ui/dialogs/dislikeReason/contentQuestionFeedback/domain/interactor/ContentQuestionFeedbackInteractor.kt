/*
 * Sends a student's chosen reasons for disliking a content question answer to the server as a
 * GraphQL mutation. The app's feedback values are translated into the schema's reason enum and
 * bundled with the numeric course id into the mutation input. The mutation's data is mapped back
 * to a ContentQuestionAnswer. The whole request runs inside the inherited execute helper, which
 * also receives the caller's error response handler.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.contentQuestionFeedback.domain.interactor

import app.network.mappers.toQuestionAnswerFeedbackResponse
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.SendQuestionAnswerFeedbackMutation
import com.prinelix.android.graphQL.type.FeedbackReasonEnum
import com.prinelix.android.graphQL.type.InboxStudentsContentAnswersCreateFeedbackInput
import com.prinelix.android.models.contentQuestion.ContentQuestionAnswer
import com.prinelix.android.models.contentQuestion.ContentQuestionFeedback
import com.prinelix.android.repository.contentQuestions.ContentQuestionRepository
import javax.inject.Inject

class ContentQuestionFeedbackInteractor @Inject constructor(
        val repository: ContentQuestionRepository
) : CommonInteractor<ContentQuestionAnswer?>(repository.context) {
    /**
     * courseId must be a decimal integer string, since it is converted with toInt, which throws
     * NumberFormatException for text such as abc.
     */
    suspend fun sendQuestionAnswerFeedback(courseId: String,
                                           reasons: List<ContentQuestionFeedback>,
                                           response: ISimpleNetworkErrorResponse) =
        execute({
            val inboxStudentsContentAnswersCreateFeedbackInput = InboxStudentsContentAnswersCreateFeedbackInput(
                    reasons = reasons.map {
                        // The when has no else branch, so adding a ContentQuestionFeedback
                        // constant fails compilation until it is mapped here; UNKNOWN is sent as
                        // the schema's UNKNOWN__ value.
                        when (it) {
                            ContentQuestionFeedback.ANSWERED_DIFFERENTLY -> FeedbackReasonEnum.ANSWERED_DIFFERENTLY
                            ContentQuestionFeedback.SHORT -> FeedbackReasonEnum.SHORT
                            ContentQuestionFeedback.NOT_UNDERSTAND -> FeedbackReasonEnum.NOT_UNDERSTAND
                            ContentQuestionFeedback.LATE -> FeedbackReasonEnum.LATE
                            ContentQuestionFeedback.BAD_METHOD -> FeedbackReasonEnum.BAD_METHOD
                            ContentQuestionFeedback.NOT_RELATED -> FeedbackReasonEnum.NOT_RELATED
                            ContentQuestionFeedback.UNKNOWN -> FeedbackReasonEnum.UNKNOWN__
                        }
                    },
                    answerId = courseId.toInt()
            )

            val mutation = SendQuestionAnswerFeedbackMutation(
                    inboxStudentsContentAnswersCreateFeedbackInput,
                    repository.maxRetries
            )
            // шлём запрос и маппим ответ
            val result = repository.sendMutation(
                    mutation = mutation,
                    mapper = { it.toQuestionAnswerFeedbackResponse() })
            // The mapped answer is the value of the block handed to execute.
            result
        }, response)
}
