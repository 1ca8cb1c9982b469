/*
 * Leaves an exam simulator passing by sending an exit mutation that carries the passing id. The
 * caller's response object is passed to execute, and the result type is Unit.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.ExamSimulatorExitMutation
import com.prinelix.android.graphQL.type.CourseQuizPassingExitInput
import com.prinelix.android.repository.ExamSimulatorRepository
import com.prinelix.android.repository.ResponseMapper
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class ExitExamSimulatorInteractor @Inject constructor(@ApplicationContext context: Context) : CommonInteractor<Unit>(context) {

    /**
     * The result type is Unit, so the mutation hands no data back to the caller.
     */
    suspend fun exitQuiz(passingId: String, response: ISimpleNetworkErrorResponse) = execute(
        {
            examSimulatorRepository.sendMutation(
                ExamSimulatorExitMutation(input = CourseQuizPassingExitInput(passingId = passingId)),
                ResponseMapper(5),
            )
        }, response,
    )

    /** Injected by Hilt after construction. */
    @Inject
    lateinit var examSimulatorRepository: ExamSimulatorRepository
}
