/*
 * Turns user-interaction callbacks from the conference SDK into either direct SDK replies or
 * dialog events on the UI bus. The callbacks only arrive after register() subscribes this object
 * to the SDK's user-interact observer, and they stop after unregister(). Requests for a screen
 * name or password, and join failures, become ZmMeetingDialogEvent posts on eventBus within
 * mainScope. ToS/privacy and video-privacy prompts are answered automatically from a coroutine
 * that waits 500 ms first. Each handler reads the current conference instance from the conf API at
 * the time it runs, and the class keeps no mutable state of its own.
 */
package us.zoom.component.businessline.meeting.callback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.component.businessline.meeting.events.ZmMeetingDialogEvent
import us.zoom.proguard.ConfFailedParam
import us.zoom.proguard.ConfInstEventListener
import us.zoom.proguard.ConfInstInfo
import us.zoom.proguard.DialogParam
import us.zoom.proguard.EventBus
import us.zoom.proguard.Logger2
import us.zoom.proguard.Sdk

class ZmUserInteractCallback(
    private val mainScope: CoroutineScope,
    private val sdk: Sdk,
    private val eventBus: EventBus
) : ConfInstEventListener {

    companion object {
        private const val TAG = "ZmUserInteractCallback"
    }

    /**
     * Undoes register(); the same instance must be passed to unobserve, so keep the reference used
     * for observe.
     */
    fun unregister() {
        sdk.callbackCenter().userInteractObserver().unobserve(this)
    }

    fun register() {
        sdk.callbackCenter().userInteractObserver().observe(this)
    }

    override fun onUserConfirmTosPrivacy(
        confInstInfo: ConfInstInfo,
        title: String,
        description: String
    ) {
        Logger2.info(TAG, "OnUserConfirmTosPrivacy called")
        // The current instance is read after the 500 ms delay, so the agreement goes to whatever
        // instance is current then, not necessarily the one described by confInstInfo.
        mainScope.launch {
            delay(500)
            val confInst = sdk.api().confApi().currentConfInst()
            sdk.api().confApi().confStatus()
                .agreeTosPrivacy(confInst, true)
        }
    }

    override fun onConfResult(confInstInfo: ConfInstInfo, cmd: Int, ret: Long) {
        // Only command code 2 is handled; every other cmd/ret pair is ignored without logging.
        if (cmd == 2) {
            handleConfFailed(confInstInfo, ret);
        }
    }

    override fun onUserConfirmStartArchive(
        confInstInfo: ConfInstInfo,
        title: String,
        description: String
    ) {
        Logger2.info(TAG, "OnUserConfirmStartArchive called")
    }

    /**
     * Collects the display name (empty string when null) and the participant count of the current
     * instance, and bundles them with ret into a SHOW ConfFailedDialog event.
     */
    private fun handleConfFailed(confInstInfo: ConfInstInfo, ret: Long) {
        Logger2.debug(
            TAG,
            "handleConfFailed called, confInstInfo=$confInstInfo, ret=${ret}"
        )
        val confInst = sdk.api().confApi().currentConfInst()
        val iConfContext = sdk.api().confApi().confContext()
        val iConfStatus = sdk.api().confApi().confStatus()
        val displayName = iConfContext.getDisplayName(confInst) ?: ""
        val participantCount = iConfStatus.getParticipantCount(confInst)
        eventBus.post(
            mainScope,
            ZmMeetingDialogEvent.ConfFailedDialog(
                ZmMeetingDialogEvent.Action.SHOW, ConfFailedParam(ret, participantCount,displayName)
            )
        )
    }

    /**
     * Checks run in a fixed order, and the first one that holds logs and returns, so later checks
     * are skipped. For example, if both needConfirmGDPR and needPromptChinaMeetingPrivacy are
     * true, only the GDPR branch runs.
     */
    private fun handleUserConfirm(confInstInfo: ConfInstInfo) {
        val confContext = sdk.api().confApi().confContext()
        val confInst = sdk.api().confApi().currentConfInst()
        val name: String = confContext.getMyScreenName(confInst) ?: ""
        // A null screen name becomes "", which counts as missing here: the dialog asks for the
        // name only, with no password field and no join button, and no confirmation check runs.
        if (name.isEmpty()) {
            Logger2.info(
                TAG,
                "handleUserConfirm called, need input screen name"
            )
            eventBus.post(
                mainScope,
                ZmMeetingDialogEvent.InputDialog(
                    ZmMeetingDialogEvent.Action.SHOW, DialogParam(needPasswordText = false, needNameText = true, needJoinButton = false,name = name)
                )
            )
            return
        }
        if (!confContext.needUserConfirm(confInstInfo)) {
            Logger2.info(
                TAG,
                "handleUserConfirm return, don't need confirm"
            )
            return
        }
        if (confContext.needPromptJoinMeetingDisclaimer(confInstInfo)) {
            Logger2.info(
                TAG,
                "handleUserConfirm called, needPromptJoinMeetingDisclaimer"
            )
            return
        }
        if (confContext.needPromptOnZoomJoinDisclaimer(confInstInfo)) {
            Logger2.info(
                TAG,
                "handleUserConfirm called, needPromptOnZoomJoinDisclaimer"
            )
            return
        }
        if (confContext.needPromptInternalMMRModeGuestJoinDisclaimer(confInstInfo)) {
            Logger2.info(
                TAG,
                "handleUserConfirm called, needPromptInternalMMRModeGuestJoinDisclaimer"
            )
            return
        }
        if (confContext.needPromptJoinWebinarDisclaimer(confInstInfo)) {
            Logger2.info(
                TAG,
                "handleUserConfirm called, needPromptJoinWebinarDisclaimer"
            )
            return
        }
        if (confContext.needPromptLoginWhenJoin(confInstInfo)) {
            Logger2.info(
                TAG,
                "handleUserConfirm called, needPromptLoginWhenJoin"
            )
            return
        }
        if (confContext.needConfirmGDPR(confInstInfo)) {
            Logger2.info(
                TAG,
                "handleUserConfirm called, needConfirmGDPR"
            )
            return
        }
        if (confContext.needPromptChinaMeetingPrivacy(confInstInfo)) {
            Logger2.info(
                TAG,
                "handleUserConfirm called, needPromptChinaMeetingPrivacy"
            )
            return
        }
        if (confContext.needPromptGuestParticipantLoginWhenJoin(confInstInfo))
        {
            Logger2.info(
                TAG,
                "handleUserConfirm called, needPromptGuestParticipantLoginWhenJoin"
            )
            return
        }
        if (confContext.needPromptUnmuteAudioPrivacyWhenJoinMeeting(confInstInfo)) {
            Logger2.info(
                TAG,
                "handleUserConfirm called, needPromptUnmuteAudioPrivacyWhenJoinMeeting"
            )
            return
        }
        // This is the only branch that calls back into the SDK, and it is reached only when every
        // earlier check is false. confInst is captured before the 500 ms delay, unlike in
        // onUserConfirmTosPrivacy.
        if (confContext.needConfirmVideoPrivacyWhenJoinMeeting(confInstInfo)) {
            Logger2.info(
                TAG,
                "handleUserConfirm called, needConfirmVideoPrivacyWhenJoinMeeting"
            )
            mainScope.launch {
                delay(500)
                sdk.api().confApi().confStatus().confirmVideoPrivacy(
                    confInst,false,false,true)
            }
        }
    }

    /**
     * A successful verification is only logged. A failure reopens the input dialog with a password
     * field and a join button, and shows the name field only when the screen name is null or
     * empty.
     */
    override fun onVerifyPasswordResult(confInstInfo: ConfInstInfo, success: Boolean) {
        val msg = "OnVerifyPasswordResult called, success=" + success
        Logger2.debug(TAG, msg)
        if (!success) {
            val confInst = sdk.api().confApi().currentConfInst()
            val name: String = sdk.api().confApi().confContext().getMyScreenName(confInst)?:""
            val needNameText = name.isEmpty()
            eventBus.post(mainScope,ZmMeetingDialogEvent.InputDialog(ZmMeetingDialogEvent.Action.SHOW, DialogParam(needPasswordText = true, needNameText = needNameText, needJoinButton = true, name = name)))
        }
    }

    override fun onUserConfirm(confInstInfo: ConfInstInfo) {
        handleUserConfirm(confInstInfo)
    }

    /**
     * Always posts the input dialog with a password field and a join button, like the
     * failed-verification path. The name field appears only when the screen name is null or
     * empty.
     */
    override fun onRequestPassword(confInstInfo: ConfInstInfo) {
        var confInst = sdk.api().confApi().currentConfInst()
        val name: String = sdk.api().confApi().confContext().getMyScreenName(confInst)?:""
        val msg = "OnRequestPassword called, name=$name"
        Logger2.debug(TAG, msg)
        var needName = name.isEmpty()
        eventBus.post(mainScope,
            ZmMeetingDialogEvent.InputDialog(ZmMeetingDialogEvent.Action.SHOW, DialogParam(needPasswordText = true, needNameText = needName, needJoinButton = true, name = name)))
    }
}
