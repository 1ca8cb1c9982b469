/*
 * Sends the quiz exit mutation for a quiz id through the inherited execute wrapper.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.QuizExitMutation
import com.prinelix.android.graphQL.type.CourseLessonQuizExitInput
import com.prinelix.android.repository.EmptyResponseMapper
import com.prinelix.android.repository.lesson.QuizRepository
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class ExitQuizInteractor @Inject constructor(@ApplicationContext context: Context) : CommonInteractor<Unit>(context) {

    /**
     * Must be injected before exitQuiz runs, or reading it throws.
     */
    @Inject
    lateinit var quizRepository: QuizRepository

    /**
     * The id is wrapped in CourseLessonQuizExitInput, and the empty mapper yields Unit to match
     * the Unit result type.
     */
    suspend fun exitQuiz(id: String, response: ISimpleNetworkErrorResponse) = execute(
        {
            quizRepository.sendMutation(
                QuizExitMutation(CourseLessonQuizExitInput(id)),
                EmptyResponseMapper
            )
        },
        response
    )
}
