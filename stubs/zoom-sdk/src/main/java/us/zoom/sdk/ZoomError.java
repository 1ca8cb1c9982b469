/*
 * Stand-in for the video-conference SDK (us.zoom.sdk), which no package registry serves. It holds
 * only what the app's own code names; it has no meeting engine and no meeting UI.
 */
package us.zoom.sdk;

/** Result codes of ZoomSDK.initialize, given to ZoomSDKInitializeListener. */
public interface ZoomError {
    int ZOOM_ERROR_SUCCESS = 0;
}
