/*
 * Fetches the terms-of-use text with a GraphQL query through the country repository, at most once
 * per cache entry, and serves it from the shared cache afterwards. getTermsOfUse takes the cache
 * controller's shared mutex, runs the query with retry only when the TERMS_OF_USE entry is
 * missing, and stores the response. It then releases the lock and reads the entry back through
 * observe, so the caller always gets the cached value and not the raw response.
 */
package com.prinelix.android.ui.controllers.appLocale.domain.interactor

import com.prinelix.android.arch.utils.ext.getNonNullSharedFlow
import com.prinelix.android.graphQL.TermsAndConditionsQuery
import com.prinelix.android.repository.TermsAndConditionsResponseMapper
import kotlinx.coroutines.flow.MutableStateFlow
import com.prinelix.android.repository.CurrentCountryRepository
import com.prinelix.android.ui.common.auth.domain.interactor.CommonCacheInteractor
import com.prinelix.android.ui.controllers.cacheController.ICacheController
import com.prinelix.android.ui.controllers.cacheController.dto.CacheKey
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject

class TermsOfUseInteractor @Inject constructor(val countryRepository: CurrentCountryRepository, cacheController: ICacheController) :
    CommonCacheInteractor<String, String>(countryRepository.context, cacheController) {

    /** Cache key of the interactor. **/
    override val cacheKey: CacheKey = CacheKey.TERMS_OF_USE

    /** Provide shorthand for getting the cache key name. **/
    val cacheKeyName: String = cacheKey.name

    /** Retrieve and await the terms and policies. **/
    suspend fun getTermsOfUse(): MutableStateFlow<String?> {
        // ----------
        // Synchronize actions taking place in this method
        // ----------
        cacheController.getNonNullSharedFlow().mutex.withLock {
            // Check if there are terms and policies stored within the cache interactor
            if (!isCached(cacheKeyName)) {
                // The check and the store sit under one lock, so two concurrent callers cannot
                // both find the entry missing and both send the query; the second caller finds the
                // entry the first one stored.
                val response = executeWithRetry({
                    // Retrieve and await response instance
                    countryRepository.sendQuery(
                        TermsAndConditionsQuery(), TermsAndConditionsResponseMapper
                    )
                }, null)

                // Store the response within cache interactor
                put(cacheKeyName, response)
            }
        }
        // Retrieve and return the terms and policies object bound to the interactor cache
        return observe(cacheKeyName)
    }
}
