/*
 * Routes session actions from any caller to fragments that subscribe to them, through one of two
 * shared flows: OPEN_COMMENT carries Intents and SCROLL_BOTTOM carries Booleans. trigger emits on
 * a main-thread scope. subscribe collects in the fragment's lifecycle scope and records that job
 * in jobs, keyed by lifecycle. An observer cancels and drops the job when the lifecycle is
 * destroyed.
 */
package us.zoom.zmsg.view.action

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import us.zoom.proguard.ActionEvent
import us.zoom.proguard.Logger2
import us.zoom.zmsg.sessionaction.CommunicationObserver
import us.zoom.zmsg.sessionaction.SessionCommunicateAction

object SessionCommunicationLCenter {

    private const val TAG = "SessionCommunicationLCenter"

    /**
     * Has no replay, so an action triggered before anyone subscribes is not delivered later, and
     * emit suspends until current collectors take it.
     */
    private val intentFlow = MutableSharedFlow<ActionEvent<Any>>()

    private val booleanFlow = MutableSharedFlow<ActionEvent<Any>>()

    /**
     * Main-dispatched and never cancelled, so trigger can be called from any thread without
     * blocking it.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Holds at most one Job per Lifecycle; entries are removed in onDestroyed.
     */
    private val jobs = HashMap<Lifecycle, Job>()

    fun trigger(action: SessionCommunicateAction, any: Any) {
        Logger2.info(TAG, "[trigger] starts to emit action:$action")
        when (action) {
            SessionCommunicateAction.OPEN_COMMENT -> {
                scope.launch {
                    // The type is checked inside the coroutine: a wrong payload is only logged and
                    // emits nothing. For example, SCROLL_BOTTOM with an Intent logs an error.
                    if (any is Intent) {
                        intentFlow.emit(ActionEvent(any))
                    } else {
                        Logger2.e(TAG, "[trigger] emit failed, causing by non-Intent type param.")
                    }
                }
            }

            SessionCommunicateAction.SCROLL_BOTTOM -> {
                scope.launch {
                    if (any is Boolean) {
                        booleanFlow.emit(ActionEvent(any))
                    } else {
                        Logger2.e(TAG, "[trigger] emit failed, causing by non-Boolean type param.")
                    }
                }
            }

            else -> {}
        }
    }

    fun subscribe(
        action: SessionCommunicateAction,
        fragment: Fragment,
        block: suspend (value: ActionEvent<Any>) -> Unit,
    ) {
        val lifecycle = fragment.lifecycle
        // Actions other than these two are ignored.
        when (action) {
            SessionCommunicateAction.OPEN_COMMENT -> {
                val job = lifecycle.coroutineScope.launch {
                    intentFlow.collect {
                        block.invoke(it)
                    }
                }
                launchOnLifecycle(lifecycle, job)
            }

            SessionCommunicateAction.SCROLL_BOTTOM -> {
                val job = lifecycle.coroutineScope.launch {
                    booleanFlow.collect {
                        block.invoke(it)
                    }
                }
                launchOnLifecycle(lifecycle, job)
            }

            else -> {}
        }
    }

    private fun launchOnLifecycle(lifecycle: Lifecycle, job: Job) {
        // Only the first job per lifecycle is stored and observed; later jobs for it are left to
        // lifecycle.coroutineScope.
        if (jobs[lifecycle] != null) {
            return
        }
        jobs[lifecycle] = job
        // 为每个生命周期支持一个Job的观察者
        lifecycle.addObserver(object : CommunicationObserver() {
            override fun onDestroyed(source: LifecycleOwner) {
                // Cancels before removing, so the collector stops and the map drops the destroyed
                // lifecycle.
                jobs[source.lifecycle]?.cancel()
                jobs.remove(source.lifecycle)
            }
        })
    }
}
