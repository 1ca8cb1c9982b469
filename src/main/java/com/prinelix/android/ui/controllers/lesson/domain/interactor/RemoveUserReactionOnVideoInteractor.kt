/*
 * Removes a user reaction from a video through the same lesson-content removal mutation used for
 * quizzes and offline material. The request runs inside the inherited execute, and the result is
 * mapped to a UserReaction.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.RemoveUserReactionLessonContentMutation
import com.prinelix.android.graphQL.type.CourseLessonContentRemoveUserReactionInput
import com.prinelix.android.graphQL.type.LessonContentType
import com.prinelix.android.models.lesson.UserReaction
import com.prinelix.android.repository.lesson.VideoInteractionRepository
import com.prinelix.android.repository.GraphQlResponseMapper
import javax.inject.Inject

/**
 * Stateless apart from its repository, whose context goes to the base class.
 */
class RemoveUserReactionOnVideoInteractor @Inject constructor(
    private val videoInteractionRepository: VideoInteractionRepository
) : CommonInteractor<UserReaction>(videoInteractionRepository.context) {

    /**
     * The video id is sent as contentId with type Video; onNetworkError must be non-null.
     */
    suspend fun removeUserReaction(
        videoId: String,
        onNetworkError: ISimpleNetworkErrorResponse,
    ) = execute(
        {
            videoInteractionRepository.sendMutation(
                RemoveUserReactionLessonContentMutation(CourseLessonContentRemoveUserReactionInput(videoId, LessonContentType.Video)),
                GraphQlResponseMapper(13)
            )
        },
        onNetworkError
    )
}
