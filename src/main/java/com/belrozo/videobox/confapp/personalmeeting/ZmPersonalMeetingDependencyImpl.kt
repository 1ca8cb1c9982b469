/*
 * Implements MeetingBridge by routing each call to the conference singletons for audio, video,
 * recording, closed captions, picture-in-picture, join disclaimers and leaving. Every public
 * override forwards to a private counterpart with a 0 suffix, which reads the current conference
 * through ConfInstManager and the caption speaker API reached through AccountInfo. The class holds
 * no state of its own. Mute state is shared through ConfUIStateManager's state controller and
 * summary state through ConfDataHelper, so pause and resume change both together. Caption lookups
 * build a fresh conf-instance info from the current conference type on every call instead of
 * caching it.
 */
package com.belrozo.videobox.confapp.personalmeeting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.belrozo.videobox.IMActivity
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.confapp.CmmUser
import com.belrozo.videobox.confapp.ConfAppProtos.CCMessage
import com.belrozo.videobox.confapp.RecordMgr
import com.belrozo.videobox.confapp.meeting.audio.ZmAudioMultiInstHelper
import com.belrozo.videobox.confapp.meeting.premeeting.confIntent.ZMNewIncomingCallConfIntentWrapper
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfInst
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper
import com.belrozo.videobox.conference.ui.ZmBaseConfPermissionActivity
import com.belrozo.videobox.view.AvatarView

import org.webrtc.voiceengine.VoiceEngineCompat

import us.zoom.libtools.ZmBaseApplication
import us.zoom.proguard.AccountInfo
import us.zoom.proguard.ArchiveConfirmDialog
import us.zoom.proguard.AudioPermissionHelper
import us.zoom.proguard.AudioStatusHelper
import us.zoom.proguard.AudioUIComponent
import us.zoom.proguard.AudioUIComponentImpl
import us.zoom.proguard.AvatarDisplayHelper
import us.zoom.proguard.ConfDataHelper
import us.zoom.proguard.ConfEventReporter
import us.zoom.proguard.ConfFailHandler
import us.zoom.proguard.ConfFeatureHelper
import us.zoom.proguard.ConfInstManager
import us.zoom.proguard.ConfInstReleaseHelper
import us.zoom.proguard.ConfInstTypeProvider
import us.zoom.proguard.ConfLeaveHelper
import us.zoom.proguard.ConfNavigationHelper
import us.zoom.proguard.ConfSettingUtil
import us.zoom.proguard.ConfTaskIdManager
import us.zoom.proguard.ConfUIComponentManager
import us.zoom.proguard.ConfUIEvent
import us.zoom.proguard.ConfUIStateManager
import us.zoom.proguard.IncomingCallHelper
import us.zoom.proguard.Logger2
import us.zoom.proguard.MeetingBridge
import us.zoom.proguard.NameBgColorGenerator
import us.zoom.proguard.PipStateHelper
import us.zoom.proguard.RecordMgrProvider
import us.zoom.proguard.StringUtils2
import us.zoom.proguard.TextDirectionHelper
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

class ZmPersonalMeetingDependencyImpl : MeetingBridge {
    companion object {
        private const val TAG = "ZmPersonalMeetingDependencyImpl"
    }

    /**
     * Turns summary on only when the meeting is not AICON and ConfDataHelper allows auto-start;
     * otherwise summary state is left as it was.
     */
    private fun autoStartSummary0() {
        if (isAICON() || !ConfDataHelper.canAutoStartSummary()) {
            return
        }
        ConfDataHelper.setSummaryEnabled(true)
    }

    private fun backToConf0(context: Context) {
        ConfNavigationHelper.backToConf(context, true)
    }

    /**
     * Asks the speaker API whether the caption message's speaker tag can be edited, building the
     * conf-instance info from the current conference type on each call.
     */
    private fun canEditSpeakerTag0(msgId: String): Boolean {
        val accountInfo = AccountInfo
        return accountInfo.getModule().getCaptionApi().getSpeakerApi().canEditSpeakerTag(
            msgId,
            accountInfo.getModule().getConfInstInfoFactory().create(ConfInstManager.getInstance().getCurrentConfInstType(), 65535),
        )
    }

    private fun checkAndHidePip0() {
        ConfNavigationHelper.checkAndHidePip()
    }

    /**
     * Delegates to onClickAudio, so nothing happens unless the activity is a
     * ZmBaseConfPermissionActivity.
     */
    private fun checkAudioStatus0(activity: ZMActivity) {
        onClickAudio(activity)
    }

    /**
     * Disables local video through ZmVideoMultiInstHelper and only logs the result, so callers get
     * no indication of failure.
     */
    private fun disableVideo0(activity: ZMActivity) {
        val result = ZmVideoMultiInstHelper.disableMyVideo(0)
        Logger2.debug(TAG, "disableVideo: result = $result")
    }

    /**
     * Uses the default audio object, not the current one that muteAudio uses; when there is none
     * the call does nothing.
     */
    private fun enableSpeakerDiarization0(enable: Boolean) {
        val audioMgr = ZmAudioMultiInstHelper.getInstance().defaultAudioObj
        audioMgr?.setIsEnableSpeakerDiarization(enable)
    }

    private fun endMeeting0() {
        getDefaultConfInst().endConference()
    }

    /**
     * Builds avatar parameters for a caption speaker, starting from a builder with a random
     * colour. If the speaker id is not in the user list, or avatars are disabled, the builder
     * comes back with an empty path. When useAvatar is false, a non-empty avatar path from the
     * speaker API is used; otherwise the path is cleared and the speaker API's name is shown,
     * falling back to the user's screen name.
     */
    private fun getAvatarParamsByMsg0(
        msgId: String,
        speakerId: Long,
        useAvatar: Boolean,
    ): AvatarView.ParamsBuilder {
        val randomColor = true
        val color = AvatarView.ParamsBuilder(0, randomColor)
        val cmmUser =
            ConfInstManager.getInstance().getUserList().getUserById(speakerId)
                ?: return color.setPath("")
        if (!AvatarDisplayHelper.isAvatarEnabled()) {
            return color.setPath("")
        }
        val accountInfo = AccountInfo
        val speakerApi = accountInfo.getModule().getCaptionApi().getSpeakerApi()
        if (speakerApi.isUnknownSpeaker(
                accountInfo.getModule().getConfInstInfoFactory().create(ConfInstManager.getInstance().getCurrentConfInst().getConfinstType(), 65535),
                msgId,
            )
        ) {
            // An unknown speaker has its path cleared; when useAvatar is true nothing later in
            // this method overrides that.
            color.setPath("")
        }
        if (!useAvatar) {
            val realName =
                speakerApi.getSpeakerAvatarPath(
                    accountInfo.getModule().getConfInstInfoFactory().create(ConfInstManager.getInstance().getCurrentConfInstType(), 65535),
                    msgId,
                )
            if (StringUtils2.isEmptyOrNull(realName)) {
                color.setPath("")
                var fullName =
                    speakerApi.getSpeakerName(
                        accountInfo.getModule().getConfInstInfoFactory().create(ConfInstManager.getInstance().getCurrentConfInstType(), 65535),
                        msgId,
                    )
                // Only a null speaker name falls back to the screen name; an empty name is kept as
                // it is.
                if (fullName == null) {
                    fullName = cmmUser.getScreenName()
                }
                color.setName(fullName, fullName)
            } else {
                color.setPath(realName)
            }
        }
        return color
    }

    /**
     * Read live from the default conference instance on every access; nothing is cached.
     */
    private val closeCaptionMessageCount0: Int
        get() = ConfInstManager.getInstance().getDefaultConfInst().closedCaptionMessageCount

    /**
     * The same string is passed as both arguments, so equal names always map to the same
     * background colour.
     */
    private fun getColorBgByName0(name: String): Int = NameBgColorGenerator(name, name).getColor()

    fun getDefaultConfInst(): IDefaultConfInst = ConfInstManager.getInstance().getDefaultConfInst()

    val defaultConfStatus: IDefaultConfStatus?
        get() = ConfInstManager.getInstance().getDefaultConfStatus()

    /**
     * Resolves a display name in order of precedence. In a waiting room, an RS gateway user shows
     * the host chat title, or an empty string when there is no application context. An unknown
     * speaker shows the literal "Unknown". Otherwise the speaker API's remark name wins when it is
     * non-empty, else the screen name, which safeString makes non-null.
     */
    private fun getName(
        user: CmmUser,
        msgId: String,
    ): String {
        if (ConfDataHelper.isInWaitingRoom() && user.isRSGateway) {
            val app = ZmBaseApplication.getContext() ?: return ""
            return app.getString(R.string.zm_lbl_waiting_room_chat_title_host)
        }
        val accountInfo = AccountInfo
        val lttNative = accountInfo.getModule().getCaptionApi().getSpeakerApi()
        val confInstInfo =
            accountInfo.getModule().getConfInstInfoFactory().create(ConfInstManager.getInstance().getCurrentConfInst().getConfinstType(), 65535)
        if (lttNative.isUnknownSpeaker(confInstInfo, msgId)) {
            return "Unknown"
        }
        val remarkName = lttNative.getSpeakerName(confInstInfo, msgId)
        return if (remarkName != null && remarkName.length > 0) remarkName else StringUtils2.safeString(user.getScreenName())
    }

    /**
     * Returns an empty string when the speaker id is not in the current user list; otherwise the
     * name is resolved by getName.
     */
    private fun getNameByMsg0(
        msgId: String,
        speakerId: Long,
    ): String {
        val cmmUser =
            ConfInstManager.getInstance().getUserList().getUserById(speakerId)
                ?: return ""
        return getName(cmmUser, msgId)
    }

    // Bit flags of the enabled AI features.
    private fun getOptions(): Int {
        val context = ConfInstManager.getInstance().getDefaultConfContext()
        var ret = 1
        if (context != null && context.isQueryEntranceEnabled() && context.isMeetingQueryFeatureOn()) {
            if (ConfDataHelper.isMeetingQueryEnabled()) {
                ret = ret or 64
            }
        }
        if (context != null && context.isSmartSummaryFeatureOn() && context.isSummaryEntranceEnabled() && ConfFeatureHelper.isSmartSummaryEnabled()) {
            ret = ret or 32
        }
        return if (ConfDataHelper.isExtraOptionSupported() && ConfFeatureHelper.isExtraOptionEnabled()) {
            ret or 256
        } else {
            ret
        }
    }

    /**
     * Returns null when there is no recording manager. Every recording helper below treats null as
     * not recording and turns control calls into no-ops.
     */
    fun getRecordingMgr(): RecordMgr? = RecordMgrProvider.getRecordMgr()

    /**
     * Returns early when the app state says audio init should be skipped; otherwise it sets the
     * voice engine audio mode.
     */
    private fun initAudio0() {
        if (ConfInstManager.getInstance().getConfAppState().shouldSkipAudioInit()) {
            return
        }
        Logger2.info(TAG, "initAudio: ")
        VoiceEngineCompat.setAudioMode(3)
    }

    private fun isAICON0(): Boolean = ConfDataHelper.isAICON()

    private fun isMultiLanguageTranscriptionEnabled0(): Boolean = ConfDataHelper.isMultiLanguageTranscriptionEnabled()

    /**
     * False when there is no recording manager; only the cloud recording pause state is checked.
     */
    private fun isReccordingPaused0(): Boolean {
        val recordMgr = getRecordingMgr()
        return recordMgr != null && recordMgr.isCMRPaused()
    }

    /**
     * True when either local recording or cloud recording is in progress; false when there is no
     * manager.
     */
    private fun isRecordingInProgress0(): Boolean {
        val recordMgr = getRecordingMgr()
        return (
            recordMgr != null && (
                recordMgr.isRecordingInProgress() ||
                    recordMgr.isCMRInProgress()
            )
        )
    }

    /**
     * Two message ids count as the same user only when the speaker API reports that both belong to
     * the same ZR smart-speaker user; no other identity check is made.
     */
    private fun isSameUser0(
        lastMessageId: String,
        newMessageId: String,
    ): Boolean {
        if (isSameZRSmartSpeakerUser(lastMessageId, newMessageId)) {
            return true
        }
        return false
    }

    /**
     * Builds the conf-instance info through ConfSettingUtil and ConfInstTypeProvider, not through
     * the factory used elsewhere in this class.
     */
    private fun isSameZRSmartSpeakerUser(
        lastMessageId: String,
        messageId: String,
    ): Boolean {
        val accountInfo = AccountInfo
        val speakerApi = accountInfo.getModule().getCaptionApi().getSpeakerApi()
        return speakerApi.isSameZRSmartSpeakerUser(
            ConfSettingUtil.getConfInstInfo(accountInfo, ConfInstTypeProvider.getConfInstType(), 65535),
            lastMessageId,
            messageId,
        )
    }

    private fun isSZRUser(msg: CCMessage): Boolean {
        val user =
            ConfInstManager.getInstance().getUserList().getUserById(msg.getSpeakerId())
                ?: return false
        return user.isSZRUser
    }

    private fun isSummaryStarted(): Boolean = ConfDataHelper.isSummaryStarted() && ConfFeatureHelper.isSmartSummaryEnabled()

    /**
     * Reads the message language and substitutes the audio language when the value equals 400. A
     * direction value of 0 from TextDirectionHelper is treated as left-to-right.
     */
    private fun isTextDirectionLFT0(msg: CCMessage): Boolean {
        var lang = msg.getLanguage()
        if (lang == 400L) {
            lang = msg.getAudioLanguage()
        }
        return TextDirectionHelper.getDirection(lang) == 0
    }

    /**
     * Tears down the conference in a fixed order: the leave helper is notified first, then the
     * default instance is cleaned up, the app navigates away, the conference service stops and
     * conference resources are released. Instances 1 and 2 are each released before being reset.
     */
    private fun leaveComplete0() {
        ConfLeaveHelper.getInstance().onLeaveComplete()
        ConfInstManager.getInstance().getDefaultConfInst().cleanupConf()
        ConfNavigationHelper.onLeaveConf()
        VideoBoxApplication.getNonNullSelfInstance().stopConfService()
        ConfInstManager.getInstance().releaseConfResource()
        ConfInstReleaseHelper.getInstance().releaseInst(1)
        ConfInstReleaseHelper.getInstance().resetInst(1)
        ConfInstReleaseHelper.getInstance().releaseInst(2)
        ConfInstReleaseHelper.getInstance().resetInst(2)
    }

    /**
     * Reads caption messages over the half-open range [startIndex, endIndex) and drops null
     * entries and entries whose error code is 1. For example, 10 to 13 reads indices 10, 11 and
     * 12. When endIndex is not greater than startIndex the list is empty.
     */
    private fun loadItems0(
        startIndex: Int,
        endIndex: Int,
    ): List<CCMessage> {
        val confInst = ConfInstManager.getInstance().getDefaultConfInst()
        val list: MutableList<CCMessage> = ArrayList<CCMessage>()
        for (i in startIndex until endIndex) {
            val caption = confInst.getCCMessageAt(i)
            if (caption != null && caption.getErrCode() != 1) {
                list.add(caption)
            }
        }
        return list
    }

    /**
     * Shared by pause, resume and onAudioReady. With no current audio object nothing happens.
     * Muting always stops audio and marks the state as muted by the user. Unmuting happens only
     * when canUnmuteMyself allows it; otherwise both the audio and the flag stay unchanged.
     */
    private fun muteAudio(mute: Boolean) {
        val audioMgr = ZmAudioMultiInstHelper.getInstance().currentAudioObj
        if (audioMgr == null) {
            return
        }
        if (mute) {
            audioMgr.stopAudio()
            ConfUIStateManager.getInstance().getStateController().setAudioMutedByUser(true)
            return
        }
        if (audioMgr.canUnmuteMyself()) {
            audioMgr.startAudio()
            ConfUIStateManager.getInstance().getStateController().setAudioMutedByUser(false)
        }
    }

    /**
     * The UI event goes to the state controller before the unmute attempt, so it is sent even when
     * unmuting is not permitted.
     */
    private fun onAudioReady0() {
        ConfUIStateManager.getInstance().getStateController().sendEvent(ConfUIEvent(5, 0L))
        muteAudio(false)
    }

    /**
     * Acts only for a ZmBaseConfPermissionActivity. Mute state is read from audio status 0 and
     * defaults to unmuted when the status is null. With audio permission and an audio UI component
     * present, a muted user's component is switched to unmuted. One of two events is reported
     * based on the mute state read at the start, whatever the permission result.
     */
    private fun onClickAudio(activity: ZMActivity) {
        if (activity is ZmBaseConfPermissionActivity) {
            val status = AudioStatusHelper.getAudioStatus(0)
            var isMuted = false
            if (status != null) {
                isMuted = status.getIsMuted()
            }
            if (AudioPermissionHelper.checkAudioPermission(activity)) {
                val component =
                    ConfUIComponentManager.getInstance().getComponent(activity, AudioUIComponent::class.java.name) as AudioUIComponentImpl?
                if (component != null) {
                    if (isMuted) {
                        component.updateMuteState(false)
                    }
                }
            }
            if (isMuted) {
                ConfEventReporter.report(198, 20)
            } else {
                ConfEventReporter.report(361, 55)
            }
        }
    }

    /**
     * When the fail handler does not handle the reason, the app navigates away and leaves the
     * conference. The Long reason is narrowed with toInt, so values outside the Int range lose
     * their high bits.
     */
    private fun onConfFail0(
        reason: Long,
        isOwner: Boolean,
    ) {
        if (!ConfFailHandler.handleConfFail(reason.toInt(), isOwner)) {
            ConfNavigationHelper.onLeaveConf()
            ConfInstManager.getInstance().getDefaultConfInst().leaveConference()
        }
    }

    /**
     * Reacts only to a "confintent" extra that is a ZMNewIncomingCallConfIntentWrapper with a
     * non-null invitation item; anything else is ignored.
     */
    private fun onNewIntent0(
        activity: Activity,
        intent: Intent,
    ) {
        val wrap = intent.getParcelableExtra<Parcelable?>("confintent")
        if (wrap is ZMNewIncomingCallConfIntentWrapper) {
            val invitationItem = wrap.getMinvitationItem()
            if (invitationItem != null) {
                val meetingNumber = invitationItem.getMeetingNumber()
                val context = ConfInstManager.getInstance().getDefaultConfContext()
                // Only prompt for calls other than the meeting already running.
                if (context == null ||
                    context.getConfNumber() != meetingNumber ||
                    !TextUtils.isEmpty(invitationItem.getPbxCallId())
                ) {
                    // The incoming-call prompt is shown only from a ZMActivity; any other activity
                    // drops the invitation without showing it.
                    if (activity is ZMActivity) {
                        IncomingCallHelper.showIncomingCall(activity, invitationItem)
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless a disclaimer needs confirming. The user's answer is recorded on the default
     * instance first. The checks after that only log which further prompt the context still
     * requires, in priority order.
     */
    private fun onRequestUserConfirm0(isOK: Boolean) {
        if (!ConfDataHelper.needConfirmDisclaimer()) {
            return
        }
        ConfInstManager.getInstance().getDefaultConfInst().agreeJoinMeetingDisclaimer(isOK)
        val context = ConfInstManager.getInstance().getDefaultConfContext()
        if (context != null && context.needUserConfirmToJoinOrStartMeeting()) {
            if (context.needPromptJoinMeetingDisclaimer()) {
                Logger2.info(TAG, "onRequestUserConfirm: needPromptJoinMeetingDisclaimer")
                return
            }
            if (context.needPromptOnZoomJoinDisclaimer()) {
                Logger2.info(TAG, "onRequestUserConfirm: needPromptOnZoomJoinDisclaimer")
                return
            }
            if (ConfDataHelper.needPromptInternalMMRModeGuestJoinDisclaimer() || ConfDataHelper.needPromptMeetingConnectorGuestJoinDisclaimer()) {
                Logger2.info(
                    TAG,
                    "onRequestUserConfirm: needPromptInternalMMRModeGuestJoinDisclaimer || needPromptMeetingConnectorGuestJoinDisclaimer",
                )
            } else if (context.needPromptJoinWebinarDisclaimer()) {
                Logger2.info(TAG, "onRequestUserConfirm: needPromptJoinWebinarDisclaimer")
            } else if (context.needPromptLoginWhenJoin()) {
                Logger2.info(TAG, "onRequestUserConfirm: needPromptLoginWhenJoin")
            }
        }
    }

    /**
     * Shows the archive confirmation dialog through the activity's support fragment manager,
     * passing the title and description through unchanged.
     */
    private fun onUserConfirmStartArchive0(
        activity: FragmentActivity,
        title: String,
        description: String,
    ) {
        ArchiveConfirmDialog.show(activity.supportFragmentManager, title, description)
    }

    /**
     * Does nothing unless a disclaimer needs confirming; otherwise the user's answer is recorded on the
     * default instance.
     */
    private fun onUserConfirmTosPrivacy0(isOk: Boolean) {
        if (!ConfDataHelper.needConfirmDisclaimer()) {
            return
        }
        Logger2.debug(TAG, "onUserConfirmTosPrivacy() called with: agree = $isOk")
        ConfInstManager.getInstance().getDefaultConfInst().agreeJoinMeetingDisclaimer(isOk)
    }

    /**
     * Mutes, optionally pauses cloud recording, then disables summary. resume0 reverses the same
     * three steps in the same order.
     */
    private fun pause0(pauseRecording: Boolean) {
        Logger2.debug(TAG, "pause: isAICON = ${isAICON()}")
        muteAudio(true)
        if (pauseRecording) {
            pauseRecording()
        }
        ConfDataHelper.setSummaryEnabled(false)
    }

    /**
     * Pauses only when a manager exists and reports that cloud recording can be controlled;
     * otherwise nothing happens.
     */
    private fun pauseRecording0() {
        val recordMgr = getRecordingMgr()
        recordMgr?.takeIf { it.canControlCMR() }?.pauseCMR()
    }

    /**
     * canUnmuteMyself can refuse the unmute, but summary is re-enabled either way.
     */
    private fun resume0(resumeRecording: Boolean) {
        Logger2.debug(TAG, "resume: isAICON = ${isAICON()}")
        muteAudio(false)
        if (resumeRecording) {
            resumeRecording()
        }
        ConfDataHelper.setSummaryEnabled(true)
    }

    /**
     * Uses the same guard as pauseRecording0: no manager, or no control of cloud recording, means
     * no call.
     */
    private fun resumeRecording0() {
        val recordMgr = getRecordingMgr()
        recordMgr?.takeIf { it.canControlCMR() }?.resumeCMR()
    }

    /**
     * Stores the default task id in ConfTaskIdManager; nothing here validates the value.
     */
    private fun setConfDefaultTaskId0(confDefaultTaskId: Int) {
        ConfTaskIdManager.getInstance().setDefaultTaskId(confDefaultTaskId)
    }

    private fun shouldShowZRSpeakerAvatar(msgId: String): Boolean {
        val accountInfo = AccountInfo
        val speakerApi = accountInfo.getModule().getCaptionApi().getSpeakerApi()
        return speakerApi.shouldShowZRSpeakerAvatar(
            accountInfo.getModule().getConfInstInfoFactory().create(ConfInstManager.getInstance().getCurrentConfInst().getConfinstType(), 65535),
            msgId,
        )
    }

    /**
     * Does nothing when there is no default conference context. A logged-out user, or a caller
     * passing false, gets picture-in-picture. A logged-in user with the flag set gets IMActivity
     * instead, and PiP is marked as not showing.
     */
    private fun showPip0(
        activity: Activity,
        showChatIfCanBeFromPIP: Boolean,
    ) {
        val context = ConfInstManager.getInstance().getDefaultConfContext()
        if (context != null) {
            if (!context.isLoginUser() || !showChatIfCanBeFromPIP) {
                ConfNavigationHelper.showPip(activity, true)
            } else {
                IMActivity.show(activity, true)
                PipStateHelper.setPipShowing(false)
            }
        }
    }

    /**
     * Starting checks canStartCMR, while stop, pause and resume check canControlCMR.
     */
    private fun startRecording0() {
        val recordMgr = getRecordingMgr()
        recordMgr?.takeIf { it.canStartCMR() }?.startCMR()
    }

    /**
     * Stops through stopRecord only when a manager exists and cloud recording can be controlled.
     */
    private fun stopRecording0() {
        val recordMgr = getRecordingMgr()
        recordMgr?.takeIf { it.canControlCMR() }?.stopRecord(true)
    }

    /**
     * False when there is no recording manager; otherwise the manager's own answer is returned.
     */
    private fun theMeetingisBeingRecording0(): Boolean {
        val recordMgr = getRecordingMgr()
        return recordMgr != null && recordMgr.theMeetingisBeingRecording()
    }

    /**
     * Follows the same unmute path as muteAudio(false) but also logs the startAudio result.
     */
    private fun unMuteMyself0() {
        val audioMgr = ZmAudioMultiInstHelper.getInstance().currentAudioObj
        if (audioMgr != null && audioMgr.canUnmuteMyself()) {
            val r = audioMgr.startAudio()
            Logger2.debug(TAG, "unMuteMyself: success = $r")
            ConfUIStateManager.getInstance().getStateController().setAudioMutedByUser(false)
        }
    }

    /**
     * Every override below forwards to its private counterpart with its arguments unchanged, so
     * behaviour changes belong in the counterparts above.
     */
    override fun autoStartSummary() {
        autoStartSummary0()
    }

    override fun backToConf(context: Context) {
        backToConf0(context)
    }

    override fun canEditSpeakerTag(msgId: String): Boolean {
        return canEditSpeakerTag0(msgId)
    }

    override fun checkAndHidePip() {
        checkAndHidePip0()
    }

    override fun checkAudioStatus(activity: ZMActivity) {
        checkAudioStatus0(activity)
    }

    override fun disableVideo(activity: ZMActivity) {
        disableVideo0(activity)
    }

    override fun enableSpeakerDiarization(enable: Boolean) {
        enableSpeakerDiarization0(enable)
    }

    override fun endMeeting() {
        endMeeting0()
    }

    override fun getAvatarParamsByMsg(
        msgId: String,
        speakerId: Long,
        useAvatar: Boolean,
    ): AvatarView.ParamsBuilder {
        return getAvatarParamsByMsg0(msgId, speakerId, useAvatar)
    }

    override fun getCloseCaptionMessageCount(): Int {
        return closeCaptionMessageCount0
    }

    override fun getColorBgByName(name: String): Int {
        return getColorBgByName0(name)
    }

    override fun getNameByMsg(
        msgId: String,
        speakerId: Long,
    ): String {
        return getNameByMsg0(msgId, speakerId)
    }

    override fun initAudio() {
        initAudio0()
    }

    override fun isAICON(): Boolean {
        return isAICON0()
    }

    override fun isMultiLanguageTranscriptionEnabled(): Boolean {
        return isMultiLanguageTranscriptionEnabled0()
    }

    override fun isReccordingPaused(): Boolean {
        return isReccordingPaused0()
    }

    override fun isRecordingInProgress(): Boolean {
        return isRecordingInProgress0()
    }

    override fun isSameUser(
        lastMessageId: String,
        newMessageId: String,
    ): Boolean {
        return isSameUser0(lastMessageId, newMessageId)
    }

    override fun isTextDirectionLFT(msg: CCMessage): Boolean {
        return isTextDirectionLFT0(msg)
    }

    override fun leaveComplete() {
        leaveComplete0()
    }

    /**
     * start and end are passed on as the half-open range read by loadItems0.
     */
    override fun loadItems(
        start: Int,
        end: Int,
    ): List<CCMessage> {
        return loadItems0(start, end)
    }

    override fun onAudioReady() {
        onAudioReady0()
    }

    /**
     * ret becomes the fail reason and customize becomes the isOwner flag handed to
     * ConfFailHandler.
     */
    override fun onConfFail(
        ret: Long,
        customize: Boolean,
    ) {
        onConfFail0(ret, customize)
    }

    override fun onNewIntent(
        activity: Activity,
        intent: Intent,
    ) {
        onNewIntent0(activity, intent)
    }

    override fun onRequestUserConfirm(agree: Boolean) {
        onRequestUserConfirm0(agree)
    }

    override fun onUserConfirmStartArchive(
        activity: FragmentActivity,
        title: String,
        description: String,
    ) {
        onUserConfirmStartArchive0(activity, title, description)
    }

    override fun onUserConfirmTosPrivacy(agree: Boolean) {
        onUserConfirmTosPrivacy0(agree)
    }

    /**
     * withRecording decides whether cloud recording is paused along with muting and disabling
     * summary.
     */
    override fun pause(withRecording: Boolean) {
        pause0(withRecording)
    }

    override fun pauseRecording() {
        pauseRecording0()
    }

    override fun resume(withRecording: Boolean) {
        resume0(withRecording)
    }

    override fun resumeRecording() {
        resumeRecording0()
    }

    override fun setConfDefaultTaskId(confDefaultTaskId: Int) {
        setConfDefaultTaskId0(confDefaultTaskId)
    }

    override fun showContactsUI(
        activity: Activity,
        isAddrBook: Boolean,
        selectName: String,
        requestCode: Int,
    ) {
    }

    /**
     * inApp is passed as showChatIfCanBeFromPIP, so true with a logged-in user opens IMActivity
     * rather than PiP.
     */
    override fun showPip(
        activity: Activity,
        inApp: Boolean,
    ) {
        showPip0(activity, inApp)
    }

    override fun startRecording() {
        startRecording0()
    }

    override fun stopRecording() {
        stopRecording0()
    }

    override fun theMeetingisBeingRecording(): Boolean {
        return theMeetingisBeingRecording0()
    }

    /**
     * Unlike resume, this changes only audio and the muted-by-user flag, not recording or summary.
     */
    override fun unMuteMyself() {
        unMuteMyself0()
    }
}
