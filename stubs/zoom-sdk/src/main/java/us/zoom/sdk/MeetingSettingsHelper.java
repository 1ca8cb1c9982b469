/*
 * Stand-in for the video-conference SDK (us.zoom.sdk), which no package registry serves. It holds
 * only what the app's own code names; it has no meeting engine and no meeting UI.
 */
package us.zoom.sdk;

/** Meeting UI and video settings. The stand-in shows no meeting and sends no video, so they have nothing to act on. */
public final class MeetingSettingsHelper {
    MeetingSettingsHelper() {
    }

    public void setClosedCaptionHidden(boolean hidden) {
    }

    public void enable720p(boolean enable) {
    }

    public void disableChatUI(boolean disable) {
    }

    public void disableClearWebKitCache(boolean disable) {
    }
}
