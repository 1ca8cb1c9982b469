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
import com.prinelix.android.repository.ApolloResponseMapper
import com.prinelix.android.repository.ContentDiscussionRepository
import javax.inject.Inject

class CreateRelatedQuestionInteraction @Inject constructor(
    private val repository: ContentDiscussionRepository
) : CommonInteractor<CreatedContentQuestionData>(repository.context) {

    /**
     * contentId must be a decimal integer string, such as "42", because toInt throws
     * NumberFormatException inside source otherwise. answeredRelatedQuestionId may be null and is
     * wrapped with Optional.a before it goes into the input. The mutation is built only when
     * execute calls source, using the repository's current maxRetries.
     */
    suspend fun createRelatedQuestion(
        contentId: String,
        questionText: String,
        answeredRelatedQuestionId: Int?,
        response: ISimpleNetworkErrorResponse
    ) = execute(
        transform = {
            repository.sendMutation(
                InboxAskClearlyMutation(
                    data = InboxStudentsContentQuestionsCreateRelatedQuestionInput(
                        contentId = contentId.toInt(),
                        answeredRelatedQuestionId = Optional.a(answeredRelatedQuestionId),
                        text = questionText
                    ),
                    maxRetries = repository.maxRetries
                ),
                ApolloResponseMapper.MAPPER_CREATE_RELATED_QUESTION
            )
        },
        networkErrorResponse = response
    )
}
