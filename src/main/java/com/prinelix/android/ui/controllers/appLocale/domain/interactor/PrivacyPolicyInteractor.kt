/*
 * Loads the privacy statement through the same mutex-guarded cache path. It queries only when
 * PRIVACY_POLICY is not cached, stores the result, then returns observe for that key.
 */
package com.prinelix.android.ui.controllers.appLocale.domain.interactor

import com.prinelix.android.graphQL.PrivacyStatementQuery
import com.prinelix.android.repository.PrivacyStatementResponseMapper
import com.prinelix.android.repository.CurrentCountryRepository
import com.prinelix.android.ui.common.auth.domain.interactor.CommonCacheInteractor
import com.prinelix.android.ui.controllers.cacheController.ICacheController
import com.prinelix.android.ui.controllers.cacheController.dto.CacheKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject

class PrivacyPolicyInteractor @Inject constructor(
    private val repository: CurrentCountryRepository,
    cacheController: ICacheController
) : CommonCacheInteractor<String, String>(repository.context, cacheController) {
    override val cacheKey: CacheKey
        get() = CacheKey.PRIVACY_POLICY

    private val key = cacheKey.name

    /**Get privacy policy: */
    suspend fun getPrivacyPolicy() = cacheController.sharedFlow().first { it != null }!!.mutex.withLock {
        // No error callback is passed to execute, and observe runs after the lock is released,
        // whether or not a query was sent.
        if (!isCached(key)) {
            execute({ repository.sendQuery(
                PrivacyStatementQuery(), PrivacyStatementResponseMapper
            ) }, null).let { put(key, it) }
        }
    }.let { observe<String>(key) }
}
