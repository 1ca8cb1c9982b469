/*
 * Declares the cache controller contract: lifecycle hooks for start, user change and logout, bulk
 * clear and refresh, and per-value access where a CacheKey plus a string parameter selects one
 * observable value.
 */
package com.prinelix.android.ui.controllers.cacheController

import com.prinelix.android.ui.controllers.cacheController.dto.CacheKey
import com.prinelix.android.ui.controllers.common.ICommonController
import com.prinelix.android.ui.controllers.user.domain.dto.UserState
import kotlinx.coroutines.flow.MutableStateFlow

interface ICacheController : ICommonController<CacheControllerSharedFlow> {
    fun init()
    fun onUserChanged(state: UserState)
    fun onLogout()
    fun clearAll()
    fun refresh()
    fun onStart()
    val isInitialized: Boolean
    fun <T : Any> observe(
        key: CacheKey,
        param: String
    ): MutableStateFlow<T?>

    fun put(
        key: CacheKey,
        param: String,
        value: Any?
    )

    /**
     * Takes only a key, with no param, so it acts on the whole key rather than on one parameter's
     * value.
     */
    fun invalidate(key: CacheKey)
}
