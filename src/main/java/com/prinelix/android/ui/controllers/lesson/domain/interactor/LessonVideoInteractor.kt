/*
 * Fetches a lesson video through a GraphQL query, maps it into a Video and decides per call
 * whether pre-roll advertising is requested. Both dialog flags inherited from CommonInteractor are
 * answered with false, so wherever the base consults them, error and progress dialogs stay off for
 * video loads.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor

import com.apollographql.apollo.api.Optional
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.graphQL.VideoQuery
import com.prinelix.android.models.lesson.video.Video
import com.prinelix.android.repository.CommonRepository
import com.prinelix.android.repository.content.ContentRepository
import dagger.hilt.android.EntryPointAccessors
import app.network.mappers.toVideoResponse
import javax.inject.Inject

class LessonVideoInteractor @Inject constructor(
    val repository: ContentRepository
) : CommonInteractor<Video?>(repository.context) {



    /**
     * This always returns false, regardless of what the base class would return.
     */
    override val isErrorDialogEnabled: Boolean = false

    /**
     * This always returns false, so video loads are not accompanied by a progress dialog from the
     * base.
     */
    override val isProgressEnabled: Boolean get() = false

    /**
     * fastTrackId is wrapped and sent as the query's fastTrackId.
     * preRollsEnabled is true only if both conditions hold. For example, with PRE_ROLLS enabled
     * but inCaseOfMandatoryComplete false, it is false. The feature check runs first and is always
     * evaluated.
     */
    suspend fun getVideo(
        response: ISimpleNetworkErrorResponse,
        videoId: String,
        fastTrackId: String?,
        needRepeatRequest: Boolean,
        inCaseOfMandatoryComplete: Boolean
    ): Video? = execute(
        {
            repository.sendQuery(
                query = VideoQuery(
                    videoId = videoId,
                    fastTrackId = Optional.present(fastTrackId),
                    dpr = repository.maxRetries,
                    // Pre-rolls are requested only when the feature is on and the caller asks for them
                    preRollsEnabled = EntryPointAccessors.fromApplication(
                        repository.context,
                        CommonRepository.CommonRepositoryEntryPoint::class.java
                    ).getFeatureController().isEnabled(Feature.PRE_ROLLS)
                            && inCaseOfMandatoryComplete,
                ),
                mapper = { it.toVideoResponse() }
            )
        },
        response,
        needRepeatRequest
    )


}
