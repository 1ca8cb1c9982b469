/*
 * Loads the exam list through execute, using one of two GraphQL queries chosen by the
 * ENTRANCE_EXAM flag, and maps either answer to Exam values; a failed load gives null.
 */
package com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.domain.interactor

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.models.Response
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.graphQL.DreamUniversityExamsQuery
import com.prinelix.android.graphQL.DreamUniversityExams_OldQuery
import com.prinelix.android.models.dreamUniversity.Exam
import com.prinelix.android.repository.dreamUniversity.DreamUniversityRepository
import javax.inject.Inject

class GetAllExamsInteractor @Inject constructor(
    private val repository: DreamUniversityRepository,
) : CommonInteractor<List<Exam>>(
    appContext = repository.context
) {
    /**
     * The caller's errorResponse is passed straight through.
     */
    suspend fun getExamsList(countryCode: String, errorResponse: ISimpleNetworkErrorResponse) =
        execute(
            transform = {
                when {
                    // With the flag on, the country's entrance exams are loaded; they carry no
                    // required flag, so all of them come back as optional. With the flag off,
                    // countryCode is unused and the calculator's exams keep their own flag.
                    repository.featureController.isEnabled(Feature.ENTRANCE_EXAM) -> repository.sendQuery(
                        query = DreamUniversityExamsQuery(countryCode),
                        mapper = { response ->
                            response.data?.let { data ->
                                Response.ResponseSuccess(
                                    data.marketing.entranceExams.courseExams.map {
                                        Exam(id = it.courseExam.id, name = it.courseExam.name, required = false)
                                    }
                                )
                            } ?: Response.ResponseFailed(ApiError(response.errors))
                        }
                    )
                    else -> repository.sendQuery(
                        query = DreamUniversityExams_OldQuery(),
                        mapper = { response ->
                            response.data?.let { data ->
                                Response.ResponseSuccess(
                                    data.marketing.gradeCalculator.exams.map {
                                        Exam(id = it.exam.code, name = it.exam.name, required = it.exam.required)
                                    }
                                )
                            } ?: Response.ResponseFailed(ApiError(response.errors))
                        }
                    )
                }
            },
            networkErrorResponse = errorResponse,
        )
}
