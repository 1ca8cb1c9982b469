/*
 * Sends a like for a video through the same LikeLessonContentMutation used for quizzes, differing
 * only in the Video content type and the video repository. CommonInteractor's execute wraps the
 * mutation and hands failures to the caller's error response.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.LikeLessonContentMutation
import com.prinelix.android.graphQL.type.CourseLessonContentLikeInput
import com.prinelix.android.graphQL.type.LessonContentType
import com.prinelix.android.models.lesson.UserReaction
import com.prinelix.android.repository.lesson.VideoInteractionRepository
import com.prinelix.android.repository.GraphQlResponseMapper
import javax.inject.Inject

class LikeVideoInteractor @Inject constructor(
    private val repository: VideoInteractionRepository
) : CommonInteractor<UserReaction>(repository.context) {

    /**
     * videoId goes straight into contentId, and the Video tag is what tells the shared mutation
     * which kind of content is being liked.
     */
    suspend fun likeVideo(
        videoId: String,
        onNetworkError: ISimpleNetworkErrorResponse,
    ) = execute(
        {
            repository.sendMutation(
                LikeLessonContentMutation(CourseLessonContentLikeInput(videoId, LessonContentType.Video)),
                GraphQlResponseMapper(11)
            )
        },
        onNetworkError
    )
}
