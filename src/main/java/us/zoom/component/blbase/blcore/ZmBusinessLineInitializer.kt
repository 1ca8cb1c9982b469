/*
 * Prepares shared services in a freshly started process, varying a few steps by business line and
 * build flavor. initializeForNewProcess logs the current line, then initializes preferences,
 * process helpers, contexts, proxy settings, optional Firebase, audio state, headsets, component
 * callbacks and image loading in a fixed order. The crash handler goes in right after
 * preInitialize, so uncaught exceptions from the later steps reach it.
 */
package us.zoom.component.blbase.blcore

import android.content.Context
import com.google.firebase.FirebaseApp
import com.belrozo.cmmlib.AppContext
import com.belrozo.cmmlib.CmmProxySettings
import com.belrozo.cmmlib.crash.ZmJavaCrashHandler
import org.webrtc.voiceengine.VoiceEngineCompat
import us.zoom.libtools.receiver.HeadsetUtil
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.proguard.AppComponentCallbacks
import us.zoom.proguard.BuildFlavorUtils
import us.zoom.proguard.BusinessLineUtils
import us.zoom.proguard.IBusinessLineInitializer
import us.zoom.proguard.ImageLoaderManager
import us.zoom.proguard.Logger2
import us.zoom.proguard.ProcessInitHelper
import us.zoom.util.AndroidContext

class ZmBusinessLineInitializer(private val utils: BusinessLineUtils) : IBusinessLineInitializer {
    companion object {
        private const val TAG = "ZmBusinessLineInitializer"
    }

    override fun initializeForNewProcess(appCtx: Context, ptServiceName: String) {
        val curBL = utils.getCurrentBusinessLine(appCtx)
        Logger2.info(
            TAG,
            "initializeForNewProcess called, BL=${IZmBusinessLine.nameOf(curBL)}",
        )
        //配置统一初始化
        PreferenceUtil.initialize(appCtx)
        ProcessInitHelper.preInitialize(appCtx)
        installCrashHandler()
        ProcessInitHelper.initialize(appCtx)
        ProcessInitHelper.postInitialize(appCtx)
        AndroidContext.initialize(appCtx)
        AppContext.initialize(appCtx)
        CmmProxySettings.initialize(appCtx)
        // Builds of the meta flavor skip Firebase initialization.
        if (!BuildFlavorUtils.isFlavor("meta")) {
            FirebaseApp.initializeApp(appCtx)
        }
        // curBL is an ordinal, so the audio engine is marked in-meeting only when it equals
        // Meeting's ordinal 0; Chat, Phone and Clips set false.
        VoiceEngineCompat.setIsInMeeting(curBL == IZmBusinessLine.Meeting.ordinal)
        HeadsetUtil.getInstance().initialize(appCtx, VoiceEngineCompat.isBluetoothScoSupported())
        appCtx.registerComponentCallbacks(AppComponentCallbacks.getInstance());
        ImageLoaderManager.getInstance().initialize()
    }

    private fun placeholder() {
    }

    private fun installCrashHandler() {
        val handler = ZmJavaCrashHandler()
        // The crash file name follows the flavor, and meta is checked first, so it wins if both
        // flavors match.
        handler.setCrashFileName(
            if (BuildFlavorUtils.isFlavor("meta")) {
                "zVideoApp-meta"
            } else if (BuildFlavorUtils.isFlavor("intune")) {
                "zVideoApp-intune"
            } else {
                "zVideoApp"
            }
        )
        // Replaces the process-wide default handler for uncaught exceptions on any thread.
        Thread.setDefaultUncaughtExceptionHandler(handler)
    }
}
