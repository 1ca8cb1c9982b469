/*
 * Loads statistics by sending a StatisticsQuery through the repository with a StatisticsMapper,
 * and builds the base class on the repository's context.
 */
package com.prinelix.android.ui.screens.profile.statistics.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.StatisticsQuery
import com.prinelix.android.models.statistics.StatisticsDTO
import com.prinelix.android.repository.user.StatisticsRepository
import mappers.StatisticsMapper
import javax.inject.Inject

class StatisticsInteractor @Inject constructor(
    private val repository: StatisticsRepository
) : CommonInteractor<StatisticsDTO>(appContext = repository.context) {
    /**
     * The query is handed to execute as a lambda, so execute decides when it runs.
     */
    suspend fun getStatistics() = execute({ repository.sendQuery(StatisticsQuery(), StatisticsMapper(12)) }, null, false)
    override val isProgressEnabled = false
}
