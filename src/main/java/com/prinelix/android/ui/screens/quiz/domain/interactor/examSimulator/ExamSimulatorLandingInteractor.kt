/*
 * Fetches landing information for a single exam simulator by its id. Unlike the other interactors
 * here, it receives its repository through the constructor, so it needs no later assignment.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.ExamSimulatorLandingQuery
import com.prinelix.android.models.examSimulator.ExamSimulatorLandingInfo
import com.prinelix.android.repository.ExamSimulatorRepository
import com.prinelix.android.repository.ResponseMapper
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class ExamSimulatorLandingInteractor @Inject constructor(
    private val examSimulatorRepository: ExamSimulatorRepository,
    @ApplicationContext appContext: Context,
) : CommonInteractor<ExamSimulatorLandingInfo>(appContext) {

    /**
     * Passes null as execute's error response argument, so no caller-supplied handler takes part
     * in this load.
     */
    suspend fun getLandingInfo(simulatorId: String) = execute({

        examSimulatorRepository.sendQuery(
            query = ExamSimulatorLandingQuery(
                id = simulatorId,
            ),
            mapper = ResponseMapper(2),
        )
    }, null)

}
