/*
 * Holds the singleton module listener, whose native peer is built on the IModuleBaseListenerUI
 * singleton. That base must therefore initialize successfully before nativeInit can return a
 * non-zero handle. OnReboot forwards to every registered listener, and any Throwable goes to the
 * thread's default uncaught exception handler instead of the caller.
 */
package com.belrozo.videobox.sip.server

import us.zoom.proguard.ListenerBase
import us.zoom.proguard.Logger2

class IAvayaModuleListenerUI : NativeHandleBase() {

    companion object {
        const val TAG = "IAvayaModuleListenerUI"

        @JvmStatic
        val instance: IAvayaModuleListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { IAvayaModuleListenerUI() }
    }

    interface IAvayaModuleListener : ListenerBase {
        fun onReboot() {}
    }

    private external fun nativeInitImpl(moduleBaseListenerUI: Long): Long

    private external fun nativeUninitImpl(nativeHandle: Long)

    override fun nativeInit(): Long {

        val instance = IModuleBaseListenerUI.instance
        if (!instance.initialized() && instance.init() == 0L) {
            return 0L
        }

        return nativeInitImpl(instance.mNativeHandler)
    }

    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0L
        }
    }

    fun OnReboot() {
        try {
            OnRebootImpl()
        } catch (th: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), th)
        }
    }

    private fun OnRebootImpl() {
        Logger2.e(TAG, "OnRebootImpl start")
        // Every registered listener must implement IAvayaModuleListener; the cast is unchecked,
        // and an exception stops the loop at that entry.
        mListenerList.all.forEach {
            (it as IAvayaModuleListener).onReboot()
        }
        Logger2.e("ICallServiceListenerUI", "OnRebootImpl end")
    }
}
