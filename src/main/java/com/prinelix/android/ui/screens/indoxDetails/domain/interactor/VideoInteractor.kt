/*
 * Fetches a single inbox video by id with a GraphQL query, run through the shared execute helper
 * of the common interactor.
 */
package com.prinelix.android.ui.screens.indoxDetails.domain.interactor

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.InboxVideoQuery
import com.prinelix.android.models.Response
import com.prinelix.android.models.inbox.InboxVideoData
import com.prinelix.android.models.lesson.video.toVideo
import com.prinelix.android.repository.InboxDetailsRepository
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class VideoInteractor @Inject constructor(
    @ApplicationContext context: Context
): CommonInteractor<InboxVideoData>(context) {

    /**
     * Injected as a field; reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: InboxDetailsRepository

    /**
     * The retry count comes from the repository itself, and the mapper keeps only the video field
     * of the query result.
     */
    suspend fun getVideo(
        videoId: String,
        response: ISimpleNetworkErrorResponse?
    ) = execute(
        transform = {
            repository.sendQuery(
                query = InboxVideoQuery(videoId, repository.maxRetries),
                mapper = { result ->
                    Response.ResponseSuccess(result.data?.course?.video?.let { InboxVideoData(it.video.toVideo(), it.course.englishName) })
                },
            )
        },
        networkErrorResponse = response,
        retryEnabled = false
    )
}
