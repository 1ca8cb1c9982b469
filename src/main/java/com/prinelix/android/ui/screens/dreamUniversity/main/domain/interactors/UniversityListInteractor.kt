/*
 * Loads the dream university previews for the screen through the shared base interactor, which
 * handles running the request.
 */
package com.prinelix.android.ui.screens.dreamUniversity.main.domain.interactors

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.DreamUniversitiesQuery
import com.prinelix.android.models.Response
import com.prinelix.android.models.dreamUniversity.University
import com.prinelix.android.models.dreamUniversity.toUniversity
import com.prinelix.android.repository.dreamUniversity.DreamUniversityRepository
import javax.inject.Inject

class UniversityListInteractor @Inject constructor(
    private val repository: DreamUniversityRepository,
) : CommonInteractor<List<University>>(repository.context) {
    /**
     * Gives execute a lambda that sends DreamUniversitiesQuery with the screen density as its dpr
     * and maps each university fragment with toUniversity into the List<University> this
     * interactor is typed on; missing data fails with the response's errors.
     */
    suspend fun getUniversityPreviewList() =
        execute(
            {
                repository.sendQuery(
                    DreamUniversitiesQuery(
                        dpr = repository.dpr,
                    ),
                    mapper = { response ->
                        response.data?.let { data ->
                            Response.ResponseSuccess(data.marketing.gradeCalculator.universities.map { it.university.toUniversity() })
                        } ?: Response.ResponseFailed(ApiError(response.errors))
                    },
                )
            },
            null,
        )

    /**
     * Returns false in place of the base interactor's progress setting.
     */
    override val isProgressEnabled: Boolean
        get() = false
}
