/*
 * Stand-in for the video-conference SDK (us.zoom.sdk), which no package registry serves. It holds
 * only what the app's own code names; it has no meeting engine and no meeting UI.
 */
package us.zoom.sdk;

/** Options for the meeting UI; the stand-in has no meeting UI and only keeps them. */
public class JoinMeetingOptions {
    public boolean no_driving_mode;
    public boolean no_disconnect_audio;
    public int meeting_views_options;
    public String custom_meeting_id;
}
