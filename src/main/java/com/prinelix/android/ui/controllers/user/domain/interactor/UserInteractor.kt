/*
 * Loads the current user through a query and caches it under USER with an expiry derived from the
 * next day's date. reloadUser holds the cache controller's shared mutex while it either returns
 * the cached user or queries, stores and returns a fresh one. awaitData waits on the cached value,
 * and cacheUser stores a user obtained without a query.
 */
package com.prinelix.android.ui.controllers.user.domain.interactor

import com.prinelix.android.graphQL.CurrentUserQuery
import com.prinelix.android.models.user.User
import com.prinelix.android.repository.user.UserRepository
import com.prinelix.android.ui.common.auth.domain.interactor.CommonCacheInteractor
import com.prinelix.android.ui.common.utils.DateUtils
import com.prinelix.android.ui.controllers.cacheController.ICacheController
import com.prinelix.android.ui.controllers.cacheController.dto.CacheKey
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.models.Response
import com.prinelix.android.models.user.AbTest
import com.prinelix.android.models.user.toUser
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

@Singleton
open class UserInteractor @Inject constructor(
    private val repository: UserRepository,
    cacheController: ICacheController,
) : CommonCacheInteractor<User, User>(repository.context, cacheController) {
    final override val cacheKey: CacheKey
        get() = CacheKey.USER

    internal val cacheName = "USER"

    suspend fun reloadUser(
        bypassCache: Boolean = false,
        showProgress: Boolean = true,
        tryReconnect: Boolean = true,
    ): User? {
        this.progressEnabled = showProgress
        // Reloads are serialized through the shared cache mutex
        with(
            cacheController.sharedFlow()
                .first { it != null }!!
                .mutex
        ) {
            withLock {
                // A cached user is returned through awaitData unless bypassCache is true. Because
                // the check runs under the lock, a caller that waited behind another reload reuses
                // that reload's result.
                if (isCached(cacheName) && !bypassCache) return awaitData()
                val response = execute({
                    repository.sendQuery(
                        query = CurrentUserQuery(
                            countryImageWidth = OptimizedImageSize._256,
                            dpr = repository.maxRetries
                        )
                    ) { response ->
                        // The user's A/B test groups arrive beside the user, under system.
                        Response.ResponseSuccess(response.data?.let { data ->
                            data.account.currentUser?.user?.toUser()?.copy(abTests = data.system.abTests.map { AbTest(it.abTest.name, it.abTest.segment) })
                        })
                    }
                }, null, tryReconnect)
                val expiresAt = DateUtils.toEpochMillis(LocalDate.now().plusDays(1))

                putWithExpiry(
                    expiry = expiresAt,
                    key = cacheName,
                    value = response
                )

                return response
            }
        }
    }

    /**
     * Suspends until observe emits a non-null user, so despite the nullable return type it never
     * returns null, and it keeps waiting while nothing is cached.
     */
    suspend fun awaitData(): User? {
        return observe<User>(cacheName).first { it != null }
    }

    /**
     * Stores the given user without taking the shared mutex, using the same next-day expiry as
     * reloadUser.
     */
    fun cacheUser(user: User) {
        val expiresAt = DateUtils.toEpochMillis(LocalDate.now().plusDays(1))

        putWithExpiry(
            expiry = expiresAt,
            key = cacheName,
            value = user,
        )
    }
}
