/*
 * Loads the exam list through execute, using one of two GraphQL queries chosen by the
 * ENTRANCE_EXAM flag. The two queries return lists of different shape, so callers must allow for
 * null entries and a null list.
 */
package com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.graphQL.DreamUniversityExamsQuery
import com.prinelix.android.graphQL.DreamUniversityExams_OldQuery
import com.prinelix.android.models.dreamUniversity.Exam
import com.prinelix.android.repository.dreamUniversity.DreamUniversityRepository
import javax.inject.Inject

class GetAllExamsInteractor @Inject constructor(
    private val repository: DreamUniversityRepository,
) : CommonInteractor<List<Exam?>?>(
    appContext = repository.context
) {
    /**
     * The return type is inferred from execute for a nullable list of nullable exams. The caller's
     * errorResponse is passed straight through.
     */
    suspend fun getExamsList(uniId: String, errorResponse: ISimpleNetworkErrorResponse) =
        execute(
            requestFlow = {
                when {
                    // With the flag on, the query is scoped to uniId but keeps only the first
                    // item. The result is always a one-element list, which holds null if there are
                    // no items. With the flag off, uniId is unused and every item is mapped. A
                    // null items list then gives a null result.
                    repository.featureController.isEnabled(Feature.ENTRANCE_EXAM) -> repository.sendQuery(
                        query = DreamUniversityExamsQuery(uniId),
                        mapper = {
                            listOf(
                                it.exams.items?.firstOrNull()?.fragments?.dreamUniversityExam?.transform()
                            )
                        }
                    )
                    else -> repository.sendQuery(
                        query = DreamUniversityExams_OldQuery(),
                        mapper = { it.exams.items?.map { it?.fragments?.dreamUniversityExam?.transform() } }
                    )
                }

            },
            errorResponse = errorResponse,
        )
}
