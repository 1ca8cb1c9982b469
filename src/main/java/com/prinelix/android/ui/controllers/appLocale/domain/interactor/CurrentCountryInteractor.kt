/*
 * Fetches the current country over GraphQL at most once into the shared cache. It waits for the
 * cache controller's flow to emit a non-null value and locks that value's mutex. It queries the
 * repository only when the CURRENT_COUNTRY key is absent, and stores whatever execute returns.
 */
package com.prinelix.android.ui.controllers.appLocale.domain.interactor

import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.CurrentCountryQuery
import com.prinelix.android.models.CurrentCountryData
import com.prinelix.android.repository.CurrentCountryResponseMapper
import com.prinelix.android.repository.CurrentCountryRepository
import com.prinelix.android.ui.common.auth.domain.interactor.CommonCacheInteractor
import com.prinelix.android.ui.controllers.cacheController.ICacheController
import com.prinelix.android.ui.controllers.cacheController.dto.CacheKey
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject

class CurrentCountryInteractor @Inject constructor(
    private val repository: CurrentCountryRepository,
    cacheController: ICacheController
) : CommonCacheInteractor<CurrentCountryData, CurrentCountryData>(repository.context, cacheController) {
    override val cacheKey: CacheKey
        get() = CacheKey.CURRENT_COUNTRY

    private val key = cacheKey.name

    /**
     * The cached current country; null until getCurrentCountry has stored it.
     */
    val state: StateFlow<CurrentCountryData?> get() = observe<CurrentCountryData>(key)

    /**Get current country: */
    suspend fun getCurrentCountry(
        showLoading: Boolean,
        responseError: ISimpleNetworkErrorResponse?
    ) {
        // progressEnabled is set before the lock is taken, so it is updated for this call even
        // when the query is skipped.
        progressEnabled = showLoading
        // Suspends until the flow emits a non-null value, whose mutex makes the cache check and
        // the put one step, so two callers cannot both send the query.
        cacheController.sharedFlow().first { it != null }!!.mutex.withLock{
            if (!isCached(key)) {
                execute({ repository.sendQuery(
                    CurrentCountryQuery(), CurrentCountryResponseMapper
                ) }, responseError).let { put(key, it) }
            }
        }
    }
}
