/*
 * Tracks a suppressed flag tied to a lifecycle and routes each emitted event to one of two
 * single-event flows based on that flag. observeLifecycle attaches the controller as an observer
 * and sets the flag from its argument. Destruction of the owner and onClear both set the flag
 * again, so events go to the primary flow until observeLifecycle is called with false.
 */
package com.prinelix.android.ui.controllers.deeplink

import android.content.Context

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.prinelix.android.arch.utils.ext.emitEvent
import com.prinelix.android.ui.controllers.common.CommonController

import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

public class DeeplinkController @Inject constructor(
    @ApplicationContext context: Context,
) : CommonController<DeeplinkControllerSharedFlow, DeeplinkControllerFlow>(context),
    IDeeplinkController,
    DefaultLifecycleObserver {
    val stateFlow: MutableStateFlow<DeeplinkControllerFlow> =
        MutableStateFlow(DeeplinkControllerFlow())
    override fun stateFlow() = stateFlow

    override fun observeLifecycle(
        shouldSuppress: Boolean,
        lifecycleOwner: LifecycleOwner,
    ) {
        // Re-register so the observer is attached exactly once
        if (shouldSuppress) {
            suppress()
            lifecycleOwner.lifecycle.removeObserver(this)
            lifecycleOwner.lifecycle.addObserver(this)
        } else {
            lifecycleOwner.lifecycle.removeObserver(this)
            lifecycleOwner.lifecycle.addObserver(this)
            stateFlow.value.suppressed = false
        }
    }

    override fun isSuppressed(): Boolean = stateFlow.value.suppressed

    override fun currentState(): DeeplinkControllerSharedFlow = stateFlow.value.sharedFlow

    override fun onClear() {
        super.onClear()
        stateFlow.value.suppressed = true
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
        // Destruction suppresses again and detaches, so later events go to the primary flow until
        // the next observeLifecycle call.
        stateFlow.value.suppressed = true
        owner.lifecycle.removeObserver(this)
    }

    override fun suppress() {
        stateFlow.value.suppressed = true
    }

    override fun emitEvent() {
        when {
            // When suppressed, which includes the initial state, the event goes to the primary
            // flow; otherwise it goes to the secondary one.
            isSuppressed() -> stateFlow.value.primaryEvent.emitEvent()
            else -> stateFlow.value.secondaryEvent.emitEvent()
        }
    }
}
