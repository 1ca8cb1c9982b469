/*
 * Runs a meeting in a separate process of the same app and keeps this side in step with it.
 * Launching tears down any earlier service, then starts and binds a fresh one, polls for the new
 * process id and shows a launching screen whose abort path kills that id. The connection callbacks
 * register or drop the IPC interface with the messenger and tell listeners the meeting line
 * started or stopped. Terminate, leave and disconnect each clear the stored process keys, mark the
 * meeting inactive and replace MeetingState. Launching blocks the caller for up to about four
 * seconds, and terminating blocks until the process is gone.
 */
package us.zoom.component.businessline.meeting

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.Process

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope

import us.zoom.component.blbase.blcore.IZmBusinessLine
import us.zoom.component.blbase.blcore.ipc.platform.PT2MeetingIPCPort
import us.zoom.component.clientbase.uicore.activity.ZMBLLaunchingActivity
import us.zoom.component.clientbase.uicore.activity.ZMBLLeavingActivity
import us.zoom.proguard.AppTraceHelper
import us.zoom.proguard.BundleFactory
import us.zoom.proguard.BusinessLineHelper
import us.zoom.proguard.BusinessLineListener
import us.zoom.proguard.BusinessLineMessenger
import us.zoom.proguard.Logger2
import us.zoom.proguard.MeetingBusinessLine
import us.zoom.proguard.MeetingController
import us.zoom.proguard.MeetingInterface
import us.zoom.proguard.MeetingState
import us.zoom.proguard.MeetingUtils

/**
 * Implements MeetingBusinessLine for the meeting process, and must be driven from a process other
 * than the meeting itself wherever pids are compared with Process.myPid().
 */
class ZmMeetingCtrl(
    private val appContext: Context,
    private val mainScope: CoroutineScope,
    private val blHelper: BusinessLineHelper,
    private val blMessenger: BusinessLineMessenger,
    private val utils: MeetingUtils
) : MeetingBusinessLine {

    companion object {
        private const val TAG = "ZmMeetingCtrl"

        /**
         * Keys written to and removed from storage through utils; they are cleared before each
         * launch and on every teardown.
         */
        const val KEY_MEETING_PROCESS_ID = "meeting_process_id"
        const val KEY_MEETING_READY = "meeting_ready"
        const val KEY_MEETING_LEGAL = "meeting_legal"

        /**
         * Both the start and the bind intents carry the args bundle under this extra.
         */
        const val EXTRA_ARGS = "ARGS_EXTRA"
        const val KEY_COMMAND_TYPE = "commandType"
        const val KEY_COMMAND_REQUEST_ID = "commandRequestId"
        const val KEY_PT_PROCESS_ID = "ARG_PT_PROCESS_ID"
        const val KEY_PT_SERVICE_NAME = "ARG_PT_SERVICE_NAME"
        const val KEY_COMMAND_LINE = "ARG_COMMAND_LINE"
        const val KEY_ZPP_INFO = "ARG_ZPP_INFO"
        const val KEY_CAMERA_CAPACITY = "ARG_CAMERA_CAPACITY"
        const val KEY_USE_NEW_TOOLBAR_MULTITASKING = "ARG_USE_NEW_TOOLBAR_MULTITASKING"

        /**
         * Lives in the companion, so all instances share one counter, which starts at 1.
         */
        private val requestIdCounter = AtomicInteger(1)

        /**
         * Codes sent to the service as the KEY_COMMAND_TYPE value.
         */
        private const val COMMAND_START = 1
        private const val COMMAND_TERMINATE = 2
        private const val COMMAND_LEAVE = 3
        private const val COMMAND_RESUME = 4
        private const val COMMAND_PAUSE = 5
        private const val COMMAND_SWITCH = 6
        private const val COMMAND_MINIMIZE = 7
        private const val COMMAND_RESTORE = 8
        private const val COMMAND_CLOSE = 9
        private const val COMMAND_SHOW = 10
        private var COMMAND_HIDE = 11

        val commandShow: Int get() = COMMAND_SHOW
        val commandRestore: Int get() = COMMAND_RESTORE
        val commandClose: Int get() = COMMAND_CLOSE
        val commandStart: Int get() = COMMAND_START
        val commandLeave: Int get() = COMMAND_LEAVE
        val commandResume: Int get() = COMMAND_RESUME
        val commandPause: Int get() = COMMAND_PAUSE
        val commandSwitch: Int get() = COMMAND_SWITCH
        val commandMinimize: Int get() = COMMAND_MINIMIZE
        val commandTerminate: Int get() = COMMAND_TERMINATE
    }

    /**
     * Set in bindMeetingService and set back to null by every teardown path, because
     * unbindMeetingService only unbinds and never clears it.
     */
    private var serviceConnection: ServiceConnection? = null
    private var meetingInterface: MeetingInterface? = null
    /**
     * Replaced with a fresh instance instead of being reset field by field.
     */
    private var meetingState = MeetingState()

    /**
     * A set, so adding the same listener twice keeps one entry and add returns false.
     */
    private val listeners = mutableSetOf<BusinessLineListener>()

    override fun processId(): Int = meetingState.pid()

    override fun isRunning(): Boolean = meetingState.isRunning()

    private fun notifyListeners(start: Boolean) {
        // Iterates over a copy, so a listener that adds or removes listeners inside its callback
        // does not disturb the loop.
        listeners.toList().forEach { nu ->
            if (start) {
                nu.onBusinessLineStarted(IZmBusinessLine.Meeting.ordinal)
            } else {
                nu.onBusinessLineStopped(IZmBusinessLine.Meeting.ordinal)
            }
        }
    }

    override fun addListener(listener: BusinessLineListener) = listeners.add(listener)

    /**
     * Registers with or unregisters from the messenger before storing the value, so the field and
     * the messenger always agree.
     */
    private fun setMeetingInterface(value: MeetingInterface?) {
        if (value != null) {
            blMessenger.register(appContext, IZmBusinessLine.Meeting.ordinal, value)
        } else {
            blMessenger.unregister(appContext, IZmBusinessLine.Meeting.ordinal)
        }
        meetingInterface = value
    }

    /**
     * Always returns true; when called from inside the meeting it only sends the terminate
     * command, and the local cleanup runs only when called from outside.
     */
    private fun doTerminateMeeting(calledInMeeting: Boolean): Boolean {
        Logger2.debug(TAG, "doTerminateMeeting called, calledInMeeting=$calledInMeeting")
        val serviceName = getMeetingServiceName()
        sendCommandToMeetingService(
            calledInMeeting = calledInMeeting,
            command = commandTerminate,
            serviceName = serviceName
        )
        if (!calledInMeeting) {
            // Unbinds before stopping, because Android keeps a started service alive while a
            // binding remains.
            unbindMeetingService()
            stopMeetingService(serviceName)
            setMeetingInterface(null)
            serviceConnection = null
            utils.removeValue(appContext, KEY_MEETING_PROCESS_ID)
            utils.removeValue(appContext, KEY_MEETING_READY)
            notifyListeners(false)
            blHelper.setMeetingActive(active = false)
        }
        return true
    }

    /**
     * Returns the meeting pid, or -1 if the process did not appear within the polling window.
     */
    override fun launchMeeting(commandLine: String, ptServiceName: String, args: Bundle): Int {
        meetingState.setCommandLine(commandLine)
        meetingState.setOwnPid(Process.myPid())
        args.apply {
            // Writes into the caller's bundle in place, so the same args reach the service with
            // the start command and this process's pid.
            putInt(KEY_COMMAND_TYPE, commandStart)
            putInt(KEY_PT_PROCESS_ID, Process.myPid())
            putString(KEY_PT_SERVICE_NAME, ptServiceName)
            putString(KEY_COMMAND_LINE, commandLine)
        }
        val pid = doLaunchMeeting(commandLine, args)
        meetingState.setPid(pid)
        // The callback keeps the pid, so aborting on the launching screen kills exactly this
        // launch's process.
        ZMBLLaunchingActivity.show(
            appContext,
            "action_show_prepare",
            LaunchingCallback(pid)
        )
        return pid
    }

    override fun terminateMeeting(pid: Int): Boolean {
        Logger2.debug(TAG, "terminateMeeting called, pid=$pid")
        // Refuses to run inside the meeting process, where killProcess would kill the caller
        // itself.
        if (pid == Process.myPid()) {
            Logger2.error(TAG, "terminateMeeting failed, can't call inside meeting process")
            return false
        }
        doTerminateMeeting(false)
        Process.killProcess(pid)
        val meetingProcessName = "${appContext.packageName}:${IZmBusinessLine.Meeting.processExtName}"
        // Wait until the meeting process is gone
        while (AppTraceHelper.getProcessId(appContext, meetingProcessName) > 0) {
            try {
                Thread.sleep(20)
            } catch (e: InterruptedException) {
            }
        }
        //清除会议状态信息
        meetingState = MeetingState()
        return true
    }

    private fun startMeetingService(args: Bundle, serviceName: String) {
        Logger2.debug(TAG, "startMeetingService called, serviceName=$serviceName")
        // Failures are only logged, so the caller cannot tell that the service failed to start.
        try {
            val intent = Intent().apply {
                setClassName(appContext.packageName, serviceName)
                putExtra(EXTRA_ARGS, args)
            }
            // From Android O onward an app in the background must use startForegroundService, and
            // the service must then call startForeground.
            if (us.zoom.libtools.utils.ZmOsUtils.isAtLeastO()) {
                appContext.startForegroundService(intent)
            } else {
                appContext.startService(intent)
            }
        } catch (e: Exception) {
            Logger2.debug(TAG, "startMeetingService called, startService failed")
        }
    }

    /**
     * Shows the leaving screen first; the state is reset even when called inside the meeting,
     * where doTerminateMeeting skips the rest of the cleanup.
     */
    override fun leaveMeeting(calledInMeeting: Boolean): Boolean {
        ZMBLLeavingActivity.show(appContext, "action_show_leaving")
        val terminate = doTerminateMeeting(calledInMeeting)
        meetingState = MeetingState()
        return terminate
    }

    override fun status(): Int = meetingState.status()

    override fun removeListener(listener: BusinessLineListener): Boolean = listeners.remove(listener)

    private fun doLaunchMeeting(commandLine: String, args: Bundle): Int {
        Logger2.debug(TAG, "doLaunchMeeting called, commandLine=$commandLine")
        // Drops cached IPC messages so none are delivered to the new process; messages buffered
        // after this point are flushed in onMeetingServiceConnected.
        PT2MeetingIPCPort.getInstance().clearAllCachedMessages()
        val serviceName = getMeetingServiceName()
        // Tears down any earlier connection and service first, so a relaunch never reuses an old
        // binder.
        unbindMeetingService()
        stopMeetingService(serviceName)
        serviceConnection = null
        setMeetingInterface(null)
        utils.removeValue(appContext, KEY_MEETING_PROCESS_ID)
        utils.removeValue(appContext, KEY_MEETING_READY)
        utils.putValue(appContext, KEY_MEETING_LEGAL, KEY_MEETING_LEGAL)
        startMeetingService(args, serviceName)
        bindMeetingService(args, serviceName)

        var meetingPid = -1
        var waitTime = 0L
        var str: String

        // Poll for the meeting process for up to about 4 seconds
        while (true) {
            // Polls every 200 ms until a pid is found or waitTime passes 4000; for example, a pid
            // found on the fifth poll leaves waitTime at 1000, while a process that never appears
            // exits after 21 sleeps with waitTime at 4200.
            if (meetingPid > 0 || !(waitTime <= 4000L)) {
                break
            }
            Thread.sleep(200)
            waitTime += 200
            str = "${appContext.packageName}:${IZmBusinessLine.Meeting.processExtName}"
            meetingPid = AppTraceHelper.getProcessId(appContext, str)
        }

        // Only a found pid marks the meeting active and stores the pid; a timeout
        // only logs.
        if (meetingPid > 0) {
            blHelper.setMeetingActive(true)
            utils.putValue(appContext, KEY_MEETING_PROCESS_ID, meetingPid.toString())
            Logger2.debug(TAG, "doLaunchMeeting new process end, waiting time is $waitTime ms")
        } else {
            Logger2.error(TAG, "doLaunchMeeting new process end, waiting timeout")
        }
        Logger2.debug(TAG, "doLaunchMeeting end, meetingPid=$meetingPid")
        // Still -1 when no process was found.
        return meetingPid
    }

    private fun onMeetingServiceConnected(
        name: ComponentName?,
        service: IBinder?
    ) {
        Logger2.debug(TAG, "onMeetingServiceConnected called, name=$name")
        // Wraps the raw binder in the MeetingInterface proxy used for IPC with the meeting
        // process.
        val interfaceService = MeetingInterface.Stub.asInterface(service)
        setMeetingInterface(interfaceService)
        // Flushes only after the interface is registered, so buffered messages have a receiver.
        PT2MeetingIPCPort.getInstance().flushAllBufferedMessage()
        notifyListeners(true)
    }

    private fun onMeetingServiceDisconnected(name: ComponentName?) {
        Logger2.debug(TAG, "onMeetingServiceDisconnected called, name=$name")
        // Unbinding after a disconnect stops Android from reconnecting this connection
        // automatically when the service restarts.
        unbindMeetingService()
        setMeetingInterface(null)
        serviceConnection = null
        utils.removeValue(appContext, KEY_MEETING_PROCESS_ID)
        utils.removeValue(appContext, KEY_MEETING_READY)
        notifyListeners(false)
        blHelper.setMeetingActive(false)
        meetingState = MeetingState()
    }

    private fun sendCommandToMeetingService(
        calledInMeeting: Boolean,
        command: Int,
        serviceName: String
    ) {
        Logger2.debug(
            TAG,
            "sendCommandToMeetingService called, calledInMeeting=$calledInMeeting" +
                    ", command=$command" +
                    ", serviceName=$serviceName"
        )

        // Returns silently unless the call comes from inside the meeting or the state says the
        // meeting is running.
        if (!(calledInMeeting || meetingState.isRunning())) {
            return
        }
        // The command goes out as another start intent whose bundle holds only the command type.
        startMeetingService(BundleFactory.create(KEY_COMMAND_TYPE, command), serviceName)
    }

    private fun stopMeetingService(serviceName: String) {
        Logger2.debug(TAG, "stopMeetingService called, serviceName=$serviceName")
        try {
            val intent = Intent()
            // Targets the same service class inside this app's package as the start and bind
            // intents.
            intent.setClassName(appContext.packageName, serviceName)
            appContext.stopService(intent)
        } catch (e: Exception) {
            Logger2.debug(TAG, "stopMeetingService called, stopService failed")
        }
    }

    private fun bindMeetingService(args: Bundle, serviceName: String) {
        Logger2.debug(TAG, "bindMeetingService called, serviceName=$serviceName")
        try {
            val intent = Intent().apply {
                setClassName(appContext.packageName, serviceName)
                putExtra(EXTRA_ARGS, args)
            }
            // The connection is stored before bindService, so both the callbacks and a later
            // unbind can find it.
            serviceConnection = object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                    this@ZmMeetingCtrl.onMeetingServiceConnected(name, service)
                }

                override fun onServiceDisconnected(name: ComponentName?) {
                    this@ZmMeetingCtrl.onMeetingServiceDisconnected(name)
                }
            }
            // On Android 14 and later the binding also allows the service to start activities;
            // both branches bind with raised importance.
            val flags = if (us.zoom.libtools.utils.ZmOsUtils.isAtLeastU()) {
                Context.BIND_IMPORTANT or Context.BIND_ALLOW_ACTIVITY_STARTS
            } else {
                Context.BIND_IMPORTANT
            }
            appContext.bindService(intent, serviceConnection!!, flags)
        } catch (e: Exception) {
            Logger2.debug(TAG, "bindMeetingService called, bindService failed")
        }
    }

    // Returns the current request id and advances the counter, wrapping to 1 after 0xFFFFFF
    private fun nextRequestId(): Int {
        // Retries whenever another thread changes the counter between the read and the
        // compareAndSet.
        while (true) {
            val current = requestIdCounter.get()
            val next = current + 1
            // For example, current 0xFFFFFF gives next 0x1000000, so the counter goes back to 1
            // while 0xFFFFFF is returned.
            val newValue = if (next > 0xFFFFFF) {
                1
            } else {
                next
            }
            if (requestIdCounter.compareAndSet(current, newValue)) {
                return current
            }
        }
    }

    private fun getMeetingServiceName(): String {
        // One class name serves the start, stop and bind intents.
        return ZmMeetingService::class.java.name
    }

    private fun unbindMeetingService() {
        Logger2.info(TAG, "unbindMeetingService called")
        // Does nothing if no connection was ever bound.
        serviceConnection?.let { connection ->
            try {
                appContext.unbindService(connection)
            } catch (e: Exception) {
                Logger2.info(TAG, "unbindMeetingService called, unbindService failed")
            }
        }
    }


    /**
     * The abort callback goes through the MeetingController singleton rather than a direct
     * reference, so it uses the pid saved when the meeting was launched.
     */
    class LaunchingCallback(private val pid: Int) : ZMBLLaunchingActivity.ILaunchingCallback {
        override fun onAbortLaunching() {
            MeetingController.INSTANCE.getMeetingCtrl().terminateMeeting(pid)
        }
    }


}
