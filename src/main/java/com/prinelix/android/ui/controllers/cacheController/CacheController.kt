/*
 * Keeps an in-memory cache of MutableStateFlow values grouped by CacheKey, and empties groups of
 * them in response to lifecycle calls, socket events and locale changes. setup must run first: it
 * creates the CacheControllerFlow that holds the per-key entry sets and value flows, and it starts
 * collectors in the view model's scope. observe and put register a composite key under its
 * CacheKey, then hand out or set the shared flow. Invalidation only sets those flows back to null,
 * so existing observers stay subscribed and see the reset.
 */
package com.prinelix.android.ui.controllers.cacheController

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.models.streaks.StreaksSubscription
import com.prinelix.android.ui.controllers.appLocale.presentation.ILocaleController
import com.prinelix.android.ui.controllers.cacheController.dto.CacheKey
import com.prinelix.android.ui.controllers.common.CommonController
import com.prinelix.android.ui.controllers.sockets.domain.dto.SubscriptionType
import com.prinelix.android.ui.controllers.sockets.presentation.ISocketsController
import com.prinelix.android.ui.controllers.user.domain.dto.UserState
import com.prinelix.android.utils.LogUtil
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

@Singleton
class CacheController @Inject constructor(
    @ApplicationContext context: Context,
    private val socketsController: ISocketsController,
    private val localeController: ILocaleController,
) : CommonController<CacheControllerSharedFlow, CacheControllerFlow>(context),
    ICacheController {

    /**
     * Null until setup runs. observe throws while it is null, and every other method silently does
     * nothing.
     */
    private val stateFlow = MutableStateFlow<CacheControllerFlow?>(null)

    override fun stateFlow(): MutableStateFlow<CacheControllerFlow?> {
        return stateFlow
    }

    override val isInitialized: Boolean
        get() = stateFlow.value != null

    /**
     * Empties every group listed in timedKeys. init, clearAll, onLogout and onStart follow the
     * same pattern, each with its own list of groups.
     */
    override fun refresh() {
        stateFlow.value?.let { flowsPack ->
            flowsPack.timedKeys.forEach { key ->
                clearKeyFlows(flowsPack, key)
            }
        }
    }

    override fun init() {
        stateFlow.value?.let { flowsPack ->
            flowsPack.persistedKeys.forEach { key ->
                clearKeyFlows(flowsPack, key)
            }
        }
    }

    /**
     * Every caller using the same CacheKey and string gets the same flow instance, so a later put
     * or clear reaches all of them.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> observe(keyEnum: CacheKey, key: String): MutableStateFlow<T?> {
        if (stateFlow.value == null)
            throw IllegalStateException("Cache Controller inner flow not initialized. " + keyEnum.name)

        // The composite key joins the enum's string form with the key: if CacheKey.USER prints as
        // USER and key is "7", the entry is "USER7".
        val finalKey = "$keyEnum$key"

        // The comparison with false only matches when the group's set exists and lacks the key. If
        // entriesByKey has no set for keyEnum, no flow is created here.
        if (stateFlow.value?.entriesByKey?.get(keyEnum)?.contains(finalKey) == false) {
            stateFlow.value?.entriesByKey?.get(keyEnum)?.add(finalKey)
            stateFlow.value?.cacheValues?.set(finalKey, MutableStateFlow(null))
        }

        // Fallback flow when no cached entry exists for the key
        return (stateFlow.value?.cacheValues?.get(finalKey) ?: run {
            LogUtil.logErrorMessage(this, "Cache flows not initialized, init cache flows first", "CacheController")
            MutableStateFlow(null)
        }) as MutableStateFlow<T?>
    }

    override fun restoreState(
        model: CommonViewModel<*>?,
        savedState: SavedStateHandle
    ) {
        // A second setup replaces the whole pack, so flows handed out earlier are no longer
        // reached by put or by any clear.
        stateFlow.value = CacheControllerFlow(model!!.viewModelScope)

        with(model.viewModelScope) {
            /**
             * Sockets
             */
            launch {
                // flatMapConcat collects each inner source to completion before it takes the next
                // sharedFlow emission, so a source that never completes holds back later ones.
                socketsController.sharedFlow()
                    .flatMapConcat { it?.source(SubscriptionType.STORIES_UPDATED) ?: emptyFlow() }
                    .filterNotNull()
                    .collect {
                        // Invalidate
                        stateFlow.value?.let { flowsPack ->
                            clearKeyFlows(flowsPack, CacheKey.STORIES)
                        }
                    }
            }

            launch {
                socketsController.sharedFlow()
                    .flatMapConcat {
                        it?.source(SubscriptionType.BUNDLE_SUBSCRIPTION_UPDATED) ?: emptyFlow()
                    }
                    .filterNotNull()
                    .collect {
                        // A bundle subscription update empties the same groups that a logout does.
                        onLogout()
                    }
            }

            launch {
                socketsController.sharedFlow()
                    .flatMapConcat {
                        it?.source(SubscriptionType.USER_GRADE_CHANGE) ?: emptyFlow()
                    }
                    .filterNotNull()
                    .collect {
                        invalidate(CacheKey.USER)
                        invalidate(CacheKey.HOME)
                    }
            }

            launch {
                // There is no filterNotNull here, so every emission from localeChanges empties the
                // publicKeys groups.
                localeController.sharedFlow()
                    .flatMapConcat { it?.localeChanges ?: emptyFlow() }
                    .collect {
                        stateFlow.value?.let { flowsPack ->
                            flowsPack.publicKeys.forEach { key ->
                                clearKeyFlows(flowsPack, key)
                            }
                        }
                    }
            }

            launch {
                socketsController.sharedFlow()
                    .flatMapConcat {
                        it?.source(SubscriptionType.DAILY_GOALS) ?: emptyFlow()
                    }
                    .filterNotNull()
                    .collect {
                        invalidate(CacheKey.DAILY_GOALS)
                    }
            }

            launch {
                socketsController.sharedFlow()
                    .flatMapConcat {
                        it?.source(SubscriptionType.STREAKS) ?: emptyFlow()
                    }
                    .map { it as? StreaksSubscription }
                    .filterNotNull()
                    .collect {
                        // This stores the streak under the same composite key that
                        // observe(CacheKey.CURRENT_STREAK, "CURRENT_STREAK") returns.
                        put(CacheKey.CURRENT_STREAK, "CURRENT_STREAK", it.streaks.currentStreak)
                    }
            }
        }
    }

    /**
     * Entries stay registered and only their values become null, so a key that was observed once
     * keeps its flow for later puts.
     */
    private fun clearKeyFlows(map: CacheControllerFlow, key: CacheKey) {
        map.entriesByKey[key]?.forEach { key ->
            map.cacheValues[key]?.value = null
        }
    }

    override fun invalidate(keyEnum: CacheKey) {
        stateFlow.value?.let { flowsPack ->
            clearKeyFlows(flowsPack, keyEnum)
        }
    }

    override fun put(keyEnum: CacheKey, key: String, newValue: Any?) {
        stateFlow.value?.let { flowsPack ->
            val finalKey = "$keyEnum$key"

            // Unlike observe, this check also enters when the group has no set. In that case only
            // cacheValues gets the flow, and clears of that group never reach it.
            if (flowsPack.entriesByKey[keyEnum]?.contains(finalKey) != true) {
                flowsPack.entriesByKey[keyEnum]?.add(finalKey)
                flowsPack.cacheValues[finalKey] = MutableStateFlow(null)
            }
            // A null newValue is written as well, which has the same effect as clearing this
            // single entry.
            flowsPack.cacheValues[finalKey]?.value = newValue
        }
    }

    override fun clearAll() {
        stateFlow.value?.let { flowsPack ->
            flowsPack.prefetchKeys.forEach { key ->
                clearKeyFlows(flowsPack, key)
            }
        }
    }

    override fun onLogout() {
        stateFlow.value?.let { flowsPack ->
            flowsPack.clearOnLogoutKeys.forEach { key ->
                clearKeyFlows(flowsPack, key)
            }
        }
    }

    override fun onUserChanged(userState: UserState) {
        // Login, logout and unknown states leave the cache untouched; only grade or significant
        // data changes empty the refreshOnResumeKeys groups.
        when (userState) {
            UserState.UNKNOWN,
            UserState.LOGIN,
            UserState.LOGOUT -> Unit
            UserState.USER_GRADE,
            UserState.SIGNIFICANT_DATA_CHANGED -> {
                stateFlow.value?.let { pack ->
                    pack.refreshOnResumeKeys.forEach { key ->
                        clearKeyFlows(pack, key)
                    }
                }
            }
        }
    }

    override fun onStart() {
        stateFlow.value?.let { pack ->
            pack.userScopedKeys.forEach { key ->
                clearKeyFlows(pack, key)
            }
        }
    }
}
