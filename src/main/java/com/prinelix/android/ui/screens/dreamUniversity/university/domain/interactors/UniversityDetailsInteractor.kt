/*
 * Loads one university's details by association id through the repository and maps the response
 * into a University. The request runs inside the base CommonInteractor's execute, which also gets
 * the repository's context.
 */
package com.prinelix.android.ui.screens.dreamUniversity.university.domain.interactors

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.DreamUniversityQuery
import com.prinelix.android.models.Response
import com.prinelix.android.models.dreamUniversity.University
import com.prinelix.android.models.dreamUniversity.toUniversity
import com.prinelix.android.repository.dreamUniversity.DreamUniversityRepository
import javax.inject.Inject

class UniversityDetailsInteractor @Inject constructor(
    val repository: DreamUniversityRepository
) : CommonInteractor<University>(appContext = repository.context) {
    /**
     * Builds the query with the repository's maximum retry count as its dpr; execute receives the
     * query as its transform and null as its second argument.
     */
    suspend fun getUniversityDetails(associationId: String) =
        execute(
            {
                repository.sendQuery(
                    query = DreamUniversityQuery(
                        universityId = associationId,
                        dpr = repository.maxRetries
                    ),
                    mapper = { response ->
                        response.data?.let { data ->
                            Response.ResponseSuccess(data.marketing.gradeCalculator.university.university.toUniversity())
                        } ?: Response.ResponseFailed(ApiError(response.errors))
                    }
                )
            },
            null
        )
}
