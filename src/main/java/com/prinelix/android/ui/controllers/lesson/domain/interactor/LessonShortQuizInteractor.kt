/*
 * Fetches a short quiz for a lesson through a GraphQL query and maps it into a Quiz. It mirrors
 * the offline-material loader, except that callers cannot let execute repeat the request.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor

import com.apollographql.apollo.api.Optional
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.ShortQuizQuery
import com.prinelix.android.models.Response
import com.prinelix.android.models.lesson.quiz.Quiz
import com.prinelix.android.repository.content.ContentRepository
import mappers.ContentResponseMapper
import javax.inject.Inject

class LessonShortQuizInteractor @Inject constructor(
    val repository: ContentRepository
) : CommonInteractor<Quiz>(repository.context) {

    /**
     * The caller's lessonId becomes the query's quizId, and dailyLessonId is wrapped and sent as
     * lessonId. needRepeatRequest is pinned to false rather than exposed as a parameter.
     */
    suspend fun getQuiz(
        lessonId: String,
        dailyLessonId: String,
        response: ISimpleNetworkErrorResponse
    ): Response<Quiz> = execute(
        getCall = {
            repository.sendQuery(
                query = ShortQuizQuery(
                    retries = repository.maxRetries,
                    lessonId = Optional.present(dailyLessonId),
                    quizId = lessonId
                ),
                mapper = ContentResponseMapper(18)
            )
        },
        response = response,
        needRepeatRequest = false
    )



}
