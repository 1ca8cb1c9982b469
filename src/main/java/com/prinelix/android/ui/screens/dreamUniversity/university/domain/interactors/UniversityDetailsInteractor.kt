/*
 * Loads one university's details by association id through the repository and maps the response
 * into a University. The request runs inside the base CommonInteractor's execute, which also gets
 * the repository's context.
 */
package com.prinelix.android.ui.screens.dreamUniversity.university.domain.interactors

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.DreamUniversityQuery
import com.prinelix.android.models.dreamUniversity.University
import com.prinelix.android.models.dreamUniversity.toUniversity
import com.prinelix.android.repository.dreamUniversity.DreamUniversityRepository
import javax.inject.Inject

class UniversityDetailsInteractor @Inject constructor(
    val repository: DreamUniversityRepository
) : CommonInteractor<University>(appContext = repository.context) {
    /**
     * Builds the query with the repository's maximum retry count; execute receives the query as
     * its body and null as its second argument.
     */
    suspend fun getUniversityDetails(associationId: String) =
        execute(
            body = {
                repository.sendQuery(
                    query = DreamUniversityQuery(
                        associationId = associationId,
                        retries = repository.maxRetries
                    ),
                    mapper = { it.toUniversity() }
                )
            },
            null
        )
}
