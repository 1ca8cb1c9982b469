/*
 * Fetches a short quiz for a lesson through a GraphQL query and maps it into a Quiz. It mirrors
 * the offline-material loader, except that callers cannot let execute repeat the request.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor

import com.apollographql.apollo.api.Optional
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.ShortQuizQuery
import com.prinelix.android.models.lesson.quiz.Quiz
import com.prinelix.android.repository.content.ContentRepository
import app.network.mappers.toShortQuizResponse
import javax.inject.Inject

class LessonShortQuizInteractor @Inject constructor(
    val repository: ContentRepository
) : CommonInteractor<Quiz?>(repository.context) {

    /**
     * quizId becomes the query's quizId, and fastTrackId is wrapped and sent as fastTrackId.
     * Retrying is pinned to false rather than exposed as a parameter.
     */
    suspend fun getQuiz(
        quizId: String,
        fastTrackId: String?,
        response: ISimpleNetworkErrorResponse
    ): Quiz? = execute(
        {
            repository.sendQuery(
                query = ShortQuizQuery(
                    dpr = repository.maxRetries,
                    fastTrackId = Optional.present(fastTrackId),
                    quizId = quizId
                ),
                mapper = { it.toShortQuizResponse() }
            )
        },
        response,
        false
    )



}
