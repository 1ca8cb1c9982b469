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
import com.prinelix.android.models.lesson.drabeRex.DrabeRex
import com.prinelix.android.repository.content.ContentRepository
import app.network.mappers.toDrabeRexResponse
import javax.inject.Inject

class LessonDrabeRexInteractor @Inject constructor(
    val repository: ContentRepository
) : CommonInteractor<DrabeRex?>(repository.context) {

    /**
     * drabeRexId is sent as the query's drabeRexId, while fastTrackId is wrapped by
     * Optional.present and sent as the query's fastTrackId.
     */
    suspend fun getDrabeRex(
        drabeRexId: String,
        fastTrackId: String?,
        response: ISimpleNetworkErrorResponse,
        needRepeatRequest: Boolean
    ): DrabeRex? = execute(
        {
            repository.sendQuery(
                query = DrabeRexQuery(
                    dpr = repository.maxRetries,
                    fastTrackId = Optional.present(fastTrackId),
                    drabeRexId = drabeRexId
                ),
                mapper = { it.toDrabeRexResponse() }
            )
        },
        response,
        needRepeatRequest
    )


}
