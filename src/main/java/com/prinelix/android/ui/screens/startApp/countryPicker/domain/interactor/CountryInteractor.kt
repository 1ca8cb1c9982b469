/*
 * Serves the country list from the shared cache and fetches it over GraphQL only when isCached
 * finds no entry under cacheName. getData always runs reloadCountries first and then reads the
 * cached value back. The fetch runs under the cache controller's mutex, so concurrent callers
 * don't all fetch.
 */
package com.prinelix.android.ui.screens.startApp.countryPicker.domain.interactor

import com.apollographql.apollo.api.ApolloResponse
import com.prinelix.android.graphQL.CountriesQuery
import com.prinelix.android.models.Country
import com.prinelix.android.models.Response
import com.prinelix.android.repository.CountriesResponseMapper
import com.prinelix.android.repository.CountryRepository
import com.prinelix.android.ui.common.auth.domain.interactor.CommonCacheInteractor
import com.prinelix.android.ui.common.utils.DateUtils
import com.prinelix.android.ui.controllers.cacheController.ICacheController
import com.prinelix.android.ui.controllers.cacheController.dto.CacheKey

import java.time.LocalDate

import javax.inject.Singleton

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject

@Singleton
class CountryInteractor @Inject constructor(
    val repository: CountryRepository,
    cacheController: ICacheController
) : CommonCacheInteractor<List<Country>, List<Country>>(
    repository.context,
    cacheController
) {
    override val cacheKey: CacheKey = CacheKey.COUNTRIES

    /**
     * This name must be the same in isCached, putWithExpiry and observe, or reads miss what was
     * stored.
     */
    val cacheName = "COUNTRIES"

    suspend fun getData() : List<Country>? {
        reloadCountries()

        return observe<List<Country>>(cacheName).value
    }

    // Loads countries under the cache lock unless they are already cached; entries expire after one day
    suspend fun reloadCountries() {
        // The call waits for the first non-null controller, so the !! cannot fail. A second caller
        // blocks on the lock and then finds the entry already cached.
        cacheController.sharedFlow().first { it != null }!!.mutex.withLock {
            if (isCached(cacheName))
                return

            @Suppress("UNCHECKED_CAST")
            val data = execute({
                repository.sendQuery(
                    CountriesQuery(),
                    CountriesResponseMapper as (ApolloResponse<CountriesQuery.Data>) -> Response<List<Country>>
                )
            })

            // LocalDate has no time of day, so expiry comes from tomorrow's date rather than 24
            // hours from the fetch.
            val expiryTime = LocalDate.now().plusDays(1)

            putWithExpiry(
                DateUtils.toEpochMillis(expiryTime),
                cacheName,
                data
            )
        }
    }
}
