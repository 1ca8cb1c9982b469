/*
 * Stand-in for the video-conference SDK (us.zoom.sdk), which no package registry serves. It holds
 * only what the app's own code names; it has no meeting engine and no meeting UI.
 */
package us.zoom.sdk;

/** Named in listener callbacks only; the stand-in never hands one out. */
public interface ZoomSDKFileSender {
}
