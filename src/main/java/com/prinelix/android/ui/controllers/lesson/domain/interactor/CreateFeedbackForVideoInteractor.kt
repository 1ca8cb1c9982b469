/*
 * Sends a user's feedback on a lesson video. Each VideoFeedbackReason is mapped to the GraphQL
 * VideoFeedbackReasonEnum and wrapped with the content id in a create-feedback input. That input
 * is sent as a mutation through the VideoInteractionRepository. Unlike the other feedback
 * interactors, the response goes through a LessonResultMapper rather than a GraphQlResponseMapper.
 * The call runs inside CommonInteractor's execute with the caller's error response.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.CreateFeedbackForVideoMutation
import com.prinelix.android.graphQL.type.CourseLessonVideoCreateFeedbackInput
import com.prinelix.android.graphQL.type.VideoFeedbackReasonEnum
import com.prinelix.android.models.lesson.video.VideoFeedbackReason
import com.prinelix.android.repository.lesson.LessonResultMapper
import com.prinelix.android.repository.lesson.VideoInteractionRepository
import javax.inject.Inject

class CreateFeedbackForVideoInteractor @Inject constructor(
        private val repository: VideoInteractionRepository,
) : CommonInteractor<Unit>(repository.context) {

    suspend fun createFeedback(
            contentId: String,
            reasons: List<VideoFeedbackReason>,
            errorResponse: ISimpleNetworkErrorResponse
    ) {
        execute(
                {
                    // Because this when has no else branch, a new VideoFeedbackReason value must
                    // get a branch here before the code compiles. The list's order and duplicates
                    // are carried over unchanged.
                    val graphQLReasons = reasons.map {
                        when (it) {
                            // Only UNKNOWN changes name, becoming UNKNOWN__.
                            VideoFeedbackReason.TECH_PROBLEMS -> VideoFeedbackReasonEnum.TECH_PROBLEMS
                            VideoFeedbackReason.TOO_LONG -> VideoFeedbackReasonEnum.TOO_LONG
                            VideoFeedbackReason.NOT_LIKE_EXPLANATION -> VideoFeedbackReasonEnum.NOT_LIKE_EXPLANATION
                            VideoFeedbackReason.NOT_GET_EXPLANATION -> VideoFeedbackReasonEnum.NOT_GET_EXPLANATION
                            VideoFeedbackReason.TOO_SHORT -> VideoFeedbackReasonEnum.TOO_SHORT
                            VideoFeedbackReason.UNKNOWN -> VideoFeedbackReasonEnum.UNKNOWN__
                        }
                    }
                    val input = CourseLessonVideoCreateFeedbackInput(
                            id = contentId,
                            reasons = graphQLReasons
                    )
                    repository.sendMutation(CreateFeedbackForVideoMutation(input), LessonResultMapper(6))
                }, errorResponse
        )
    }

}
