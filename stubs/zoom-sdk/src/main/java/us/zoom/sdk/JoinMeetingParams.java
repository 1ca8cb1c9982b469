/*
 * Stand-in for the video-conference SDK (us.zoom.sdk), which no package registry serves. It holds
 * only what the app's own code names; it has no meeting engine and no meeting UI.
 */
package us.zoom.sdk;

/** The meeting credentials the server hands over for a join. */
public class JoinMeetingParams {
    public String meetingNo;
    public String password;
    public String displayName;
    public String webinarToken;
}
