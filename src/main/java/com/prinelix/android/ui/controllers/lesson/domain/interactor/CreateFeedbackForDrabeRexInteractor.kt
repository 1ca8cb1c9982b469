/*
 * Sends a user's feedback on an offline material. Each reason from the app's
 * DrabeRexFeedbackReason is translated into the GraphQL DrabeRexFeedbackReasonEnum.
 * The translated reasons are packed with the content id into a create-feedback input and sent as a
 * mutation through the repository. Everything runs inside CommonInteractor's execute along
 * with the caller's error response. The context comes from the repository, and the result type is
 * Unit.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.CreateFeedbackForDrabeRexMutation
import com.prinelix.android.graphQL.type.CourseLessonDrabeRexCreateFeedbackInput
import com.prinelix.android.graphQL.type.DrabeRexFeedbackReasonEnum
import com.prinelix.android.models.lesson.drabeRex.DrabeRexFeedbackReason
import com.prinelix.android.repository.GraphQlResponseMapper
import com.prinelix.android.repository.lesson.OfflineInteractionRepository
import javax.inject.Inject

class CreateFeedbackForDrabeRexInteractor @Inject constructor(
        private val repository: OfflineInteractionRepository
) : CommonInteractor<Unit>(repository.context) {

    suspend fun createFeedback(
            contentId: String,
            reasons: List<DrabeRexFeedbackReason>,
            errorResponse: ISimpleNetworkErrorResponse
    ) {
        execute(
                {
                    // This when has no else branch, so a new DrabeRexFeedbackReason value
                    // stops compilation until it is mapped here. The list keeps its order and
                    // duplicates, and an empty list gives an empty reasons list.
                    val graphQLReasons = reasons.map {
                        when (it) {
                            // Only UNKNOWN changes name, becoming UNKNOWN__.
                            DrabeRexFeedbackReason.TECH_PROBLEMS -> DrabeRexFeedbackReasonEnum.TECH_PROBLEMS
                            DrabeRexFeedbackReason.TOO_BIG -> DrabeRexFeedbackReasonEnum.TOO_BIG
                            DrabeRexFeedbackReason.NOT_UNDERSTAND -> DrabeRexFeedbackReasonEnum.NOT_UNDERSTAND
                            DrabeRexFeedbackReason.NOT_COVER_ALL_TOPIC -> DrabeRexFeedbackReasonEnum.NOT_COVER_ALL_TOPIC
                            DrabeRexFeedbackReason.MISTAKES_FOUND -> DrabeRexFeedbackReasonEnum.MISTAKES_FOUND
                            DrabeRexFeedbackReason.UNKNOWN -> DrabeRexFeedbackReasonEnum.UNKNOWN__
                        }
                    }
                    val input = CourseLessonDrabeRexCreateFeedbackInput(
                            id = contentId,
                            reasons = ArrayList(graphQLReasons)
                    )
                    repository.sendMutation(
                            CreateFeedbackForDrabeRexMutation(input),
                            GraphQlResponseMapper(14)
                    )
                }, errorResponse
        )
    }
}
