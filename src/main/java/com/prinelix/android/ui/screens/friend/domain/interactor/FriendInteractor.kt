/*
 * FriendInteractor loads one friend by id through a GraphQL query and keeps the result in a keyed
 * cache with a 30-second expiry. getFriend holds a mutex taken from the cache controller's shared
 * flow, so concurrent lookups run one at a time, and a waiting caller can find the entry the
 * previous caller just cached. Every fetchFromServer call writes its result to the cache, whether
 * or not it was reached through getFriend.
 */
package com.prinelix.android.ui.screens.friend.domain.interactor

import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ext.getNonNullSharedFlow
import com.prinelix.android.graphQL.FriendQuery
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.models.Response
import com.prinelix.android.models.community.friends.Friend
import com.prinelix.android.models.community.friends.toFriend
import com.prinelix.android.repository.comunity.CommunityRepository
import com.prinelix.android.ui.common.auth.domain.interactor.CommonCacheInteractor
import com.prinelix.android.ui.controllers.cacheController.ICacheController
import com.prinelix.android.ui.controllers.cacheController.dto.CacheKey
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject

class FriendInteractor @Inject constructor(
    cacheController: ICacheController,
    private val repository: CommunityRepository
) : CommonCacheInteractor<Friend, Friend>(
    repository.context,
    cacheController
) {

    override val isProgressEnabled: Boolean
        get() = false

    override val cacheKey: CacheKey = CacheKey.FRIEND

    // Serves the cached friend unless a refresh is forced or nothing is cached.
    suspend fun getFriend(
        uid: String,
        isRefresh: Boolean
    ): Friend =
        cacheController.getNonNullSharedFlow().mutex.withLock {
            // A cache hit needs both isCached and a non-null observed value. If the entry is
            // present but its value is null, the method falls through to a fetch.
            if (isCached(uid) && isRefresh.not()) {
                observe<Friend>(uid).value?.let { friend: Friend ->
                    return@getFriend friend
                }
            }
            // This runs while the mutex is still held, so the fetch and its cache write finish
            // before the next lookup starts.
            fetchFromServer(uid = uid, errorHandler = null)
        }

    // ------------------------------------------------------------------------
    // region fetchFromServer
    suspend fun fetchFromServer(
        uid: String,
        errorHandler: ISimpleNetworkErrorResponse?
    ): Friend {
        val data: Friend = execute(
            {
                repository.sendQuery(
                    FriendQuery(
                        id = uid,
                        dpr = repository.dpr
                    )
                ) { response ->
                    response.data?.community?.friend?.friend?.toFriend()?.let { Response.ResponseSuccess(it) }
                        ?: Response.ResponseFailed<Friend>(ApiError())
                }
            },
            errorHandler
        )!!
        // The entry is keyed by the returned friend.id, not by the uid that was requested.
        cacheFriend(data)
        return data
    }
    // endregion

    // Cached friends expire after 30 seconds.
    fun cacheFriend(
        friend: Friend,
    ) = putWithExpiry(
        expiry = System.currentTimeMillis() + 30_000L,
        key = friend.id,
        value = friend
    )
}
