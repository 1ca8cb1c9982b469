/*
 * Stand-in for the video-conference SDK (us.zoom.sdk), which no package registry serves. It holds
 * only what the app's own code names; it has no meeting engine and no meeting UI.
 */
package us.zoom.sdk;

/** What ZoomSDK.initialize is given; jwtToken is the join signature the server hands over. */
public class ZoomSDKInitParams {
    public String jwtToken;
    public boolean enableLog;
    public boolean enableGenerateDump;
    public int logSize;
    public String domain;
    public ZoomSDKRawDataMemoryMode videoRawDataMemoryMode;
}
