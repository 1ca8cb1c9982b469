/*
 * Fetches offline material for a lesson through a GraphQL query and maps the result into an
 * DrabeRex. The caller decides through needRepeatRequest whether execute may repeat the
 * request. The error-response handler is handed on unchanged.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor

import com.apollographql.apollo.api.Optional
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.DrabeRexQuery
import com.prinelix.android.models.Response
import com.prinelix.android.models.lesson.drabeRex.DrabeRex
import com.prinelix.android.repository.content.ContentRepository
import mappers.ContentResponseMapper
import javax.inject.Inject

class LessonDrabeRexInteractor @Inject constructor(
    val repository: ContentRepository
) : CommonInteractor<DrabeRex>(repository.context) {

    /**
     * The parameter names cross over. The caller's lessonId is sent as the query's
     * drabeRexId, while dailyLessonId is wrapped by Optional.present and sent as the
     * query's lessonId. Swapping the two arguments at a call site would therefore fetch the wrong
     * record.
     */
    suspend fun getDrabeRex(
        lessonId: String,
        dailyLessonId: String,
        response: ISimpleNetworkErrorResponse,
        needRepeatRequest: Boolean
    ): Response<DrabeRex> = execute(
        getCall = {
            repository.sendQuery(
                query = DrabeRexQuery(
                    retries = repository.maxRetries,
                    lessonId = Optional.present(dailyLessonId),
                    drabeRexId = lessonId
                ),
                mapper = ContentResponseMapper(17)
            )
        },
        response = response,
        needRepeatRequest = needRepeatRequest
    )


}
