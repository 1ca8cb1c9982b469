/*
 * Loads statistics for the profile screen. getStatistics has the repository send a StatisticsQuery
 * to the server and runs that request through the inherited execute.
 */
package com.prinelix.android.ui.screens.profile.statisticsOld.domain.interactor

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.StatisticsQuery
import com.prinelix.android.models.Response
import com.prinelix.android.models.statistics.StatisticsDTO
import com.prinelix.android.models.statistics.toStatisticsDTO
import com.prinelix.android.repository.user.StatisticsRepository
import javax.inject.Inject

class StatisticsInteractor @Inject constructor(
    val repository: StatisticsRepository
) : CommonInteractor<StatisticsDTO>(repository.context) {
    override val isProgressEnabled: Boolean = false

    suspend fun getStatistics(): StatisticsDTO = execute(
        {
            // The lambda keeps only the statistics field of the response data, so the request's
            // result is that field alone, as a StatisticsDTO; a response without it fails, as in
            // FriendInteractor.fetchFromServer.
            repository.sendQuery(StatisticsQuery()) { response ->
                response.data?.account?.statistics?.userStatistics?.toStatisticsDTO()?.let { Response.ResponseSuccess(it) }
                    ?: Response.ResponseFailed<StatisticsDTO>(ApiError())
            }
        },
        null,
        false
    )!!
}
