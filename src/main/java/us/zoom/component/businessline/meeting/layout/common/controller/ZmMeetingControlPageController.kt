/*
 * Tracks whether the meeting control panel is visible and exposes that as a StateFlow of
 * ControlPanelState. onPrepare registers a conference-event listener with the SDK meeting module
 * and subscribes to custom events on clearScope. onClear unregisters the same listener, so the two
 * calls must stay paired. A click-point event flips visibility, and a cancellable coroutine can
 * hide the panel after a fixed delay.
 */
package us.zoom.component.businessline.meeting.layout.common.controller

import android.content.Context
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.proguard.ClickEvents
import us.zoom.proguard.ConfInstEventListener
import us.zoom.proguard.ConfInstInfo
import us.zoom.proguard.ControlPanelState
import us.zoom.proguard.EventBus
import us.zoom.proguard.Logger2
import us.zoom.proguard.Sdk

internal class ZmMeetingControlPageController(
    private val sdk: Sdk,
    private val eventBus: EventBus,
    private val appContext: Context
) : ZmAbsComposePageController() {

    companion object {
        private const val TAG = "ZmMeetingControlPageController"
        private const val HIDE_DELAY_MS = 5000L
    }

    override val context: Context
        get() = appContext

    /**
     * This holds the pending auto-hide coroutine. Scheduling a new hide cancels the previous one,
     * so at most one is pending at a time.
     */
    private var hideJob: Job? = null

    private val mutableState = MutableStateFlow(ControlPanelState())
    val state: StateFlow<ControlPanelState> = mutableState

    /**
     * The listener is kept in a field so that the same instance is passed to both observe and
     * unobserve.
     */
    private val sdkObserver = object : ConfInstEventListener {
        override fun onConfInstEvent(confInstInfo: ConfInstInfo, cmd: Int, ret: Long) {
            // Only command 8 is handled here
            when (cmd) {
                // Every other command value is ignored.
                8 -> {
                    handleConfInstInfo(confInstInfo)
                }
            }
        }
    }

    override fun onPrepare() {
        super.onPrepare()
        sdk.meetingModule().confInstEventSource().observe(sdkObserver)
        listenToCustomEvents()
    }

    override fun onClear() {
        super.onClear()
        sdk.meetingModule().confInstEventSource().unobserve(sdkObserver)
    }

    private fun handleConfInstInfo(confInstInfo: ConfInstInfo) {

    }

    private fun setControlPanelVisible(visible: Boolean) {
        // Showing the panel does not schedule an auto-hide. Hiding it cancels any pending hide
        // job, because that job would only set the same value again.
        mutableState.value = ControlPanelState(visible)
        if (!visible) {
            hideJob?.cancel()
        }
    }

    private fun delayHideControlPanel() {
        // Cancelling first restarts the timer from the latest call. For example, calls at 0 ms and
        // 3000 ms hide the panel at 8000 ms, not at 5000 ms.
        hideJob?.cancel()
        hideJob = activeScope.launch {
            delay(HIDE_DELAY_MS)
            mutableState.value = ControlPanelState(false)
        }
    }

    private fun toggleControlPanel() {
        Logger2.e(TAG, "toggleControlPanel called")
        // The new value is derived from the current value, so a visible panel becomes hidden and a
        // hidden one becomes visible.
        setControlPanelVisible(!state.value.visible)
    }

    private fun listenToCustomEvents() {
        // Only ClickPointEvent is handled, and the subscription lasts until clearScope ends.
        eventBus.observeCustomEvents(clearScope) { event ->
            when (event) {
                is ClickEvents.ClickPointEvent -> {
                    toggleControlPanel()
                }
            }
        }
    }
}
