/*
 * Loads the passing record of an exam simulator by exam id. Progress is reported as disabled. The
 * lateinit repository must be assigned before getExamPassing is called.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.ExamSimulatorPassingQuery
import com.prinelix.android.models.lesson.quiz.QuizPassing
import com.prinelix.android.repository.ExamSimulatorRepository
import com.prinelix.android.repository.ResponseMapper
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class ExamSimulatorPassingInteractor @Inject constructor(@ApplicationContext context: Context) : CommonInteractor<QuizPassing>(context) {

    /**
     * The exam id is the only query input, and null is passed as the error response.
     */
    suspend fun getExamPassing(examId: String) = execute({
        examSimulatorRepository.sendQuery(
            query = ExamSimulatorPassingQuery(
                id = examId
            ),
            mapper = ResponseMapper(9)
        )
    }, null)

    override val isProgressEnabled: Boolean get() = false

    /** Injected by Hilt after construction. */
    @Inject
    lateinit var examSimulatorRepository: ExamSimulatorRepository
}
