/*
 * Sends a like for a quiz. The quiz id is wrapped in a like input tagged as quiz content and sent
 * through the repository as a GraphQL mutation, and the response is mapped to a UserReaction.
 * CommonInteractor's execute runs this work and passes failures to the given error response.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.LikeLessonContentMutation
import com.prinelix.android.graphQL.type.CourseLessonContentLikeInput
import com.prinelix.android.graphQL.type.LessonContentType
import com.prinelix.android.models.lesson.UserReaction
import com.prinelix.android.repository.lesson.QuizInteractionRepository
import com.prinelix.android.repository.GraphQlResponseMapper
import javax.inject.Inject

class LikeQuizInteractor @Inject constructor(
    private val repository: QuizInteractionRepository
) : CommonInteractor<UserReaction>(repository.context) {

    /**
     * The result is whatever execute returns for the mapped UserReaction.
     */
    suspend fun likeQuiz(
        quizId: String,
        onNetworkError: ISimpleNetworkErrorResponse,
    ) = execute(
        {
            repository.sendMutation(
                LikeLessonContentMutation(CourseLessonContentLikeInput(quizId, LessonContentType.Quiz)),
                GraphQlResponseMapper(11)
            )
        },
        onNetworkError
    )
}
