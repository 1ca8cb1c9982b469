/*
 * App-wide sink for GlobalAction requests from controllers; MainActivityViewModel collects
 * eventFlow and carries them out.
 */
package com.prinelix.android.arch.domain.interactor.implementation

import com.prinelix.android.arch.domain.dto.GlobalAction
import com.prinelix.android.arch.domain.interactor.IGlobalCallback
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@Singleton
class GlobalCallbackHandler @Inject constructor() : IGlobalCallback {

    /**
     * No replay, so an action sent while nothing collects is lost; up to 8 wait for a slow
     * collector, and a ninth drops the oldest.
     */
    private val events = MutableSharedFlow<GlobalAction>(extraBufferCapacity = 8, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val eventFlow: SharedFlow<GlobalAction> = events

    override fun onGlobalAction(action: GlobalAction) {
        // With DROP_OLDEST, tryEmit never suspends and never fails, so callers on any thread
        // return at once.
        events.tryEmit(action)
    }
}
