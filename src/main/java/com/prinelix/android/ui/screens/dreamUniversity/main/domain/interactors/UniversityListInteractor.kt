/*
 * Loads the dream university previews for the screen through the shared base interactor, which
 * handles running the request.
 */
package com.prinelix.android.ui.screens.dreamUniversity.main.domain.interactors

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.DreamUniversitiesQuery
import com.prinelix.android.models.dreamUniversity.University
import com.prinelix.android.repository.dreamUniversity.DreamUniversityRepository
import javax.inject.Inject

class UniversityListInteractor @Inject constructor(
    private val repository: DreamUniversityRepository,
) : CommonInteractor<List<University>>(repository.context) {
    /**
     * Gives execute a lambda that sends DreamUniversitiesQuery with the repository's maxRetries as
     * its retry count and maps the response with toUniversities into the List<University> this
     * interactor is typed on.
     */
    suspend fun getUniversityPreviewList() =
        execute(
            {
                repository.sendQuery(
                    DreamUniversitiesQuery(
                        retry = repository.maxRetries,
                    ),
                    mapper = { it.toUniversities() },
                )
            },
            null,
        )

    /**
     * Returns false in place of the base interactor's progress setting.
     */
    override fun isProgressEnabled(): Boolean
        = false
}
