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
import com.prinelix.android.models.Response
import com.prinelix.android.models.lesson.video.Video
import com.prinelix.android.repository.content.ContentRepository
import mappers.ContentResponseMapper
import javax.inject.Inject

class LessonVideoInteractor @Inject constructor(
    val repository: ContentRepository
) : CommonInteractor<Video>(repository.context) {



    /**
     * This always returns false, regardless of what the base class would return.
     */
    override fun getIsErrorDialogEnabled(): Boolean {
        return false
    }

    /**
     * This always returns false, so video loads are not accompanied by a progress dialog from the
     * base.
     */
    override fun getIsProgressDialogEnabled(): Boolean {
        return false
    }

    /**
     * The caller's lessonId is sent as videoId, and dailyLessonId is wrapped and sent as lessonId.
     * showAdvertising is true only if both conditions hold. For example, with PRE_ROLLS enabled
     * but inCaseOfMandatoryComplete false, it is false. The feature check runs first and is always
     * evaluated.
     */
    suspend fun getVideo(
        response: ISimpleNetworkErrorResponse,
        lessonId: String,
        dailyLessonId: String,
        needRepeatRequest: Boolean,
        inCaseOfMandatoryComplete: Boolean
    ): Response<Video> = execute(
        getCall = {
            repository.sendQuery(
                query = VideoQuery(
                    videoId = lessonId,
                    lessonId = Optional.present(dailyLessonId),
                    retries = repository.maxRetries,
                    // Pre-rolls are requested only when the feature is on and the caller asks for them
                    showAdvertising = repository.retryCountLazy.value.isEnabled(Feature.PRE_ROLLS)
                            && inCaseOfMandatoryComplete,
                ),
                mapper = ContentResponseMapper(19)
            )
        },
        response = response,
        needRepeatRequest = needRepeatRequest
    )


}
