/*
 * Loads one page of content questions for a parent and child content pair. The caller's app-level
 * content type is translated into the GraphQL enum and built into a ContentQuestionsQuery,
 * together with the screen density as its dpr. The repository runs the query, and the adapter turns
 * its result into a ContentQuestionPage. This request lambda and the caller's network error
 * handler are passed together to the inherited execute.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.interactor

import app.network.mappers.toContentQuestionPageResponse
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.ContentQuestionsQuery
import com.prinelix.android.models.contentQuestion.ContentQuestionContentType
import com.prinelix.android.models.contentQuestion.ContentQuestionPage
import com.prinelix.android.repository.contentQuestions.ContentQuestionsRepository
import com.prinelix.android.graphQL.type.ContentQuestionContentType as GraphQLContentQuestionContentType
import javax.inject.Inject

/**
 * The type argument fixes every execute result to a nullable ContentQuestionPage, and the base
 * class takes its context from the same repository.
 */
class QuestionsInteractor @Inject constructor(
    private val repository: ContentQuestionsRepository
) : CommonInteractor<ContentQuestionPage?>(repository.context) {

    /**
     * parentId and childId reach the query in that order, and the function returns whatever
     * execute yields for this request.
     */
    suspend fun getQuestions(
        parentId: String,
        childId: String,
        contentType: ContentQuestionContentType,
        response: ISimpleNetworkErrorResponse,
    ) = execute(
        transform = {
            // Map the app model type onto the GraphQL schema type
            val queryContentType = when (contentType) {
                ContentQuestionContentType.Video -> GraphQLContentQuestionContentType.Video
                ContentQuestionContentType.DrabeRex -> GraphQLContentQuestionContentType.DrabeRex
                ContentQuestionContentType.Question -> GraphQLContentQuestionContentType.Question
                ContentQuestionContentType.LannoZa -> GraphQLContentQuestionContentType.LannoZa
                // Because the when is used as a value it must cover every constant, so a new
                // ContentQuestionContentType fails to compile until mapped here; UNKNOWN__ passes
                // through unchanged.
                ContentQuestionContentType.UNKNOWN__ -> GraphQLContentQuestionContentType.UNKNOWN__
            }
            repository.sendQuery(
                query = ContentQuestionsQuery(parentId, childId, queryContentType, repository.dpr),
                mapper = { it.toContentQuestionPageResponse() }
            )
        },
        networkErrorResponse = response,
    )
}
