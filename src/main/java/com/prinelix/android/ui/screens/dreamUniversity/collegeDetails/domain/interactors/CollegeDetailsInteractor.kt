/*
 * Fetches one college's details by building a GraphQL college query from the given id and the
 * screen density as its dpr, then passing that request to the inherited execute helper.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.domain.interactors

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.DreamUniversityCollegeQuery
import com.prinelix.android.models.Response
import com.prinelix.android.models.dreamUniversity.College
import com.prinelix.android.models.dreamUniversity.toCollege
import com.prinelix.android.repository.dreamUniversity.DreamUniversityRepository
import javax.inject.Inject

class CollegeDetailsInteractor @Inject constructor(val repository: DreamUniversityRepository) : CommonInteractor<College>(repository.context) {

    /**
     * The request is wrapped in a lambda, so execute decides when the query is built; null stands
     * for no network-error handler, and the result is null when the request fails.
     */
    suspend fun getCollegeDetails(collegeId : String): College? {
        return execute(
            {
                repository.sendQuery(
                    DreamUniversityCollegeQuery(collegeId, repository.dpr),
                    // maps the query result to a College
                    mapper = { response ->
                        response.data?.let { data ->
                            Response.ResponseSuccess(data.marketing.gradeCalculator.college.college.toCollege())
                        } ?: Response.ResponseFailed(ApiError(response.errors))
                    }
                )
            },
            null
        )
    }
}
