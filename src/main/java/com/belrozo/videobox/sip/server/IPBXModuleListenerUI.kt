/*
 * Singleton bridge that turns PBX module callbacks into Kotlin calls on registered listeners. Each
 * public On* entry point runs a private Impl inside a catch-all. The Impl logs, lets
 * CmmSIPCallManager react first (except for feedback reports), and then calls every entry in
 * mListenerList. Native setup depends on IModuleBaseListenerUI: nativeInit initializes that
 * listener first and passes its handle on.
 */
package com.belrozo.videobox.sip.server

import androidx.compose.runtime.internal.StabilityInferred
import kotlin.jvm.JvmStatic
import us.zoom.proguard.ListenerBase
import us.zoom.proguard.Logger2

@StabilityInferred(parameters = 0)
class IPBXModuleListenerUI : CallServiceListenerBase() {
    /**
     * Gives empty bodies for all four callbacks, so a subclass overrides only the events it cares
     * about.
     */
    @StabilityInferred(parameters = 0)
    open class IPBXModuleListenerAdapter : IPBXModuleListener {
        override fun onPBXUserStatusChange(status: Int) {}

        override fun onSipServiceNeedUnregisterForGracePeriod() {}

        override fun onZPNSLoginStatus(previous_status: Int, now_status: Int) {}

        override fun onFeedBackReport(media_error_type: Long) {}
    }

    /**
     * If the base listener is not yet initialized and its init() returns 0, this returns 0 at once
     * and nativeInitImpl is never reached.
     */
    override fun nativeInit(): Long {
        val listenerBaseUI: IModuleBaseListenerUI = IModuleBaseListenerUI.instance
        if (!listenerBaseUI.initialized()) {
            val result: Long = listenerBaseUI.init()
            if (result == 0L) return 0
        }
        return nativeInitImpl(listenerBaseUI.mNativeHandler)
    }

    /**
     * The handle is reset to 0 after the native release, so the stale value is never passed to
     * native code again.
     */
    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

    /**
     * impl methods
     */
    private external fun nativeInitImpl(nativeModuleBaseListenerUI: Long): Long

    private external fun nativeUninitImpl(nativeHandle: Long)

    /**
     * Every list entry is cast to IPBXModuleListener. An entry of another type throws
     * ClassCastException, which ends the loop, and that exception then reaches the public
     * wrapper's catch.
     */
    private fun OnPBXUserStatusChangeImpl(status: Int) {
        Logger2.e(TAG, "OnPBXUserStatusChangeImpl begin, %d", status)
        CmmSIPCallManager.getInstance().handlePBXUserStatusChange(status)
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXModuleListener).onPBXUserStatusChange(status)
        }
        Logger2.e(TAG, "OnPBXUserStatusChangeImpl end")
    }

    private fun OnZPNSLoginStatusImpl(previous_status: Int, now_status: Int) {
        Logger2.e(TAG, "OnZPNSLoginStatusImpl begin, %d, %d", previous_status, now_status)
        CmmSIPCallManager.getInstance().handleZPNSLoginStatus(previous_status, now_status)
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXModuleListener).onZPNSLoginStatus(previous_status, now_status)
        }
        Logger2.e(TAG, "OnZPNSLoginStatusImpl end")
    }

    private fun OnSipServiceNeedUnregisterForGracePeriodImpl() {
        Logger2.e(TAG, "OnSipServiceNeedUnregisterForGracePeriodImpl begin")
        CmmSIPCallManager.getInstance().handleSipServiceNeedUnregisterForGracePeriod()
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXModuleListener).onSipServiceNeedUnregisterForGracePeriod()
        }
        Logger2.e(TAG, "OnSipServiceNeedUnregisterForGracePeriodImpl end")
    }

    /**
     * Unlike the other callbacks, the error code goes only to the registered listeners and not to
     * CmmSIPCallManager.
     */
    private fun OnFeedBackReportImpl(error: Long) {
        Logger2.e(TAG, "OnFeedBackReportImpl begin %d", error)
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXModuleListener).onFeedBackReport(error)
        }
        Logger2.e(TAG, "OnFeedBackReportImpl end")
    }

    /**
     * Listeners of this type are the ones the Impl dispatchers expect to find in mListenerList.
     */
    interface IPBXModuleListener : ListenerBase {
        fun onPBXUserStatusChange(status: Int)
        fun onSipServiceNeedUnregisterForGracePeriod()
        fun onZPNSLoginStatus(previous_status: Int, now_status: Int)
        fun onFeedBackReport(media_error_type: Long)
    }

    // Errors raised while dispatching are handed to the default uncaught exception handler.
    fun OnPBXUserStatusChange(status: Int) {
        try {
            OnPBXUserStatusChangeImpl(status)
        } catch (th: Throwable) {
            // With no default uncaught exception handler installed, the throwable is dropped and
            // the caller returns normally.
            val handler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), th)
            }
        }
    }

    /**
     * Entry point for the ZPNS login status change, carrying the previous and new status values;
     * any throwable from dispatch is routed the same way as in OnPBXUserStatusChange.
     */
    fun OnZPNSLoginStatus(previous_status: Int, now_status: Int) {
        try {
            OnZPNSLoginStatusImpl(previous_status, now_status)
        } catch (th: Throwable) {
            if (Thread.getDefaultUncaughtExceptionHandler() != null) {
                val handler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
                if (handler != null) {
                    handler.uncaughtException(Thread.currentThread(), th)
                }
            }
        }
    }

    fun OnSipServiceNeedUnregisterForGracePeriod() {
        try {
            OnSipServiceNeedUnregisterForGracePeriodImpl()
        } catch (th: Throwable) {
            if (Thread.getDefaultUncaughtExceptionHandler() != null) {
                val handler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
                if (handler != null) {
                    handler.uncaughtException(Thread.currentThread(), th)
                }
            }
        }
    }

    fun OnFeedBackReport(errorCode: Long) {
        try {
            OnFeedBackReportImpl(errorCode)
        } catch (th: Throwable) {
            if (Thread.getDefaultUncaughtExceptionHandler() != null) {
                val handler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
                if (handler != null) {
                    handler.uncaughtException(Thread.currentThread(), th)
                }
            }
        }
    }


    companion object {
        const val TAG: String = "IPBXModuleListenerUI"

        /**
         * Created once on first access under a lock, so concurrent first callers share one
         * instance; IPBXModule registers and removes this same object.
         */
        @JvmStatic
        val instance: IPBXModuleListenerUI by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED, initializer = { IPBXModuleListenerUI() })
    }
}
