/*
 * Starts a quiz with a GraphQL mutation, not a query, and returns the StartQuizDto built by the
 * response mapper through the inherited execute. repository must be assigned before startQuiz
 * runs.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.StartQuizMutation
import com.prinelix.android.graphQL.type.CourseLessonQuizStartInput
import com.prinelix.android.models.lesson.quiz.StartQuizDto
import com.prinelix.android.repository.GraphQlResponseMapper
import com.prinelix.android.repository.lesson.QuizRepository
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class StartQuizInteractor @Inject constructor(@ApplicationContext context: Context) : CommonInteractor<StartQuizDto>(context) {

    @Inject
    lateinit var repository: QuizRepository

    /**
     * Besides the start input, the mutation carries the optimized image size and the repository's
     * retry count. Errors go to the caller's response object.
     */
    suspend fun startQuiz(lessonId: String, templateCode: String, squareSizeInPixels: Int, response: ISimpleNetworkErrorResponse) =
        execute({ repository.sendMutation(StartQuizMutation(
            CourseLessonQuizStartInput(templateCode),
            templateCode,
            squareSizeInPixels.toOptimizedImageSize(),
            repository.maxRetries),
            GraphQlResponseMapper(21)
        )
    }, response)

    /**
     * Always returns false, replacing the value inherited from CommonInteractor.
     */
    override val isProgressEnabled: Boolean get() = false
}
