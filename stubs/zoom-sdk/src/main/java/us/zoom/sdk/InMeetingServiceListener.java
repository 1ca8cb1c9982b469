/*
 * Stand-in for the video-conference SDK (us.zoom.sdk), which no package registry serves. It holds
 * only what the app's own code names; it has no meeting engine and no meeting UI.
 */
package us.zoom.sdk;

import java.util.List;

/**
 * In-meeting events. The stand-in has no meeting engine, so of these it only ever calls
 * onMeetingLeaveComplete, when the current meeting is left.
 */
public interface InMeetingServiceListener {
    /**
     * This enum and the three after it have no constants in this stub, unlike the SDK, where each
     * lists the states it reports, so no value of them can be named or passed here.
     */
    enum RecordingStatus {
    }

    enum AudioStatus {
    }

    enum VideoStatus {
    }

    enum UVCCameraStatus {
    }

    void onMeetingNeedPasswordOrDisplayName(boolean needPassword, boolean needDisplayName, InMeetingEventHandler handler);

    void onWebinarNeedRegister(String text);

    void onJoinWebinarNeedUserNameAndEmail(InMeetingEventHandler handler);

    void onMeetingNeedCloseOtherMeeting(InMeetingEventHandler handler);

    void onJoinMeetingNeedUserInfo(IMeetingInputUserInfoHandler handler);

    void onWebinarNeedInputScreenName(InMeetingEventHandler handler);

    void onMeetingFail(int errorCode, int internalErrorCode);

    /** result is 0 when the user left; any other value means the host ended the meeting. */
    void onMeetingLeaveComplete(long result);

    void onMeetingUserJoin(List<Long> userList);

    void onMeetingUserLeave(List<Long> userList);

    void onMeetingUserUpdated(long userId);

    void onMeetingHostChanged(long userId);

    void onMeetingCoHostChange(long userId, boolean isCoHost);

    void onActiveVideoUserChanged(long userId);

    void onActiveSpeakerVideoUserChanged(long userId);

    void onSpotlightVideoChanged(List<Long> userList);

    void onHostVideoOrderUpdated(List<Long> orderList);

    void onFollowHostVideoOrderChanged(boolean follow);

    void onUserNamesChanged(List<Long> userList);

    void onFreeMeetingReminder(boolean isOriginalHost, boolean canUpgrade, boolean isFirstGift);

    void onMeetingActiveVideo(long userId);

    void onAllHandsLowered();

    void onLocalVideoOrderUpdated(List<Long> orderList);

    void onLocalRecordingStatus(long userId, RecordingStatus status);

    void onAllowParticipantsStartVideoNotification(boolean allow);

    void onAllowParticipantsShareWhiteBoardNotification(boolean allow);

    void onAllowParticipantsRenameNotification(boolean allow);

    void onAllowParticipantsUnmuteSelfNotification(boolean allow);

    void onAllowParticipantsRequestCloudRecording(boolean allow);

    void onRecordingStatus(RecordingStatus status);

    void onHostAskUnMute(long userId);

    void onHostAskStartVideo(long userId);

    void onUserAudioStatusChanged(long userId, AudioStatus audioStatus);

    void onUserVideoStatusChanged(long userId, VideoStatus videoStatus);

    void onMicrophoneStatusError(InMeetingAudioController.MobileRTCMicrophoneError error);

    void onUserAudioTypeChanged(long userId);

    void onMyAudioSourceTypeChanged(int type);

    void onLowOrRaiseHandStatusChanged(long userId, boolean isRaiseHand);

    void onChatMessageReceived(InMeetingChatMessage message);

    void onChatMsgDeleteNotification(String messageId, ChatMessageDeleteType deleteBy);

    void onSinkAttendeeChatPrivilegeChanged(int privilege);

    void onSinkAllowAttendeeChatNotification(int privilege);

    void onSinkPanelistChatPrivilegeChanged(InMeetingChatController.MobileRTCWebinarPanelistChatPrivilege privilege);

    void onSinkJoin3rdPartyTelephonyAudio(String audioInfo);

    void onFreeMeetingNeedToUpgrade(FreeMeetingNeedUpgradeType type, String url);

    void onFreeMeetingUpgradeToGiftFreeTrialStart();

    void onFreeMeetingUpgradeToGiftFreeTrialStop();

    void onFreeMeetingUpgradeToProMeeting();

    void onFileSendStart(ZoomSDKFileSender sender);

    void onFileReceived(ZoomSDKFileReceiver receiver);

    void onFileTransferProgress(ZoomSDKFileTransferInfo info);

    void onCloudRecordingStorageFull(long time);

    void onAICompanionActiveChangeNotice(boolean isAICompanionActive);

    void onSilentModeChanged(boolean inSilentMode);

    void onRequestLocalRecordingPrivilegeChanged(LocalRecordingRequestPrivilegeStatus status);

    void onRobotRelationChanged(long authorizeUserId);

    void onClosedCaptionReceived(String message, long senderId);

    void onFocusModeStateChanged(boolean status);

    void onFocusModeShareTypeChanged(MobileRTCFocusModeShareType shareType);

    void onVirtualNameTagStatusChanged(boolean status, long userId);

    void onVirtualNameTagRosterInfoUpdated(long userId);

    void onCameraControlRequestReceived(long userId, CameraControlRequestType type, ICameraControlRequestHandler handler);

    void onCameraControlRequestResult(long userId, CameraControlRequestResult result);

    void onCameraControlRequestResult(long userId, boolean approved);

    void onMeetingFullToWatchLiveStream(String liveStreamUrl);

    void onSuspendParticipantsActivities();

    void onInvalidReclaimHostkey();

    void onMeetingLockStatus(boolean isLocked);

    void onSinkMeetingVideoQualityChanged(VideoQuality qos, long userId);

    void onUserConfirmToStartArchive(IMeetingArchiveConfirmHandler handler);

    void onShareMeetingChatStatusChanged(boolean isDisable);

    void onPermissionRequested(String[] permissions);

    void onVideoAlphaChannelStatusChanged(boolean isSupport);

    void onLocalRecordingPrivilegeRequested(IRequestLocalRecordingPrivilegeHandler handler);

    void onParticipantProfilePictureStatusChange(boolean status);

    void onMuteOnEntryStatusChange(boolean isMuteOnEntry);

    void onUVCCameraStatusChange(String cameraId, UVCCameraStatus status);

    void onInMeetingUserAvatarPathUpdated(long userId);

    void onMeetingTopicChanged(String topic);
}
