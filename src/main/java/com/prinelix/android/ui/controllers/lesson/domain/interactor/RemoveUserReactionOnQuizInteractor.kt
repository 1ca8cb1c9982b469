/*
 * Removes a user reaction from a quiz by sending the shared lesson-content removal mutation. The
 * request runs inside execute, inherited from CommonInteractor, which yields a UserReaction
 * through the quiz-specific mapper.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.RemoveUserReactionLessonContentMutation
import com.prinelix.android.graphQL.type.CourseLessonContentRemoveUserReactionInput
import com.prinelix.android.graphQL.type.LessonContentType
import com.prinelix.android.models.lesson.UserReaction
import com.prinelix.android.repository.lesson.QuizInteractionRepository
import com.prinelix.android.repository.GraphQlResponseMapper
import javax.inject.Inject

/**
 * Keeps only its repository, whose context is given to the base class.
 */
class RemoveUserReactionOnQuizInteractor @Inject constructor(
    private val quizInteractionRepository: QuizInteractionRepository
) : CommonInteractor<UserReaction>(quizInteractionRepository.context) {

    /**
     * The quiz id is sent as contentId with type Quiz, and onNetworkError must be non-null here, unlike
     * in the playlist interactor.
     */
    suspend fun removeUserReaction(
        quizId: String,
        onNetworkError: ISimpleNetworkErrorResponse,
    ) = execute(
        {
            quizInteractionRepository.sendMutation(
                RemoveUserReactionLessonContentMutation(CourseLessonContentRemoveUserReactionInput(quizId, LessonContentType.Quiz)),
                GraphQlResponseMapper(13)
            )
        },
        onNetworkError
    )
}
