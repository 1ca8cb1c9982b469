/*
 * Base interactor that reads and writes one cache section, chosen by the subclass's cacheKey,
 * through the cache controller. putWithExpiry stores a value and records its expiry, isCached
 * needs both a non-null observed value and an unexpired deadline, and clear drops the whole
 * section.
 */
package com.prinelix.android.ui.common.auth.domain.interactor

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.ui.controllers.cacheController.ICacheController
import com.prinelix.android.ui.controllers.cacheController.dto.CacheKey
import kotlinx.coroutines.flow.MutableStateFlow

abstract class CommonCacheInteractor<D, K>(
    appContext: Context,
    protected val cacheController: ICacheController
) : CommonInteractor<D>(appContext) {

    abstract val cacheKey: CacheKey
    /**
     * Absolute epoch-millisecond deadline shared by every key; each put overwrites it, and 0 means
     * never expire.
     */
    private var expiryTime: Long = 0L

    fun <T : Any> observe(key: String): MutableStateFlow<T?> = cacheController.observe(cacheKey, key)

    fun isCached(key: String) = observe<Any>(key).run {
        value != null && (expiryTime == 0L || System.currentTimeMillis() < expiryTime)
    }

    /**
     * [expiry] is the expiration time of the cache that will be stored.
     * [expiry] = 0, means no expiration time
     */
    fun putWithExpiry(expiry: Long = 0L, key: String, value: K? = null) {
        expiryTime = expiry
        cacheController.put(cacheKey, key, value)
    }

    /**
     * Stores [value] under [key] and leaves the expiry deadline as it is.
     */
    fun put(key: String, value: K?) {
        cacheController.put(cacheKey, key, value)
    }

    override fun clear() {
        cacheController.invalidate(key = cacheKey)
    }
}
