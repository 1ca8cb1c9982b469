/*
 * Sends a video's watched-seconds progress to the backend. Unlike the other lesson interactors,
 * its result type is StoreWatchedSecondsDto, and storeWatchedSeconds returns what execute
 * gives back.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor

import com.apollographql.apollo.api.Optional
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.StoreWatchedSecondsMutation
import com.prinelix.android.graphQL.type.CourseLessonVideoStoreWatchedSecondsV2Input
import com.prinelix.android.models.lesson.video.StoreWatchedSecondsDto
import com.prinelix.android.repository.lesson.LessonResultMapper
import com.prinelix.android.repository.lesson.VideoInteractionRepository
import javax.inject.Inject

class StoreVideoWatchedSecondsInteractor @Inject constructor(
    private val repository: VideoInteractionRepository
) : CommonInteractor<StoreWatchedSecondsDto>(repository.context) {

    /**
     * The repository comes in through the constructor, so no lateinit setup step is needed before
     * this call.
     */
    suspend fun storeWatchedSeconds(
        contentId: String,
        videoId: String,
        fastTrackId: String?,
        seconds: Int?,
        watchedSeconds: Int
    ) =
        execute({
            // videoId is used both as this input's id and as a separate mutation argument, and
            // seconds and watchedSeconds are each wrapped with Optional.present.
            val input = CourseLessonVideoStoreWatchedSecondsV2Input(
                id = videoId,
                seconds = Optional.present(seconds),
                watchedSeconds = Optional.present(watchedSeconds)
            )

            // contentId is sent as lessonId, and the nullable fastTrackId is wrapped with
            // Optional.present as well.
            repository.sendMutation(
                StoreWatchedSecondsMutation(
                    input = input,
                    lessonId = contentId,
                    videoId = videoId,
                    fastTrackId = Optional.present(fastTrackId)
                ),
                LessonResultMapper(5)
            )
        }, null)
}
