/*
 * Sends a dislike for one quiz as a GraphQL mutation and returns the resulting UserReaction. The
 * mutation input pairs the given quiz id with the content type fixed to Quiz. The request is
 * wrapped in a lambda, and the inherited execute runs it together with the caller's
 * error-response handler.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.DislikeLessonContentMutation
import com.prinelix.android.graphQL.type.CourseLessonContentDislikeInput
import com.prinelix.android.graphQL.type.LessonContentType
import com.prinelix.android.models.lesson.UserReaction
import com.prinelix.android.repository.lesson.QuizInteractionRepository
import com.prinelix.android.repository.GraphQlResponseMapper
import javax.inject.Inject

/**
 * Its context comes from the repository, so the repository must exist before this interactor is
 * built.
 */
class DislikeQuizInteractor @Inject constructor(
    val repository: QuizInteractionRepository
) : CommonInteractor<UserReaction>(repository.context) {

    /**
     * The mutation is only built when execute invokes the lambda. retryEnabled is not passed, so
     * whatever default execute declares applies.
     */
    suspend fun dislikeQuiz(
        quizId: String,
        onNetworkError: ISimpleNetworkErrorResponse,
    ) = execute(
        {
            repository.sendMutation(
                DislikeLessonContentMutation(CourseLessonContentDislikeInput(quizId, LessonContentType.Quiz)),
                GraphQlResponseMapper(12)
            )
        },
        onNetworkError
    )
}
