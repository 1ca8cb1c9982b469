/*
 * Stand-in for the video-conference SDK (us.zoom.sdk), which no package registry serves. It holds
 * only what the app's own code names; it has no meeting engine and no meeting UI.
 */
package us.zoom.sdk;

import android.content.Context;
import java.util.Locale;

/**
 * The process-wide SDK entry point. initialize always succeeds: it keeps the init parameters (the
 * join signature comes as jwtToken), makes the services and reports ZOOM_ERROR_SUCCESS to the
 * listener on the calling thread. The services exist only while the SDK is initialised;
 * uninitialize drops them together with their listeners.
 */
public final class ZoomSDK {
    private static final ZoomSDK INSTANCE = new ZoomSDK();

    private ZoomSDKInitParams initParams;
    private Locale sdkLocale;
    private MeetingService meetingService;
    private InMeetingService inMeetingService;
    private ZoomUIService zoomUIService;
    private MeetingSettingsHelper meetingSettingsHelper;

    private ZoomSDK() {
    }

    public static ZoomSDK getInstance() {
        return INSTANCE;
    }

    public boolean isInitialized() {
        return initParams != null;
    }

    public void initialize(Context context, ZoomSDKInitializeListener listener, ZoomSDKInitParams params) {
        initParams = params != null ? params : new ZoomSDKInitParams();
        inMeetingService = new InMeetingService();
        meetingService = new MeetingService(inMeetingService);
        zoomUIService = new ZoomUIService();
        meetingSettingsHelper = new MeetingSettingsHelper();
        if (listener != null) {
            listener.onZoomSDKInitializeResult(ZoomError.ZOOM_ERROR_SUCCESS, 0);
        }
    }

    public void uninitialize() {
        initParams = null;
        meetingService = null;
        inMeetingService = null;
        zoomUIService = null;
        meetingSettingsHelper = null;
    }

    public void setSdkLocale(Context context, Locale locale) {
        sdkLocale = locale;
    }

    /** null while the SDK is not initialised. */
    public MeetingService getMeetingService() {
        return meetingService;
    }

    /** null while the SDK is not initialised. */
    public InMeetingService getInMeetingService() {
        return inMeetingService;
    }

    /** null while the SDK is not initialised. */
    public ZoomUIService getZoomUIService() {
        return zoomUIService;
    }

    /** null while the SDK is not initialised. */
    public MeetingSettingsHelper getMeetingSettingsHelper() {
        return meetingSettingsHelper;
    }
}
