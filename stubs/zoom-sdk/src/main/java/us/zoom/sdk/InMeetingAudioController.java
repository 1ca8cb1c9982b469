/*
 * Stand-in for the video-conference SDK (us.zoom.sdk), which no package registry serves. It holds
 * only what the app's own code names; it has no meeting engine and no meeting UI.
 */
package us.zoom.sdk;

public interface InMeetingAudioController {
    /** Named in InMeetingServiceListener.onMicrophoneStatusError; the stand-in never reports one. */
    enum MobileRTCMicrophoneError {
    }
}
