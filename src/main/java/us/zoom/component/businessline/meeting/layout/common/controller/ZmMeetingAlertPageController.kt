/*
 * Keeps an ordered list of meeting alert dialogs and publishes the newest one as a StateFlow that
 * a Compose page can render. onPrepare starts a dialog-event subscription on clearScope. Each
 * event becomes a dialog object bound to this controller, and the SHOW, DISMISS or UPDATE action
 * is applied to the list. Every change to the list republishes the state. The UI removes dialogs
 * through dismissDialog, and a leave request is reported to collectors as a one-shot LeaveMeeting
 * event.
 */
package us.zoom.component.businessline.meeting.layout.common.controller

import android.content.Context
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import us.zoom.component.businessline.meeting.business.dialog.JoinMeetingFailedDialog
import us.zoom.component.businessline.meeting.business.dialog.RequestNamePwdDialog
import us.zoom.component.businessline.meeting.events.ZmMeetingDialogEvent
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.proguard.ControllerEvent
import us.zoom.proguard.DialogContent
import us.zoom.proguard.DialogState
import us.zoom.proguard.EventBus
import us.zoom.proguard.MeetingLeaveHelper
import us.zoom.proguard.Sdk

internal class ZmMeetingAlertPageController(
    private val sdk: Sdk,
    private val eventBus: EventBus,
    private val appContext: Context
) : ZmAbsComposePageController() {

    companion object {
        private const val TAG = "ZmMeetingAlertPageController"
    }

    override val context: Context
        get() = appContext

    /**
     * The list runs oldest first. Any change to it must be followed by updateState, or the UI
     * keeps showing a stale dialog.
     */
    private val dialogs = mutableListOf<DialogContent>()

    private val mutableState = MutableStateFlow(DialogState())
    val state: StateFlow<DialogState> = mutableState

    /**
     * This flow has no replay or buffer, so a LeaveMeeting event emitted while no collector is
     * subscribed is lost.
     */
    private val mutableEvents = MutableSharedFlow<ControllerEvent>()
    val events: SharedFlow<ControllerEvent> = mutableEvents

    override fun onPrepare() {
        super.onPrepare()
        listenToDialogEvents()
    }

    /**
     * If the dialog is not in the list, the list stays the same, but the state is still
     * republished.
     */
    fun dismissDialog(dialog: DialogContent) {
        dialogs -= dialog
        updateState()
    }

    private fun applyDialogEvent(event: DialogContent, action: ZmMeetingDialogEvent.Action) {
        // Only one dialog of each class is kept at a time
        val dialog = findDialog(event::class)
        when (action) {
            ZmMeetingDialogEvent.Action.SHOW -> {
                if (dialog == null) {
                    dialogs += event
                    updateState()
                }
            }

            ZmMeetingDialogEvent.Action.DISMISS -> {
                if (dialog != null) {
                    // This removes the instance found in the list, not the newly built event
                    // object.
                    dialogs -= dialog
                    updateState()
                }
            }

            ZmMeetingDialogEvent.Action.UPDATE -> {
                // UPDATE calls update() on the stored dialog without passing the new event's data
                // and does not republish the state. If no dialog of that class exists, UPDATE does
                // nothing.
                dialog?.apply {
                    update()
                }
            }
        }
    }

    private fun findDialog(clazz: KClass<*>): DialogContent? {
        return dialogs.find { it::class == clazz }
    }

    // The most recently added dialog is the one shown
    private fun updateState() {
        // An empty list passes null.
        mutableState.value = DialogState(dialogs.lastOrNull())
    }

    private fun resetDialogs() {
        dialogs.clear()
        updateState()
    }

    private fun listenToDialogEvents() {
        eventBus.observeDialogEvents(clearScope) { dialogEvent ->
            when (dialogEvent) {

                is ZmMeetingDialogEvent.ClearDialogs -> {
                    dialogs.clear()
                    updateState()
                }

                is ZmMeetingDialogEvent.ShowNamePwd -> {
                    applyDialogEvent(RequestNamePwdDialog(this, dialogEvent.data), dialogEvent.action)
                }

                is ZmMeetingDialogEvent.ShowJoinFailed -> {
                    applyDialogEvent(
                        JoinMeetingFailedDialog(this, dialogEvent.data),
                        dialogEvent.action
                    )
                }
            }
        }
    }

    fun onRequestLeaveMeeting() {
        // The leave request is made first, and the event is then emitted on activeScope.
        // Collectors therefore see it only after the request call has returned.
        MeetingLeaveHelper.requestLeaveMeeting()
        activeScope.launch {
            mutableEvents.emit(ControllerEvent.LeaveMeeting())
        }
    }
}
