/*
 * Kotlin side of the native app bridge. It loads the native libraries on first use, serializes
 * open and launcher parameters into protobuf bytes, and passes them to native calls together with
 * a sink's native pointer. Each web view guid maps to one ZappCommonSink in sinks, and that sink
 * holds the callback for that web view. Every public entry point calls ensureInitialized before
 * its native call, and most also assert that they run on the main thread. After release, the next
 * entry point runs initialize again.
 */
package us.zoom.zapp.common.jni

import us.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.Logger3
import us.zoom.proguard.OpenAppParam
import us.zoom.proguard.OpenLauncherParam
import us.zoom.proguard.ZappCommonBridge
import us.zoom.zapp.protos.ZappProtos

public class ZappCommonJni(private val isConfInst: Boolean) : ZappCommonBridge {

    companion object {
        private const val TAG = "ZappCommonJni"
    }

    // A map from webview guid to ZappCommonSink
    private val sinks = HashMap<String, ZappCommonSink>()

    // WebView delegate
    private val webViewDelegate = ZappWebViewDelegate()

    // Whether the jni is initialized
    private var initialized = false

    /**
     * Lazy guard called by every entry point, so callers never need to call initialize first.
     */
    private fun ensureInitialized() {
        if (!initialized) {
            initialize()
        }
    }

    public fun initialize() {
        if (initialized) {
            return
        }
        initialized = true

        // Both libraries are loaded before any external function here or in the delegate is
        // called, which is why the two nativeInit calls come after them.
        System.loadLibrary("zAppJNI")
        System.loadLibrary("zApp")
        webViewDelegate.nativeInit()
        nativeInit(isConfInst)
    }

    /**
     * Open an app and bind the app with a WebView.
     * Creates a new [ZappCommonSink] for the WebView.
     *
     * @param webviewGuid A unique string that is used to identify the WebView.
     * @param openAppParam Which app to open.
     * @param zappCallback An implementation of [ZappCommonCallback].
     * @return the result of the native call.
     */
    override fun openApp(
        webviewGuid: String,
        openAppParam: OpenAppParam,
        zappCallback: ZappCommonCallback
    ): Boolean {
        Logger3.getLogger().i(TAG, "openApp, guid: $webviewGuid, openAppParam: $openAppParam")
        ensureInitialized()
        Logger3.checkMainThread("openApp must be called in main thread")
        // A fresh sink is made on each call, and its constructor attaches it to the callback, so
        // the callback's getSink now returns this sink.
        sinks[webviewGuid]?.unbindWebview(webviewGuid)
        val sink = ZappCommonSink(zappCallback)
        sink.bindWebview(webviewGuid)
        // Stores the sink under the guid and replaces any earlier entry for the same guid.
        sinks[webviewGuid] = sink
        // Copies the parameters field by field into the protobuf message, which is the only data
        // native code gets, so a new OpenAppParam field reaches native code only if it is also set
        // here.
        val openAppParamByte = ZappProtos.ZappOpenAppParam.newBuilder()
            .setAppId(openAppParam.appId)
            .setAction(openAppParam.action)
            .setRunningEnv(openAppParam.runningEnv)
            .setAllowAllWhiteDomains(openAppParam.allowAllWhiteDomains)
            .setInvitationUUID(openAppParam.invitationUUID)
            .setOpenPurpose(openAppParam.openPurpose)
            .setIsTransferredApp(openAppParam.isTransferredApp)
            .setTargetUrl(openAppParam.targetUrl)
            .setNeedNavigate(openAppParam.needNavigate)
            .setType(openAppParam.type)
            .setNavigationCheckType(openAppParam.navigationCheckType)
            .putAllExTraParas(openAppParam.extraParas)
            .setRoutingUrl(openAppParam.routingUrl)
            .setLocation(openAppParam.location)
            .build().toByteArray()
        // The sink's native pointer is passed along with the bytes, and the boolean result comes
        // straight from native code.
        return OpenAppImpl(webviewGuid, openAppParamByte, sink.getNativePtr())
    }

    /**
     * Get the app id of the launcher app
     * @param runningEnv which scene we want to open the app
     * @return the app id
     */
    override fun getLauncherAppId(runningEnv: Int): String {
        // Unlike the open calls, this creates no sink and only asks native code for an id.
        Logger3.getLogger().i(TAG, "getLauncherAppId, runningEnv: $runningEnv")
        ensureInitialized()
        Logger3.checkMainThread("getLauncherAppId must be called in main thread")
        return GetLauncherAppIdImpl(runningEnv)
    }

    /**
     * Open the launcher app.
     * Creates a new [ZappCommonSink] for the WebView.
     *
     * @param webviewGuid A unique string that is used to identify the WebView.
     * @param openLauncherParam The parameters passed to the launcher.
     * @param zappCallback An implementation of [ZappCommonCallback].
     * @return the result of the native call.
     */
    override fun openAppLauncher(
        webviewGuid: String,
        openLauncherParam: OpenLauncherParam,
        zappCallback: ZappCommonCallback
    ): Boolean {
        Logger3.getLogger().i(TAG, "openAppLauncher, guid: $webviewGuid, launcherParam: $openLauncherParam")
        ensureInitialized()
        Logger3.checkMainThread("openAppLauncher must be called in main thread")
        sinks[webviewGuid]?.unbindWebview(webviewGuid)
        val sink = ZappCommonSink(zappCallback)
        sink.bindWebview(webviewGuid)
        sinks[webviewGuid] = sink
        // Launcher-only fields (app id, channel id, in-client OAuth URL) go into a nested
        // extra-parameters message rather than the top-level one.
        val openLaunchParam = ZappProtos.ZappOpenLauncherParam.newBuilder()
            .setRunningEnv(openLauncherParam.runningEnv)
            .setPurpose(openLauncherParam.purpose)
            .setNeedNavigate(openLauncherParam.needNavigate)
            .setExtraParas(
                ZappProtos.OpenLauncherExtraPara.newBuilder()
                    .setAppId(openLauncherParam.appId)
                    .setChannelId(openLauncherParam.channelId)
                    .setInClientOauthUrl(openLauncherParam.inClientOauthUrl)
                    .build()
            )
            .build().toByteArray()
        return OpenAppLauncherImpl(webviewGuid, openLaunchParam, sink.getNativePtr())
    }

    /**
     * Refresh the app.
     * @param webviewGuid A unique string that is used to identify the WebView.
     * @param refreshType The refresh type.
     * @return the result of the native call.
     */
    override fun refreshApp(webviewGuid: String, refreshType: Int): Boolean {
        Logger3.getLogger().i(TAG, "refreshApp, guid: $webviewGuid, refreshType: $refreshType")
        ensureInitialized()
        Logger3.checkMainThread("refreshApp must be called in main thread")
        // Works only on the guid, so the app is expected to have been opened under that guid
        // already.
        return RefreshAppImpl(webviewGuid, refreshType)
    }

    /**
     * Handle message from a non-app web page
     * @param webviewGuid A unique string that is used to identify the WebView.
     * @param message js message
     * @param runningEnv ZappRunningEnv
     */
    override fun handleNonAppWebMessage(webviewGuid: String, message: String, runningEnv: Int) {
        Logger3.getLogger().i(TAG, "handleNonAppWebMessage, runningEnv: $runningEnv, message: $message, webviewGuid: $webviewGuid")
        ensureInitialized()
        Logger3.checkMainThread("handleNonAppWebMessage must be called in main thread")
        // Returns nothing, so any result of handling the message must come back through a sink
        // callback.
        HandleNonAppWebMessageImpl(webviewGuid, message, runningEnv)
    }

    /**
     * Update the [ZappCommonCallback] bound to the webview.
     * @param webviewGuid A unique string that is used to identify the WebView.
     * @param zappCallback A new [ZappCommonCallback], or null if you want to clear the callback.
     */
    override fun updateAppCallback(webviewGuid: String, zappCallback: ZappCommonCallback?) {
        Logger3.getLogger().i(TAG, "updateAppCallback, webviewGuid: $webviewGuid，" +
            " zappCallback: $zappCallback")
        ensureInitialized()
        Logger3.checkMainThread("updateAppCallback must be called in main thread")

        // A null callback removes the map entry and sends 0 to native code in place of a sink
        // pointer.
        if (zappCallback == null) {
            sinks.remove(webviewGuid)
            UpdateAppSink(webviewGuid, 0)
            return
        }

        val oldSink = sinks[webviewGuid]
        // getSink() returns the sink last attached to that callback, and sinks are compared by
        // identity. For example, if updateAppCallback is called twice with the same callback, the
        // second call finds the stored sink equal to the callback's sink and returns early.
        if (oldSink != null && oldSink.equals(zappCallback.getSink())) {
            Logger3.getLogger().i(TAG, "updateAppCallback: callback is not changed, ignore")
            return
        } else {
            // Otherwise the old sink forgets this guid, so destroying that sink later does not
            // pass this guid to native cleanup.
            oldSink?.unbindWebview(webviewGuid)
        }

        // Building the sink attaches it to the callback again, and that is what the identity check
        // above compares against on the next call.
        val sink = ZappCommonSink(zappCallback)
        sink.bindWebview(webviewGuid)
        sinks[webviewGuid] = sink

        // Native code receives the new pointer under the same guid.
        UpdateAppSink(webviewGuid, sink.getNativePtr())
    }

    /**
     * Get app data by index in the lab page.
     * @param appIndex index in the page
     * @return app data
     */
    override fun getAppInLabByIndex(appIndex: Int): ZappProtos.ZoomLabAppInfo {
        Logger3.getLogger().i(TAG, "getAppInLabByIndex, appIndex: $appIndex")
        ensureInitialized()
        // Null data and an unparsable buffer both give an empty default message instead of an
        // error. Unlike the other entry points, no main-thread check is made here.
        return try {
            val data = GetAppInLabByIndex(appIndex, isConfInst)
            if (data != null) {
                ZappProtos.ZoomLabAppInfo.parseFrom(data)
            } else {
                ZappProtos.ZoomLabAppInfo.newBuilder().build()
            }
        } catch (e: InvalidProtocolBufferException) {
            ZappProtos.ZoomLabAppInfo.newBuilder().build()
        }
    }

    /**
     * Uninitialize the jni.
     */
    public fun release() {
        // Does nothing if the bridge was never initialized, and clearing the flag makes the next
        // entry point initialize again. The sinks map is left as it is.
        if (initialized) {
            nativeUninit()
            initialized = false
        }
    }

    /**
     * Returns serialized ZoomLabAppInfo bytes or null, and bInMeeting receives isConfInst.
     */
    private external fun GetAppInLabByIndex(appIndex: Int, bInMeeting: Boolean): ByteArray?

    private external fun GetLauncherAppIdImpl(runningEnv: Int): String

    private external fun OpenAppImpl(
        webviewGuid: String,
        openAppParam: ByteArray,
        zappSinkNativePtr: Long
    ): Boolean

    private external fun OpenAppLauncherImpl(
        webviewGuid: String,
        launcherParam: ByteArray,
        zappSinkNativePtr: Long
    ): Boolean

    /**
     * Receives 0 as the pointer when the callback is cleared.
     */
    private external fun UpdateAppSink(
        webviewGuid: String,
        zappSinkNativePtr: Long
    )

    private external fun RefreshAppImpl(
        webviewGuid: String,
        refreshType: Int
    ): Boolean

    private external fun HandleNonAppWebMessageImpl(
        webviewGuid: String,
        message: String,
        runningEnv: Int
    )

    private external fun nativeInit(isConfInst: Boolean)

    private external fun nativeUninit()
}
