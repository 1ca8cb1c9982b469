/*
 * Loads statistics for the profile screen. getStatistics has the repository send a StatisticsQuery
 * to the server and runs that request through the inherited handleRequest.
 */
package com.prinelix.android.ui.screens.profile.statisticsOld.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.StatisticsQuery
import com.prinelix.android.models.statistics.StatisticsDTO
import com.prinelix.android.repository.user.StatisticsRepository
import javax.inject.Inject

class StatisticsInteractor @Inject constructor(
    val repository: StatisticsRepository
) : CommonInteractor<StatisticsDTO>(repository.client) {
    override val isProgressEnabled: Boolean = false

    suspend fun getStatistics() = handleRequest(
        {
            // The lambda keeps only the statistics field of the response data, so the request's
            // result is that field alone.
            repository.getFromServer(StatisticsQuery()) { data -> data.statistics }
        },
        null,
        false
    )
}
