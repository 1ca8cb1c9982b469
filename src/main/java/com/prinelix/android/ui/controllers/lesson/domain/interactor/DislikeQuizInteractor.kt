/*
 * Sends a dislike for one quiz as a GraphQL mutation and returns the resulting UserReaction. The
 * mutation input pairs the given quiz id with the content type fixed to Quiz. The request is
 * wrapped in a getCall lambda, and the inherited execute runs it together with the caller's
 * error-response handler.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.DislikeLessonContentMutation
import com.prinelix.android.graphQL.type.CourseLessonContentDislikeInput
import com.prinelix.android.graphQL.type.LessonContentType
import com.prinelix.android.models.Response
import com.prinelix.android.models.lesson.UserReaction
import com.prinelix.android.repository.ResponseMapper
import com.prinelix.android.repository.lesson.QuizInteractionRepository
import javax.inject.Inject

/**
 * Its context comes from the repository, so the repository must exist before this interactor is
 * built.
 */
class DislikeQuizInteractor @Inject constructor(
    val repository: QuizInteractionRepository
) : CommonInteractor<UserReaction>(repository.context) {

    /**
     * The mutation is only built when execute invokes getCall. needRepeatRequest is not passed, so
     * whatever default execute declares applies.
     */
    suspend fun dislikeQuiz(
        quizId: String,
        response: ISimpleNetworkErrorResponse
    ): Response<UserReaction> = execute(
        getCall = {
            repository.sendMutation(
                query = DislikeLessonContentMutation(
                    CourseLessonContentDislikeInput(
                        courseLessonContentId = quizId,
                        courseLessonContentType = LessonContentType.Quiz
                    )
                ),
                mapper = ResponseMapper(16)
            )
        },
        response = response
    )
}
