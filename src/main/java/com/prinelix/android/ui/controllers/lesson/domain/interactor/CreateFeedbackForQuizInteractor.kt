/*
 * Sends a user's feedback on a quiz. Each QuizFeedbackReason from the app is mapped to the GraphQL
 * QuizFeedbackReasonEnum and combined with the content id into a create-feedback input. That input
 * is sent as a mutation through the QuizInteractionRepository. The work runs inside
 * CommonInteractor's execute with the caller's error response, using the repository's context,
 * and the result type is Unit.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.CreateFeedbackForQuizMutation
import com.prinelix.android.graphQL.type.CourseLessonQuizCreateFeedbackInput
import com.prinelix.android.graphQL.type.QuizFeedbackReasonEnum
import com.prinelix.android.models.lesson.quiz.QuizFeedbackReason
import com.prinelix.android.repository.GraphQlResponseMapper
import com.prinelix.android.repository.lesson.QuizInteractionRepository
import javax.inject.Inject

class CreateFeedbackForQuizInteractor @Inject constructor(
        private val repository: QuizInteractionRepository
) : CommonInteractor<Unit>(repository.context) {

    suspend fun createFeedback(
            contentId: String,
            reasons: List<QuizFeedbackReason>,
            errorResponse: ISimpleNetworkErrorResponse
    ) {
        execute(
                {
                    // The when lists every reason with no else branch, so adding a
                    // QuizFeedbackReason value breaks compilation until a branch is added. Order
                    // and duplicates of the list are kept, and an empty list is sent as empty.
                    val graphQLReasons = reasons.map {
                        when (it) {
                            // Only UNKNOWN changes name here, becoming UNKNOWN__. The other five
                            // reasons keep the same constant name on both sides.
                            QuizFeedbackReason.TECH_PROBLEMS -> QuizFeedbackReasonEnum.TECH_PROBLEMS
                            QuizFeedbackReason.TOO_EASY -> QuizFeedbackReasonEnum.TOO_EASY
                            QuizFeedbackReason.NOT_EXAM_QUESTIONS -> QuizFeedbackReasonEnum.NOT_EXAM_QUESTIONS
                            QuizFeedbackReason.REPEATED_QUESTIONS -> QuizFeedbackReasonEnum.REPEATED_QUESTIONS
                            QuizFeedbackReason.TOO_LONG -> QuizFeedbackReasonEnum.TOO_LONG
                            QuizFeedbackReason.UNKNOWN -> QuizFeedbackReasonEnum.UNKNOWN__
                        }
                    }
                    val input = CourseLessonQuizCreateFeedbackInput(
                            id = contentId,
                            reasons = ArrayList(graphQLReasons)
                    )
                    repository.sendMutation(CreateFeedbackForQuizMutation(input), GraphQlResponseMapper(20))
                },
                errorResponse
        )
    }
}
