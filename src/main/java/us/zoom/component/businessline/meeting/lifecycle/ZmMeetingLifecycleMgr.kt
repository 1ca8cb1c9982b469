/*
 * Drives a meeting process through its lifecycle: loading native libraries and bundled sounds,
 * starting the native mainboard with a generated XML module config, and tearing it all down again.
 * initMeeting and releaseMeeting are the two entry points, and each is guarded by the current
 * state, so a call in the wrong state does nothing. Between them, a conference-instance listener
 * moves the state through Ready, Failed, Leaving and Leaved and nudges the live main meeting
 * activity. A coroutine loop meanwhile pumps idle messages roughly every 300 ms. The leave result
 * recorded by the listener is consumed at release to decide whether a meeting-end message is
 * broadcast.
 */
package us.zoom.component.businessline.meeting.lifecycle

import android.content.Context
import android.util.SparseArray
import android.util.Xml
import com.belrozo.cmmlib.Logger
import com.belrozo.cmmlib.ZoomAppPropData
import com.belrozo.videobox.config.ConfigForVCode
import com.belrozo.videobox.util.ZMAppPropDataHelper
import com.belrozo.videobox.util.ZMPolicyDataHelper
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import us.zoom.common.render.units.BaseFullQuizScreenRecomposeScope
import us.zoom.component.blbase.blcore.IZmBusinessLine
import us.zoom.component.blbase.blcore.messenger.IZmBusinessLineIPCMode
import us.zoom.component.blbase.blcore.messenger.IZmBusinessLineThreadMode
import us.zoom.component.blbase.blcore.messenger.messages.platform.ActionEndMeetingMsgParam
import us.zoom.component.blbase.blcore.messenger.messages.platform.IZmPTAwareMessage
import us.zoom.component.businessline.meeting.ZmMainMeetingActivity
import us.zoom.component.businessline.meeting.ZmMeetingUIMode
import us.zoom.component.businessline.meeting.api.enums.IZmMeetingState
import us.zoom.component.businessline.meeting.callback.ZmUserInteractCallback
import us.zoom.component.clientbase.uicore.activity.ZMBLLaunchingActivity
import us.zoom.component.clientbase.uicore.activity.ZMBLLeavingActivity
import us.zoom.proguard.AccountInfo
import us.zoom.proguard.AppStateManager
import us.zoom.proguard.AppTraceHelper
import us.zoom.proguard.ConfInstEventListener
import us.zoom.proguard.ConfInstInfo
import us.zoom.proguard.ConfSettingUtil
import us.zoom.proguard.CameraStateHelper
import us.zoom.proguard.EventBus
import us.zoom.proguard.IMeetingLifecycle
import us.zoom.proguard.Logger2
import us.zoom.proguard.MeetingController
import us.zoom.proguard.NativeLogHelper
import us.zoom.proguard.ParcelableSerializer
import us.zoom.proguard.ResourceInstaller
import us.zoom.proguard.Sdk
import us.zoom.proguard.ZmBusinessLineRouter
import us.zoom.proguard.ZmNativeLibGroup
import us.zoom.proguard.ZmRenderCleaner
import us.zoom.proguard.authService
import us.zoom.videomeetings.R

/**
 * Owns one meeting lifecycle. appCtx supplies the package name and resources, and sdk supplies the
 * session and conference services. mainScope and eventBus go only to the user-interaction
 * callback.
 */
class ZmMeetingLifecycleMgr(
    private val appCtx: Context,
    private val mainScope: CoroutineScope,
    private val sdk: Sdk,
    private val eventBus: EventBus,
) : IMeetingLifecycle {
    /**
     * Built once per manager and passed to every idle-message dispatch in the loop that
     * startMsgLoop launches.
     */
    private val confInstance = ConfSettingUtil.createConfInstInfo(AccountInfo, 1, 0)
    /**
     * Starts at Idle, and every change goes through setState, so each transition is logged.
     */
    private var state: IZmMeetingState = IZmMeetingState.Idle
    private val userInteractCallback = ZmUserInteractCallback(mainScope, sdk, eventBus)
    /**
     * Registered in initMeeting and removed in releaseMeeting, so notifications arrive only while
     * the meeting is set up. Notify codes 0, 1, 2 and 8 are routed to the process handlers, and
     * any other code is ignored.
     */
    private val confInstListener = object : ConfInstEventListener {
        override fun onEvent(instInfo: ConfInstInfo, notify: Int, ret: Long) {
            when (notify) {
                0 -> {
                    processCommonLeaving(instInfo)
                }
                1 -> {
                    processCommonLeaved(instInfo, ret)
                }
                2 -> {
                    processConfFailed(instInfo)
                }
                8 -> {
                    processConfReady(instInfo)
                }
                else -> return
            }
        }
    }

    companion object {
        private const val TAG = "ZmMeetingLifecycleMgr"

        /**
         * Target period of the idle-message loop. It is also the dispatch time at or above which a
         * single dispatch is logged.
         */
        private const val MSG_LOOP_THRESHOLD_MS = 300L
    }

    /**
     * Does the whole setup synchronously on the caller's thread, and only when the state is Idle.
     * In any other state it just logs and returns, so a repeated call cannot load libraries or
     * register listeners twice.
     */
    override fun initMeeting(commandLine: String, processType: Int) {
        Logger2.d(TAG, "initMeeting called, commandLine=" + commandLine + ", processType=" + processType + ", curState=" + state)
        if (state == IZmMeetingState.Idle) {
            setState(IZmMeetingState.Preparing)
            // zLoader is loaded on its own, before the grouped libraries and before the NEON query
            // below.
            measureExecTime("loadBasicNativeLibs") {
                loadZLoader()
            }
            // The same flag picks the NEON or plain library variants and the matching mcm module
            // entry in the XML config, so the loaded library and the declared module agree.
            val isNeonSupported = AppStateManager.nativeSdk.isNeonSupported()
            measureExecTime("loadNormalNativeLibs") {
                loadNativeLibraries(isNeonSupported)
            }
            measureExecTime("loadResources") {
                loadResources()
            }
            val processName = appCtx.packageName
            val meetingConfig = getMeetingConfig(isNeonSupported)
            // Puts "mainboard" in front as the first argument and splits on any run of whitespace;
            // for example "-a  -b" becomes ["mainboard", "-a", "-b"].
            val commandLineArr = Regex("\\s+").split("mainboard $commandLine", 0).toTypedArray()
            measureExecTime("initMainboard") {
                AppStateManager.nativeSdk.initMainboard(processName, "zVideoApp", meetingConfig, commandLineArr, processType)
            }
            // Both property-data ready flags are raised only after initMainboard returns.
            ZoomAppPropData.setIsReady(true)
            ZMAppPropDataHelper.getInstance().setReady(true)
            initLogger()
            initCamera()
            initAudio()
            // The conference listener and the user-interaction callback are registered before the
            // message loop starts. The state becomes Prepared before the main meeting activity is
            // launched.
            sdk.getSession().getConfInstEvent().observe(confInstListener)
            userInteractCallback.register()
            startMsgLoop()
            setState(IZmMeetingState.Prepared)
            ZMBLLaunchingActivity.launch(
                appCtx,
                "action_launch_bl_activity",
                activityClass = ZmMainMeetingActivity::class.java
            )
        }
    }

    /**
     * Acts only from a state whose enum position lies between Prepared and Leaved inclusive, so it
     * depends on the declaration order of IZmMeetingState. From Idle, Preparing or any state
     * declared after Leaved it is a no-op.
     */
    override fun releaseMeeting() {
        Logger2.d(TAG, "releaseMeeting called, curState=" + state)
        if (IZmMeetingState.Prepared.ordinal <= state.ordinal && state.ordinal <= IZmMeetingState.Leaved.ordinal) {
            setState(IZmMeetingState.Releasing)
            // Render and recompose resources are released before the native SDK is stopped and
            // unloaded.
            ZmRenderCleaner.getInstance().clearAll()
            BaseFullQuizScreenRecomposeScope.getInstance().releaseAll()
            AppStateManager.nativeSdk.stop()
            AppStateManager.nativeSdk.unload()
            // The idle loop is cancelled and the listeners are removed before the state becomes
            // Released and the leaving activity is finished.
            stopMsgLoop()
            userInteractCallback.unregister()
            sdk.getSession().getConfInstEvent().unobserve(confInstListener)
            setState(IZmMeetingState.Released)
            ZMBLLeavingActivity.finishWith(appCtx, "action_finish")
            // Runs last, after the state is Released, and uses the leave result stored by
            // processCommonLeaved.
            sendMeetingEndMessage()
        }
    }

    /**
     * Broadcasts a meeting-end action to the platform when the recorded leave result is one of the
     * listed codes and a messenger exists. Otherwise nothing is sent.
     */
    private fun sendMeetingEndMessage() {
        // The stored result is cleared before it is examined. Each leave therefore produces at
        // most one message, and a later release without a new leave sends nothing.
        val leaveRetSaved = leaveRet
        leaveRet = null
        if (leaveRetSaved != null) {
            // Only these leave reasons make the PT show a meeting-end message.
            if (leaveRetSaved == 1L || leaveRetSaved == 3L || leaveRetSaved == 6L || leaveRetSaved == 9L || 
                leaveRetSaved == 13L || leaveRetSaved == 10L || leaveRetSaved == 11L || leaveRetSaved == 2L || 
                leaveRetSaved == 12L || leaveRetSaved == 14L || leaveRetSaved == 4L || leaveRetSaved == 7L || 
                leaveRetSaved == 15L || leaveRetSaved == 16L
            ) {
                val ipcMessenger = ZmBusinessLineRouter.getPlatform().getMessenger()
                // When the platform has no messenger, the message is dropped.
                if (ipcMessenger != null) {
                    Logger2.i(TAG, "Ask PT to show meeting end message")
                    val confInstInfo = sdk.getConfService().getConfContext().getConfInstInfo()
                    val participantInfoProvider = sdk.getConfService().getConfContext().getParticipantInfoProvider()
                    val meetingParamProvider = sdk.getConfService().getConfContext().getMeetingParamProvider()
                    // The parcel carries the leave code, the user count, and the meeting start and
                    // end times, all read from the current conference context.
                    val param = ActionEndMeetingMsgParam(
                        leaveRetSaved,
                        participantInfoProvider.getUserCount(confInstInfo),
                        meetingParamProvider.getStartTime(confInstInfo),
                        meetingParamProvider.getEndTime(confInstInfo)
                    )
                    ipcMessenger.send(
                        IZmBusinessLine.Meeting.ordinal,
                        "showMeetingEndMsg",
                        IZmPTAwareMessage.ACTION_SHOW_MEETING_END_MSG.ordinal,
                        ParcelableSerializer.serialize(param),
                        IZmBusinessLineIPCMode.Broadcast.ordinal,
                        IZmBusinessLineThreadMode.Main.ordinal
                    )
                    return
                }
            }
            return
        }
    }

    override fun getState(): IZmMeetingState = state

    /**
     * The only writer of state; it logs the old and new values before assigning.
     */
    private fun setState(newState: IZmMeetingState) {
        Logger2.d(TAG, "mState will change from " + state + " to " + newState)
        state = newState
    }

    private fun processCommonLeaving(instInfo: ConfInstInfo) {
        Logger2.d(TAG, "processCommonLeaving called, instInfo=$instInfo")
        // Events for instances whose type is not 1 are ignored, here and in the other three
        // handlers.
        if (instInfo.getConfInstType() == 1) {
            setState(IZmMeetingState.Leaving)
            // Only an activity that is neither finishing nor destroyed is asked to re-check its
            // content.
            ZmMainMeetingActivity.getInstance()?.let { activity ->
                getAliveActivity(activity)?.checkProperContent()
            }
        }
    }

    private fun processCommonLeaved(instInfo: ConfInstInfo, ret: Long) {
        Logger2.d(TAG, "processCommonLeaved called, instInfo=$instInfo, ret=$ret")
        if (instInfo.getConfInstType() == 1) {
            setState(IZmMeetingState.Leaved)
            // If no live main meeting activity exists, the leave handler is called directly so the
            // meeting is still closed.
            val activity = ZmMainMeetingActivity.getInstance()?.let { getAliveActivity(it) }
            if (activity != null) {
                activity.closeAndTermMeeting()
            } else {
                MeetingController.getLeaveHandler().handleLeave(true)
            }
            // Kept until releaseMeeting, where sendMeetingEndMessage reads and clears it. A second
            // leave before release overwrites it.
            leaveRet = ret
        }
    }

    private fun processConfReady(instInfo: ConfInstInfo) {
        Logger2.d(TAG, "processConfReady called, instInfo=$instInfo")
        if (instInfo.getConfInstType() == 1) {
            setState(IZmMeetingState.Ready)
            ZmMainMeetingActivity.getInstance()?.let { activity ->
                getAliveActivity(activity)?.checkProperContent()
            }
        }
    }

    private fun processConfFailed(instInfo: ConfInstInfo) {
        Logger2.d(TAG, "processConfFailed called, instInfo=$instInfo")
        if (instInfo.getConfInstType() == 1) {
            setState(IZmMeetingState.Failed)
            ZmMainMeetingActivity.getInstance()?.let { activity ->
                getAliveActivity(activity)?.checkProperContent()
            }
        }
    }

    /**
     * Returns null for an activity that is finishing or already destroyed, so callers skip UI
     * calls on it.
     */
    private fun getAliveActivity(activity: ZmMainMeetingActivity): ZmMainMeetingActivity? {
        if (activity.isFinishing() || activity.isDestroyed()) return null
        return activity
    }

    /**
     * Runs block once and returns its wall-clock duration in milliseconds. Since threshold
     * defaults to 0 and no caller passes one, every measured step is logged.
     */
    private fun measureExecTime(tag: String, threshold: Long = 0L, block: () -> Unit): Long {
        val startTime = System.currentTimeMillis()
        block()
        val execTime = System.currentTimeMillis() - startTime
        if (execTime >= threshold) {
            Logger2.d(TAG, "$tag: exectime=${execTime}ms, threshold=${threshold}ms")
        }
        return execTime
    }

    /**
     * Loaded separately and first, before the grouped libraries.
     */
    private fun loadZLoader() {
        System.loadLibrary("zLoader")
    }

    /**
     * Loads the native libraries in fixed groups, then sodium and zKBCrypto, then one of two
     * viper/mcm pairs depending on NEON support. The listed order is the load order.
     */
    private fun loadNativeLibraries(isNeonSupported: Boolean) {
        ZmNativeLibGroup.loadGroup(
            "zPSApp", "crypto_sb", "ssl_sb", "cmmlib", "ZoomTask"
        )
        ZmNativeLibGroup.loadGroup(
            "cmmbiz", "zoom_tp", "zReflection", "zNetUtils", "zNet"
        )
        ZmNativeLibGroup.loadGroup(
            "ZoomTelemetry", "zWebService", "zlt", "nydus", "zoom"
        )
        ZmNativeLibGroup.loadGroup(
            "zVideoApp", "zConfUniversalUI", "zVideoUI", "annotate", "zm2d"
        )
        ZmNativeLibGroup.loadGroup(
            "ZMDB", "zmkv", "zData", "zUnifyWebView", "ssb_sdk"
        )
        System.loadLibrary("sodium")
        System.loadLibrary("zKBCrypto")
        if (isNeonSupported) {
            System.loadLibrary("viper_neon")
            System.loadLibrary("mcm_neon")
        } else {
            System.loadLibrary("viper")
            System.loadLibrary("mcm")
        }
    }

    /**
     * Maps each raw sound resource id to the file name it is installed under, then hands the map
     * to installResources.
     */
    private fun loadResources() {
        val configForVCode = ConfigForVCode.readCurrentConfig(appCtx)
        val arr = SparseArray<String>().apply {
            put(R.raw.zm_dingdong, "dingdong.pcm")
            put(R.raw.zm_leave, "leave.pcm")
            put(R.raw.zm_waiting_room_ding, "wr_ding.pcm")
            put(R.raw.zm_dingdong1, "dingdong1.pcm")
            put(R.raw.zm_record_start, "record_start.pcm")
            put(R.raw.zm_record_stop, "record_stop.pcm")
            put(R.raw.zm_archival, "archival.pcm")
            put(R.raw.zm_meeting_raisehand_chime, "meeting_raisehand_chime.pcm")
            put(R.raw.zm_meeting_chat_chime, "meeting_chat_chime.pcm")
            put(R.raw.zm_emoji_audio_clap_high, "clap-high.pcm")
            put(R.raw.zm_emoji_audio_clap_medium, "clap-medium.pcm")
        }
        installResources(configForVCode, arr)
    }

    /**
     * Installs each resource and records, in the persisted config, which file names have already
     * been installed. An empty map returns early without touching the config.
     */
    private fun installResources(configForVCode: ConfigForVCode, fileList: SparseArray<String>) {
        Logger2.i(TAG, "installResource called")
        if (fileList.size() == 0) {
            Logger2.i(TAG, "installResource returned, fileList is empty")
            return
        }
        // A config without a list gets a new empty one attached, so the loop always has a list to
        // read and extend.
        val resFileNameList = configForVCode.getmInstallResFileNameList() ?: ArrayList<String>().also { configForVCode.setmInstallResFileNameList(it) }
        for (i in 0 until fileList.size()) {
            val resId = fileList.keyAt(i)
            val fileName = fileList.valueAt(i)
            // A file name already recorded is installed with its entity check skipped.
            val skipEntityCheck = resFileNameList.contains(fileName)
            val result = ResourceInstaller.installFile(appCtx, resId, fileName, skipEntityCheck)
            // A name is added only when its install succeeds and it was not already listed, so the
            // list gains no duplicates. A failed file stays unrecorded and is installed with the
            // full check on the next run.
            if (result && !skipEntityCheck) {
                resFileNameList.add(fileName)
            }
        }
        // The list is written back and saved even when nothing new was added.
        configForVCode.setmInstallResFileNameList(resFileNameList)
        configForVCode.save()
    }

    /**
     * Names the logger for the meeting process and attaches it to Logger2 and NativeLogHelper only
     * when tracing is enabled. It is then enabled at level 2 and native logging is started either
     * way.
     */
    private fun initLogger() {
        val logger = Logger.getInstance()
        logger.setProcessTypeName("Meeting")
        if (AppTraceHelper.isTraceEnabled()) {
            Logger2.attachLogger(logger)
            NativeLogHelper.initNativeLog(logger)
        }
        logger.setEnabled(true)
        logger.setLevel(2)
        logger.startNativeLog(true)
    }

    /**
     * Reports the chosen camera id and its availability to the conference camera control and to
     * policy 168. Tablet UI mode additionally sets policy 140 to true.
     */
    private fun initCamera() {
        Logger2.i(TAG, "initCamera called")
        val cameraId = CameraStateHelper.getCameraId()
        val isCameraAvailable = CameraStateHelper.isCameraAvailable(cameraId)
        val confInstInfo = sdk.getConfService().getConfContext().getConfInstInfo()
        sdk.getConfService().getCameraManager().getCameraControl().updateCamera(confInstInfo, cameraId, isCameraAvailable)
        ZMPolicyDataHelper.getInstance().setPolicy(168, isCameraAvailable)
        if (MeetingController.getUiMode() == ZmMeetingUIMode.TABLET) {
            ZMPolicyDataHelper.getInstance().setPolicy(140, true)
        }
    }

    private fun initAudio() {
        Logger2.i(TAG, "initAudio called")
        ZMPolicyDataHelper.getInstance().setPolicy(305, false)
    }

    /**
     * Builds the UTF-8 XML module list passed to initMainboard: one app element holding a module
     * element per native component, with the mcm entry matching the NEON choice.
     */
    private fun getMeetingConfig(isNeonSupported: Boolean): ByteArray {
        Logger2.d(TAG, "getMeetingConfig called, isNeonSupported=" + isNeonSupported)
        val newSerializer = Xml.newSerializer()
        val stream = ByteArrayOutputStream()
        try {
            newSerializer.setOutput(stream, "utf-8")
            newSerializer.startDocument("utf-8", true)
            
            newSerializer.startTag(null, "app")
            newSerializer.attribute(null, "name", "zVideo")
            newSerializer.attribute(null, "version", "1.1")

            newSerializer.startTag(null, "module")
            newSerializer.attribute(null, "name", "zVideoApp")
            newSerializer.attribute(null, "version", "2.0")
            newSerializer.attribute(null, "type", "App")
            newSerializer.endTag(null, "module")

            newSerializer.startTag(null, "module")
            newSerializer.attribute(null, "name", "zVideoUI")
            newSerializer.attribute(null, "version", "2.0")
            newSerializer.attribute(null, "type", "UI")
            newSerializer.endTag(null, "module")

            newSerializer.startTag(null, "module")
            newSerializer.attribute(null, "name", "zNet")
            newSerializer.attribute(null, "version", "1.0")
            newSerializer.attribute(null, "caps", "IdleHandler")
            newSerializer.endTag(null, "module")

            newSerializer.startTag(null, "module")
            newSerializer.attribute(null, "name", "ZoomTelemetry")
            newSerializer.attribute(null, "version", "1.0")
            newSerializer.attribute(null, "caps", "IdleHandler")
            newSerializer.endTag(null, "module")

            newSerializer.startTag(null, "module")
            newSerializer.attribute(null, "name", "zWebService")
            newSerializer.attribute(null, "version", "1.0")
            newSerializer.attribute(null, "caps", "IdleHandler")
            newSerializer.endTag(null, "module")

            newSerializer.startTag(null, "module")
            newSerializer.attribute(null, "name", "zConfUniversalUI")
            newSerializer.attribute(null, "version", "1.0")
            newSerializer.attribute(null, "caps", "IdleHandler")
            newSerializer.endTag(null, "module")

            newSerializer.startTag(null, "module")
            newSerializer.attribute(null, "name", "zPSApp")
            newSerializer.attribute(null, "version", "1.0")
            newSerializer.attribute(null, "caps", "IdleHandler")
            newSerializer.endTag(null, "module")

            if (isNeonSupported) {
                newSerializer.startTag(null, "module")
                newSerializer.attribute(null, "name", "mcm_neon")
                newSerializer.attribute(null, "version", "1.0")
                newSerializer.endTag(null, "module")
            } else {
                newSerializer.startTag(null, "module")
                newSerializer.attribute(null, "name", "mcm")
                newSerializer.attribute(null, "version", "1.0")
                newSerializer.endTag(null, "module")
            }

            newSerializer.startTag(null, "module")
            newSerializer.attribute(null, "name", "ssb_sdk")
            newSerializer.attribute(null, "version", "1.0")
            newSerializer.endTag(null, "module")

            newSerializer.startTag(null, "module")
            newSerializer.attribute(null, "name", "zData")
            newSerializer.attribute(null, "version", "1.0")
            newSerializer.endTag(null, "module")

            newSerializer.startTag(null, "module")
            newSerializer.attribute(null, "name", "zUnifyWebView")
            newSerializer.attribute(null, "version", "1.0")
            newSerializer.endTag(null, "module")

            newSerializer.startTag(null, "module")
            newSerializer.attribute(null, "name", "zKBCrypto")
            newSerializer.attribute(null, "version", "1.0")
            newSerializer.endTag(null, "module")

            newSerializer.endTag(null, "app")
            newSerializer.endDocument()
            return stream.toByteArray()
        } catch (e: Exception) {
            Logger2.e(TAG, "getMeetingConfig failed, e=" + e)
            return ByteArray(0)
        }
    }

    /**
     * Leave result from the last handled leave notification; null when none is pending.
     */
    private var leaveRet: Long? = null

    /**
     * The running idle-message loop; null before startMsgLoop and after stopMsgLoop.
     */
    private var messageLoopJob: Job? = null

    /**
     * Runs on MeetingController's scope, not mainScope. Any previous loop is cancelled first, so
     * only one loop runs at a time.
     */
    private fun startMsgLoop() {
        Logger2.i(TAG, "startMsgLoop called")
        messageLoopJob?.cancel()
        messageLoopJob = MeetingController.getScope().launch {
            // Each pass dispatches idle messages once, logs passes that took 300 ms or more, then
            // sleeps for the rest of the period.
            while (isActive) {
                val startTime = System.currentTimeMillis()
                authService(AccountInfo).dispatchIdleMsg(confInstance)
                val execTime = System.currentTimeMillis() - startTime
                if (execTime >= MSG_LOOP_THRESHOLD_MS) {
                    Logger2.d(TAG, "MeetingDispatchIdleMsg: exectime=${execTime}ms, threshold=${MSG_LOOP_THRESHOLD_MS}ms")
                }
                // Waits 300 minus the dispatch time when that exceeds 50, otherwise exactly 50.
                // For example, a 120 ms dispatch waits 180 ms, a 280 ms dispatch gives 20 and
                // waits 50, and a 400 ms dispatch gives -100 and also waits 50.
                val delayTime = (MSG_LOOP_THRESHOLD_MS - execTime).takeIf { it > 50L } ?: 50L
                delay(delayTime)
            }
        }
    }

    /**
     * Does nothing beyond logging when no loop is running. Clearing the field lets a later
     * startMsgLoop begin fresh.
     */
    private fun stopMsgLoop() {
        Logger2.i(TAG, "stopMsgLoop called")
        messageLoopJob?.cancel()
        messageLoopJob = null
    }
}
