/*
 * Gives the Zoom SDK's in-meeting listener an empty body for every callback, so a subclass can be
 * registered without handling each event. Every method except onMeetingLeaveComplete is final, so
 * a subclass, such as the anonymous one SdkInitializeListener adds to the in-meeting service, can
 * react only to the leave result. All other events are received and discarded, and the class holds
 * no state.
 */
package com.prinelix.android.arch.utils.zoomSdk

import us.zoom.sdk.CameraControlRequestResult
import us.zoom.sdk.CameraControlRequestType
import us.zoom.sdk.ChatMessageDeleteType
import us.zoom.sdk.FreeMeetingNeedUpgradeType
import us.zoom.sdk.ICameraControlRequestHandler
import us.zoom.sdk.IMeetingArchiveConfirmHandler
import us.zoom.sdk.IMeetingInputUserInfoHandler
import us.zoom.sdk.IRequestLocalRecordingPrivilegeHandler
import us.zoom.sdk.InMeetingAudioController
import us.zoom.sdk.InMeetingChatController
import us.zoom.sdk.InMeetingChatMessage
import us.zoom.sdk.InMeetingEventHandler
import us.zoom.sdk.InMeetingServiceListener
import us.zoom.sdk.LocalRecordingRequestPrivilegeStatus
import us.zoom.sdk.MobileRTCFocusModeShareType
import us.zoom.sdk.VideoQuality
import us.zoom.sdk.ZoomSDKFileReceiver
import us.zoom.sdk.ZoomSDKFileSender
import us.zoom.sdk.ZoomSDKFileTransferInfo

open class SimpleInMeetingCallbacks : InMeetingServiceListener {
    /**
     * The handler is not used, so no password or display name is supplied through this listener,
     * and since the method is final a subclass cannot supply one.
     */
    final override fun onMeetingNeedPasswordOrDisplayName(
        needPassword: Boolean,
        needDisplayName: Boolean,
        handler: InMeetingEventHandler?,
    ) {}

    final override fun onWebinarNeedRegister(text: String?) {}

    /**
     * Requests for a webinar name and email get the same treatment: the handler is dropped, and
     * being final this cannot change in a subclass.
     */
    final override fun onJoinWebinarNeedUserNameAndEmail(handler: InMeetingEventHandler?) {}

    /**
     * The handler for closing another running meeting is never used here.
     */
    final override fun onMeetingNeedCloseOtherMeeting(handler: InMeetingEventHandler?) {}

    final override fun onJoinMeetingNeedUserInfo(handler: IMeetingInputUserInfoHandler?) {}

    final override fun onWebinarNeedInputScreenName(handler: InMeetingEventHandler?) {}

    /**
     * Join failures and their error codes are discarded; the only meeting failure that leads to
     * onInitFailed is the waiting-for-host status seen by SdkInitializeListener.
     */
    final override fun onMeetingFail(errorCode: Int, internalErrorCode: Int) {}

    /**
     * The only overridable callback; SdkInitializeListener maps its result to END_BY_USER when it
     * is zero and to END_BY_HOST otherwise.
     */
    override fun onMeetingLeaveComplete(result: Long) {}

    /**
     * Participant join, leave and update lists are ignored, so no roster is kept.
     */
    final override fun onMeetingUserJoin(userList: List<Long>?) {}

    final override fun onMeetingUserLeave(userList: List<Long>?) {}

    final override fun onMeetingUserUpdated(userId: Long) {}

    final override fun onMeetingHostChanged(userId: Long) {}

    final override fun onMeetingCoHostChange(userId: Long, isCoHost: Boolean) {}

    final override fun onActiveVideoUserChanged(userId: Long) {}

    final override fun onActiveSpeakerVideoUserChanged(userId: Long) {}

    final override fun onSpotlightVideoChanged(userList: MutableList<Long>?) {}

    final override fun onHostVideoOrderUpdated(orderList: List<Long>?) {}

    final override fun onFollowHostVideoOrderChanged(follow: Boolean) {}

    final override fun onUserNamesChanged(userList: List<Long>?) {}

    final override fun onFreeMeetingReminder(
        isOriginalHost: Boolean,
        canUpgrade: Boolean,
        isFirstGift: Boolean,
    ) {}

    final override fun onMeetingActiveVideo(userId: Long) {}

    final override fun onAllHandsLowered() {}

    final override fun onLocalVideoOrderUpdated(orderList: MutableList<Long>?) {}

    final override fun onLocalRecordingStatus(userId: Long, status: InMeetingServiceListener.RecordingStatus?) {}

    final override fun onAllowParticipantsStartVideoNotification(allow: Boolean) {}

    final override fun onAllowParticipantsShareWhiteBoardNotification(allow: Boolean) {}

    final override fun onAllowParticipantsRenameNotification(allow: Boolean) {}

    final override fun onAllowParticipantsUnmuteSelfNotification(allow: Boolean) {}

    final override fun onAllowParticipantsRequestCloudRecording(allow: Boolean) {}

    final override fun onRecordingStatus(status: InMeetingServiceListener.RecordingStatus?) {}

    /**
     * Host requests to unmute or start video are ignored; nothing here acts on them.
     */
    final override fun onHostAskUnMute(userId: Long) {}

    final override fun onHostAskStartVideo(userId: Long) {}

    final override fun onUserAudioStatusChanged(userId: Long, audioStatus: InMeetingServiceListener.AudioStatus?) {}

    final override fun onUserVideoStatusChanged(userId: Long, videoStatus: InMeetingServiceListener.VideoStatus?) {}

    /**
     * Microphone errors are dropped without logging.
     */
    final override fun onMicrophoneStatusError(error: InMeetingAudioController.MobileRTCMicrophoneError?) {}

    final override fun onUserAudioTypeChanged(userId: Long) {}

    final override fun onMyAudioSourceTypeChanged(type: Int) {}

    final override fun onLowOrRaiseHandStatusChanged(
        userId: Long,
        isRaiseHand: Boolean,
    ) {}

    /**
     * Incoming chat messages and deletions are discarded; SdkInitializeListener also turns the
     * chat UI off in its meeting settings.
     */
    final override fun onChatMessageReceived(message: InMeetingChatMessage?) {}

    final override fun onChatMsgDeleteNotification(
        messageId: String?,
        deleteBy: ChatMessageDeleteType?,
    ) {}

    final override fun onSinkAttendeeChatPrivilegeChanged(privilege: Int) {}

    final override fun onSinkAllowAttendeeChatNotification(privilege: Int) {}

    final override fun onSinkPanelistChatPrivilegeChanged(privilege: InMeetingChatController.MobileRTCWebinarPanelistChatPrivilege?) {}

    final override fun onSinkJoin3rdPartyTelephonyAudio(audioInfo: String?) {}

    /**
     * Upgrade prompts and their url are ignored.
     */
    final override fun onFreeMeetingNeedToUpgrade(
        type: FreeMeetingNeedUpgradeType?,
        url: String?,
    ) {}

    final override fun onFreeMeetingUpgradeToGiftFreeTrialStart() {}

    final override fun onFreeMeetingUpgradeToGiftFreeTrialStop() {}

    final override fun onFreeMeetingUpgradeToProMeeting() {}

    /**
     * File transfer events are ignored, and the sender and receiver objects are never used.
     */
    final override fun onFileSendStart(sender: ZoomSDKFileSender?) {}

    final override fun onFileReceived(receiver: ZoomSDKFileReceiver?) {}

    final override fun onFileTransferProgress(info: ZoomSDKFileTransferInfo?) {}

    final override fun onCloudRecordingStorageFull(time: Long) {}

    final override fun onAICompanionActiveChangeNotice(isAICompanionActive: Boolean) {}

    final override fun onSilentModeChanged(inSilentMode: Boolean) {}

    final override fun onRequestLocalRecordingPrivilegeChanged(status: LocalRecordingRequestPrivilegeStatus?) {}

    final override fun onRobotRelationChanged(authorizeUserId: Long) {}

    final override fun onClosedCaptionReceived(
        message: String?,
        senderId: Long,
    ) {}

    final override fun onFocusModeStateChanged(status: Boolean) {}

    final override fun onFocusModeShareTypeChanged(shareType: MobileRTCFocusModeShareType?) {}

    final override fun onVirtualNameTagStatusChanged(
        status: Boolean,
        userId: Long,
    ) {}

    final override fun onVirtualNameTagRosterInfoUpdated(userId: Long) {}

    /**
     * The camera control handler is not used, so such requests are neither approved nor declined
     * through this listener.
     */
    final override fun onCameraControlRequestReceived(
        userId: Long,
        type: CameraControlRequestType?,
        handler: ICameraControlRequestHandler?,
    ) {}

    /**
     * There are two overloads for the result, one with a result type and one with a boolean; both
     * are empty, so the SDK's call is ignored whichever form it takes.
     */
    final override fun onCameraControlRequestResult(
        userId: Long,
        result: CameraControlRequestResult?,
    ) {}

    final override fun onCameraControlRequestResult(
        userId: Long,
        approved: Boolean,
    ) {}

    final override fun onMeetingFullToWatchLiveStream(liveStreamUrl: String?) {}

    final override fun onSuspendParticipantsActivities() {}

    final override fun onInvalidReclaimHostkey() {}

    final override fun onMeetingLockStatus(isLocked: Boolean) {}

    final override fun onSinkMeetingVideoQualityChanged(
        qos: VideoQuality?,
        userId: Long,
    ) {}

    /**
     * The archive confirmation handler is never used here.
     */
    final override fun onUserConfirmToStartArchive(handler: IMeetingArchiveConfirmHandler?) {}

    final override fun onShareMeetingChatStatusChanged(isDisable: Boolean) {}

    /**
     * Requested permission names are ignored; nothing here asks Android for them.
     */
    final override fun onPermissionRequested(permissions: Array<out String>?) {}

    final override fun onVideoAlphaChannelStatusChanged(isSupport: Boolean) {}

    /**
     * The local recording privilege handler is unused, so such requests get no answer from this
     * listener.
     */
    final override fun onLocalRecordingPrivilegeRequested(handler: IRequestLocalRecordingPrivilegeHandler?) {}

    final override fun onParticipantProfilePictureStatusChange(status: Boolean) {}

    final override fun onMuteOnEntryStatusChange(isMuteOnEntry: Boolean) {}

    /**
     * UVC camera status changes are discarded.
     */
    final override fun onUVCCameraStatusChange(cameraId: String?, status: InMeetingServiceListener.UVCCameraStatus?) {}

    final override fun onInMeetingUserAvatarPathUpdated(userId: Long) {}

    /**
     * Topic changes are ignored, and being final this cannot change in a subclass.
     */
    final override fun onMeetingTopicChanged(topic: String?) {}
}
