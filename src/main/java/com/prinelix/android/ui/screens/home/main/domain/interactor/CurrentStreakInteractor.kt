/*
 * Loads the user's current streak from the repository and keeps it in the cache for three hours.
 * All access goes through the cache controller's mutex. getData decides whether to fetch, then
 * stores the fetched value with an expiry. It always answers by reading the cache, not by
 * returning the fetch result directly.
 */
package com.prinelix.android.ui.screens.home.main.domain.interactor

import com.prinelix.android.arch.utils.ext.getNonNullSharedFlow
import com.prinelix.android.graphQL.CurrentStreakQuery
import com.prinelix.android.models.Response
import com.prinelix.android.models.streaks.CurrentStreak
import com.prinelix.android.repository.ApolloResponseMapper2
import com.prinelix.android.repository.StreaksRepository
import com.prinelix.android.ui.common.auth.domain.interactor.CommonCacheInteractor
import com.prinelix.android.ui.controllers.cacheController.ICacheController
import com.prinelix.android.ui.controllers.cacheController.dto.CacheKey
import kotlinx.coroutines.sync.withLock
import java.time.LocalDateTime
import java.time.ZoneId
import javax.inject.Inject

class CurrentStreakInteractor @Inject constructor(
    private val streaksRepository: StreaksRepository,
    cacheController: ICacheController
) : CommonCacheInteractor<CurrentStreak, CurrentStreak>(
    streaksRepository.context, cacheController
) {
    override val cacheKey: CacheKey = CacheKey.CURRENT_STREAK
    /**
     * Entries are stored and looked up under this enum constant's name string.
     */
    internal val cacheName = cacheKey.name

    suspend fun getData(
        forceRefresh: Boolean = false,
        initProgress: Boolean = false,
        needRetry: Boolean = true
    ): CurrentStreak? {
        progressEnabled = initProgress
        // Holding the mutex keeps the cache check, the fetch and the store together, so two
        // callers cannot both see an empty cache and fetch twice.
        return cacheController.getNonNullSharedFlow().mutex.withLock {
            // Fetch only when nothing is cached or a refresh is forced
            if (!isCached(cacheName) || forceRefresh) {
                execute({ streaksRepository.sendQuery(CurrentStreakQuery(), ApolloResponseMapper2<Response<CurrentStreak>>(26)) }, retryEnabled = needRetry).apply {
                    // The expiry is three hours after now in epoch milliseconds; for example, a
                    // fetch at 09:00 local time expires at 12:00.
                    putWithExpiry(
                        key = cacheName,
                        expiry = LocalDateTime.now().plusHours(3L)
                            .atZone(ZoneId.systemDefault()).toInstant()
                            .toEpochMilli(),
                        value = this,
                    )
                }
            }
            observe<CurrentStreak>(cacheName).value
        }
    }
}
