/*
 * Fetches from the server whether the user has new friendship requests and stores the Boolean
 * answer in the shared cache, under a key name that CommunityController also uses for socket
 * updates.
 */
package com.prinelix.android.ui.controllers.community.domain.interactors

import com.prinelix.android.graphQL.HasNewFriendshipRequestsQuery
import com.prinelix.android.models.Response
import com.prinelix.android.repository.comunity.CommunityRepository
import com.prinelix.android.ui.common.auth.domain.interactor.CommonCacheInteractor
import com.prinelix.android.ui.controllers.cacheController.ICacheController
import com.prinelix.android.ui.controllers.cacheController.dto.CacheKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject

class HasNewFriendshipRequestsInteractor @Inject constructor(
    cacheController: ICacheController,
    private val repository: CommunityRepository
) : CommonCacheInteractor<Boolean, Boolean>(
    repository.context,
    cacheController
) {
    override val cacheKey = CacheKey.HAS_NEW_FRIENDSHIP_REQUESTS
    /**
     * The cache's String key: put writes under it here and CommunityController observes it, so
     * both sides must use this same value.
     */
    val cacheKeyName = cacheKey.name
    suspend fun reload(progress: Boolean, force: Boolean) {
        progressEnabled = progress
        // Waits for the cache to become available and updates it under its lock
        cacheController.sharedFlow().first { it != null }!!.mutex.withLock {
            // The request runs inside withLock, so the cache stays locked until the server answers
            // and the result is stored.
            put(
                cacheKeyName,
                execute(
                    {
                        // Reduces the query response to its hasNewFriendshipRequests field, the
                        // Boolean the cache holds.
                        repository.sendQuery(HasNewFriendshipRequestsQuery()) { response ->
                            Response.ResponseSuccess(response.data?.community?.hasNewFriendshipRequests)
                        }
                    }
                )
            )
        }
    }
}
