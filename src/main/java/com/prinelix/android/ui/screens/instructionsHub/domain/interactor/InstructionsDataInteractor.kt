/*
 * Loads whether instructions exist and caches the answer under the INSTRUCTIONS cache key.
 * reloadHasInstructions locks the mutex from the cache controller's shared flow. It returns early
 * when an entry is already cached. Otherwise it runs the query through the inherited execute and
 * stores the mapped result with put. A network error instead stores InstructionCountData(false,
 * false) through putWithExpiry with an expiry of 0L.
 */
package com.prinelix.android.ui.screens.instructionsHub.domain.interactor

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ext.getNonNullSharedFlow
import com.prinelix.android.graphQL.HasInstructionsQuery
import com.prinelix.android.models.InstructionCountData
import com.prinelix.android.models.Response
import com.prinelix.android.repository.InstructionsRepository
import com.prinelix.android.ui.common.auth.domain.interactor.CommonCacheInteractor
import com.prinelix.android.ui.controllers.cacheController.ICacheController
import com.prinelix.android.ui.controllers.cacheController.dto.CacheKey
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject

class InstructionsDataInteractor @Inject constructor(
    private val repository: InstructionsRepository,
    cacheController: ICacheController
) : CommonCacheInteractor<InstructionCountData, InstructionCountData>(
    appContext = repository.context,
    cacheController = cacheController
) {
    /**
     * One key serves both the cacheKey() override and, by its name, the isCached, put and
     * putWithExpiry calls, so all of them use the same entry.
     */
    override val cacheKey: CacheKey = CacheKey.INSTRUCTIONS
    internal val cacheName: String = cacheKey.name

    suspend fun reloadHasInstructions(progressVisible: Boolean, forced: Boolean) {
        // This is set before the lock is taken, so the flag is already in place when execute runs
        // below.
        progressEnabled = progressVisible
        // Calls that lock this same mutex run one at a time. Two reloads therefore cannot both
        // find the cache empty and both send the query.
        cacheController.getNonNullSharedFlow().mutex.withLock {
            // A cached entry ends the call even when forced is true, because forced only reaches
            // execute.
            if (isCached(cacheName)) {
                return@withLock
            }

            val data = execute(
                transform = {
                    repository.sendQuery(
                        query = HasInstructionsQuery()
                    ) { response ->
                        Response.ResponseSuccess(response.data?.featureHighlights?.let {
                            InstructionCountData(it.hasHighlights, it.hasNewHighlights)
                        })
                    }
                },
                networkErrorResponse = object : ISimpleNetworkErrorResponse {
                    override suspend fun onNetworkError(error: ApiError?): Boolean {
                        putWithExpiry(
                            0L,
                            key = cacheName,
                            value = InstructionCountData(false, false)
                        )
                        return false
                    }
                },
                retryEnabled = forced
            )

            // This put uses the same key that isCached checks above, so later reloads return
            // early.
            put(
                key = cacheName,
                value = data
            )
        }
    }
}
