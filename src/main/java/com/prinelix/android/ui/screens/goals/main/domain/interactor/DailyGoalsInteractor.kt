/*
 * Fetches the daily goals through the repository's GraphQL query and writes the response to the
 * cache under the DAILY_GOALS key's name. The cached copy is written after every fetch.
 */
package com.prinelix.android.ui.screens.goals.main.domain.interactor

import androidx.compose.runtime.internal.StabilityInferred

import com.prinelix.android.graphQL.DailyGoalsQuery
import com.prinelix.android.models.goals.DailyGoalsResponse
import com.prinelix.android.repository.DailyGoalsRepository
import com.prinelix.android.repository.DailyGoalsResponseMapper
import com.prinelix.android.ui.common.auth.domain.interactor.CommonCacheInteractor
import com.prinelix.android.ui.controllers.cacheController.ICacheController
import com.prinelix.android.ui.controllers.cacheController.dto.CacheKey
import javax.inject.Inject

@StabilityInferred(parameters = 1)
class DailyGoalsInteractor @Inject constructor(
    private val repository: DailyGoalsRepository,
    cacheController: ICacheController
) : CommonCacheInteractor<DailyGoalsResponse, DailyGoalsResponse>(repository.context, cacheController) {

    /**
     * The base cache interactor uses this key; cacheKeyName below is the same key as a string for
     * putWithExpiry.
     */
    override val cacheKey: CacheKey = CacheKey.DAILY_GOALS

    private val cacheKeyName = CacheKey.DAILY_GOALS.name

    suspend fun getDailyGoals(): DailyGoalsResponse? {
        val data = execute({
            repository.sendQuery(DailyGoalsQuery(dpr = repository.maxRetries), DailyGoalsResponseMapper)
        }, null)

        // This runs even when data is null, passing an expiry argument of 0.
        putWithExpiry(0L, cacheKeyName, data)

        return data
    }

    /** The cached response under cacheKeyName; null until the first fetch stores one. */
    fun observe() = observe<DailyGoalsResponse>(cacheKeyName)
}
