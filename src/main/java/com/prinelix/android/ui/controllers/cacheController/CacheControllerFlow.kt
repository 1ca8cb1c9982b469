/*
 * Holds the cache controller's state: one entry list per CacheKey, a separate string-keyed value
 * map, and fixed lists that group keys into overlapping sets. The init block gives every enum
 * constant an empty list, so lookups by any declared key find a list. The same key may sit in
 * several sets; for example, COURSE is in userScopedKeys, refreshOnResumeKeys, publicKeys,
 * clearOnLogoutKeys and timedKeys.
 */
package com.prinelix.android.ui.controllers.cacheController

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import com.prinelix.android.arch.presentation.CommonControllerFlow
import com.prinelix.android.ui.controllers.cacheController.dto.CacheKey
import kotlinx.coroutines.sync.Mutex
import java.util.EnumMap

class CacheControllerFlow(
    scope: CoroutineScope
) : CommonControllerFlow<CacheControllerSharedFlow>() {

    /**
     * EnumMap keyed by CacheKey holding mutable lists; it is populated for every constant in init,
     * so get returns null only after an entry is removed.
     */
    val entriesByKey = EnumMap<CacheKey, ArrayList<String>>(CacheKey::class.java)

    /**
     * Keyed by plain strings rather than CacheKey, so it is independent of entriesByKey.
     */
    val cacheValues = HashMap<String, MutableStateFlow<Any?>>()

    /**
     * These are read-only Lists, so membership checks are linear scans, and nothing stops a key
     * from being listed twice.
     */
    val userScopedKeys = listOf(
        CacheKey.SHOP_DATA,
        CacheKey.HOME,
        CacheKey.COURSE,
        CacheKey.MEMO_GAMES,
        CacheKey.USER,
        CacheKey.STORIES,
        CacheKey.COUNTRIES,
        CacheKey.INSTRUCTIONS,
        CacheKey.PRACTICE_CENTER,
        CacheKey.HAS_NEW_FRIENDSHIP_REQUESTS,
        CacheKey.CURRENT_COUNTRY,
        CacheKey.PRIVACY_POLICY,
        CacheKey.TERMS_OF_USE,
        CacheKey.CURRENT_STREAK,
        CacheKey.TERM,
        CacheKey.PRACTICE_UNIFIED,
    )

    val refreshOnResumeKeys = listOf(
        CacheKey.COURSE,
        CacheKey.PRACTICE_CENTER,
        CacheKey.HAS_NEW_FRIENDSHIP_REQUESTS,
        CacheKey.TERM,
    )

    val persistedKeys = listOf(
        CacheKey.HOME,
        CacheKey.SHOP_DATA,
    )

    val prefetchKeys = listOf(
        CacheKey.SHOP_DATA,
        CacheKey.STORIES,
    )

    /**
     * Differs from userScopedKeys: it adds EXAM_CALCULATION_RESULT and leaves out INSTRUCTIONS,
     * HAS_NEW_FRIENDSHIP_REQUESTS and CURRENT_STREAK.
     */
    val publicKeys = listOf(
        CacheKey.SHOP_DATA,
        CacheKey.HOME,
        CacheKey.COURSE,
        CacheKey.MEMO_GAMES,
        CacheKey.USER,
        CacheKey.STORIES,
        CacheKey.COUNTRIES,
        CacheKey.PRACTICE_CENTER,
        CacheKey.EXAM_CALCULATION_RESULT,
        CacheKey.CURRENT_COUNTRY,
        CacheKey.PRIVACY_POLICY,
        CacheKey.TERMS_OF_USE,
        CacheKey.TERM,
        CacheKey.PRACTICE_UNIFIED,
    )

    /**
     * DAILY_GOALS appears in this list and in no other key list here.
     */
    val clearOnLogoutKeys = listOf(
        CacheKey.USER,
        CacheKey.SHOP_DATA,
        CacheKey.HOME,
        CacheKey.COURSE,
        CacheKey.MEMO_GAMES,
        CacheKey.STORIES,
        CacheKey.INSTRUCTIONS,
        CacheKey.DAILY_GOALS,
        CacheKey.TERM,
        CacheKey.PRACTICE_UNIFIED,
    )

    val timedKeys = listOf(
        CacheKey.COURSE,
        CacheKey.TERM,
    )

    init {
        // Runs after the property initializers above, and entries covers every CacheKey constant,
        // so a newly added constant gets its list automatically.
        CacheKey.entries.forEach {
            entriesByKey[it] = arrayListOf()
        }
    }

    /**
     * A new Mutex is created per flow instance, so locking it coordinates only callers that share
     * this instance.
     */
    override val sharedFlow: CacheControllerSharedFlow = CacheControllerSharedFlow(Mutex())
}
