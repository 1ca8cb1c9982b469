/*
 * Fetches the banner for this screen with a single GraphQL query. It maps the bundle id of the
 * response into the domain banner through execute.
 */
package com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.domain.interactor

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.DreamUniversityBannerQuery
import com.prinelix.android.models.Response
import com.prinelix.android.models.dreamUniversity.DreamUniversityBanner
import com.prinelix.android.repository.dreamUniversity.DreamUniversityRepository
import javax.inject.Inject

class GetBannerInfoInteractor @Inject constructor(
    private val repository: DreamUniversityRepository,
) : CommonInteractor<DreamUniversityBanner>(
    appContext = repository.context
) {
    /**
     * Passes null as errorResponse. The other interactors in this package forward one from their
     * caller instead.
     */
    suspend fun getBannerInfo() =
        execute(
            transform = {
                repository.sendQuery(
                    query = DreamUniversityBannerQuery(),
                    mapper = { response ->
                        response.data?.let { data ->
                            Response.ResponseSuccess(DreamUniversityBanner(data.marketing.gradeCalculator.quduratBundle.id))
                        } ?: Response.ResponseFailed(ApiError(response.errors))
                    }
                )
            },
            networkErrorResponse = null,
        )
}
