/*
 * Starts an exam-simulator quiz passing by sending one GraphQL mutation through the repository,
 * run as a lambda handed to CommonInteractor.execute. The reply is mapped by ResponseMapper.map()
 * into a StartQuizDto.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.StartExamSimulatorMutation
import com.prinelix.android.graphQL.type.CourseQuizPassingStartInput
import com.prinelix.android.graphQL.type.QuizPassingSourceEnum
import com.prinelix.android.models.lesson.quiz.StartQuizDto
import com.prinelix.android.repository.ExamSimulatorRepository
import com.prinelix.android.repository.ResponseMapper
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class StartExamSimulatorInteractor @Inject constructor(@ApplicationContext context: Context) : CommonInteractor<StartQuizDto>(context) {
    override val isProgressEnabled: Boolean get() = false

    /** Injected by Hilt after construction. */
    @Inject
    lateinit var repository: ExamSimulatorRepository

    suspend fun startQuiz(quizId: String, imageSize: Int) =
        execute({
            // The quiz id is sent twice, once inside the input and once as its own mutation
            // argument, and the source is always EXAM_SIMULATOR.
            val input = CourseQuizPassingStartInput(
                quizId,
                QuizPassingSourceEnum.EXAM_SIMULATOR
            )
            repository.sendMutation(
                StartExamSimulatorMutation(
                    input,
                    quizId,
                    imageSize.toOptimizedImageSize(),
                    repository.maxRetries
                ), ResponseMapper(10)
            )
        }, null)
}
