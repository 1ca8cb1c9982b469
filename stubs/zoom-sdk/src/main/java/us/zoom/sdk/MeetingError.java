/*
 * Stand-in for the video-conference SDK (us.zoom.sdk), which no package registry serves. It holds
 * only what the app's own code names; it has no meeting engine and no meeting UI.
 */
package us.zoom.sdk;

/** Result codes of MeetingService.joinMeetingWithParams. */
public interface MeetingError {
    int MEETING_ERROR_SUCCESS = 0;
}
