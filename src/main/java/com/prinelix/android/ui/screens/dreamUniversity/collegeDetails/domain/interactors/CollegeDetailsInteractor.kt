/*
 * Fetches one college's details by building a GraphQL college query from the given id and the
 * repository's language id, then passing that request to the inherited run helper.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.domain.interactors

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.DreamUniversityCollegeQuery
import com.prinelix.android.models.Response
import com.prinelix.android.models.dreamUniversity.College
import com.prinelix.android.repository.dreamUniversity.DreamUniversityRepository
import javax.inject.Inject

class CollegeDetailsInteractor @Inject constructor(val repository: DreamUniversityRepository) : CommonInteractor<College>(repository.client) {

    /**
     * The request is wrapped in a lambda, so run decides when the query is built; the positional
     * null fills run's second parameter, and the result may be null.
     */
    suspend fun getCollegeDetails(collegeId : String): Response<out College>? {
        return run(
            block = {
                repository.query(
                    DreamUniversityCollegeQuery(collegeId, repository.languageId()),
                    // maps the query result to a College
                    { data -> data.college }
                )
            },
            null
        )
    }
}
