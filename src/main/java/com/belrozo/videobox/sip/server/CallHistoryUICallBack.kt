/*
 * Relays a native call-history-ready signal to UI listeners through one process-wide instance. The
 * native peer is created by nativeInit and released by nativeUninit. NotifyCallHistoryDataReady
 * walks every registered listener and sends any exception to the default uncaught-exception
 * handler instead of back to the caller.
 */
package com.belrozo.videobox.sip.server

import androidx.compose.runtime.internal.StabilityInferred
import kotlin.LazyThreadSafetyMode
import us.zoom.proguard.ListenerBase
import us.zoom.proguard.Logger2

@StabilityInferred(parameters = 0)
class CallHistoryUICallBack : CallServiceListenerBase() {
    interface ICallHistoryUICallBack : ListenerBase {
        fun onCallHistoryDataReady() {
        }
    }

    companion object {
        private const val TAG = "CallHistoryUICallBack"

        /**
         * SYNCHRONIZED lazy creation yields a single instance even when threads race on the first
         * getInstance call.
         */
        private val instance: Lazy<CallHistoryUICallBack> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                CallHistoryUICallBack()
            }

        @JvmStatic
        fun getInstance(): CallHistoryUICallBack {
            return instance.value
        }
    }

    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            // Zeroed after release so a released handle is not handed to native code again.
            mNativeHandler = 0L
        }
    }

    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(nativeHandle: Long)

    fun NotifyCallHistoryDataReady() {
        try {
            NotifyCallHistoryDataReadyImpl()
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private fun NotifyCallHistoryDataReadyImpl() {
        Logger2.log(TAG, "NotifyCallHistoryDataReadyImpl begin")
        // Every listener is cast to ICallHistoryUICallBack; one that is not throws
        // ClassCastException, which stops the loop and reaches the handler in
        // NotifyCallHistoryDataReady.
        mListenerList.all.forEach { listener ->
            (listener as ICallHistoryUICallBack).onCallHistoryDataReady()
        }
        Logger2.log(TAG, "NotifyCallHistoryDataReadyImpl end")
    }
}
