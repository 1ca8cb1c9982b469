/*
 * Stand-in for the video-conference SDK (us.zoom.sdk), which no package registry serves. It holds
 * only what the app's own code names; it has no meeting engine and no meeting UI.
 */
package us.zoom.sdk;

/** Switches of the meeting UI. The stand-in shows no meeting UI, so they have nothing to act on. */
public final class ZoomUIService {
    ZoomUIService() {
    }

    public void enableMinimizeMeeting(boolean enable) {
    }

    public void disablePIPMode(boolean disable) {
    }

    public void hideReactionsOnMeetingUI(boolean hide) {
    }
}
