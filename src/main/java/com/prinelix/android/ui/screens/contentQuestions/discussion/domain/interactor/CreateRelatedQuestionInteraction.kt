/*
 * Creates a related question on a piece of content by sending InboxAskClearlyMutation through
 * ContentDiscussionRepository. The reply is mapped to CreatedContentQuestionData, and the outcome
 * passes through CommonInteractor's execute to the response handler.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.domain.interactor

import com.apollographql.apollo.api.Optional
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.InboxAskClearlyMutation
import com.prinelix.android.graphQL.type.InboxStudentsContentQuestionsCreateRelatedQuestionInput
import com.prinelix.android.models.contentQuestion.CreatedContentQuestionData
import com.prinelix.android.repository.CreateReAskMutationResponseMapper
import com.prinelix.android.repository.ContentDiscussionRepository
import javax.inject.Inject

class CreateRelatedQuestionInteraction @Inject constructor(
    private val repository: ContentDiscussionRepository
) : CommonInteractor<CreatedContentQuestionData>(repository.context) {

    /**
     * parentQuestionId must be a decimal integer string, such as "42", because toInt throws
     * NumberFormatException inside source otherwise. videoStartSeconds may be null and is then
     * left absent from the input. The mutation is built only when
     * execute calls source, using the repository's current maxRetries.
     */
    suspend fun createRelatedQuestion(
        parentQuestionId: String,
        questionText: String,
        videoStartSeconds: Int?,
        response: ISimpleNetworkErrorResponse
    ) = execute(
        transform = {
            repository.sendMutation(
                InboxAskClearlyMutation(
                    input = InboxStudentsContentQuestionsCreateRelatedQuestionInput(
                        parentQuestionId = parentQuestionId.toInt(),
                        text = questionText,
                        videoStartSeconds = Optional.presentIfNotNull(videoStartSeconds)
                    ),
                    dpr = repository.maxRetries
                ),
                CreateReAskMutationResponseMapper
            )
        },
        networkErrorResponse = response
    )
}
