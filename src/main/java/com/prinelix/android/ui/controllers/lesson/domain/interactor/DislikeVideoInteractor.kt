/*
 * Sends a dislike for one video as a GraphQL mutation and returns the resulting UserReaction. The
 * flow matches the quiz dislike, with content type Video and a VideoInteractionRepository. The
 * request is wrapped in a lambda that the inherited execute runs with the caller's error-response
 * handler.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.DislikeLessonContentMutation
import com.prinelix.android.graphQL.type.CourseLessonContentDislikeInput
import com.prinelix.android.graphQL.type.LessonContentType
import com.prinelix.android.models.lesson.UserReaction
import com.prinelix.android.repository.lesson.VideoInteractionRepository
import com.prinelix.android.repository.GraphQlResponseMapper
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
        onNetworkError: ISimpleNetworkErrorResponse,
    ) = execute(
        {
            repository.sendMutation(
                DislikeLessonContentMutation(CourseLessonContentDislikeInput(videoId, LessonContentType.Video)),
                GraphQlResponseMapper(12)
            )
        },
        onNetworkError
    )
}
