/*
 * Sends a dislike for one video as a GraphQL mutation and returns the resulting UserReaction. The
 * flow matches the quiz dislike, with content type Video, a VideoInteractionRepository and a
 * LessonResponseMapper in place of ResponseMapper. The request is wrapped in a lambda that the
 * inherited execute runs with the caller's error-response handler.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.DislikeLessonContentMutation
import com.prinelix.android.graphQL.type.CourseLessonContentDislikeInput
import com.prinelix.android.graphQL.type.LessonContentType
import com.prinelix.android.models.Response
import com.prinelix.android.models.lesson.UserReaction
import com.prinelix.android.repository.lesson.LessonResponseMapper
import com.prinelix.android.repository.lesson.VideoInteractionRepository
import javax.inject.Inject

class DislikeVideoInteractor @Inject constructor(
    val repository: VideoInteractionRepository
) : CommonInteractor<UserReaction>(repository.context) {

    /**
     * The same mutation class serves quizzes and videos. Only the content type in the input tells
     * the two apart, so passing the wrong type would target the wrong kind of content.
     */
    suspend fun dislikeVideo(
        videoId: String,
        response: ISimpleNetworkErrorResponse
    ): Response<UserReaction> = execute(
        getCall = {
            repository.sendMutation(
                query = DislikeLessonContentMutation(
                    CourseLessonContentDislikeInput(
                        courseLessonContentId = videoId,
                        courseLessonContentType = LessonContentType.Video
                    )
                ),
                mapper = LessonResponseMapper(3)
            )
        },
        response = response
    )
}
