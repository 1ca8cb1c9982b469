/*
 * Singleton event sink for block data changes. OnBlockDataChange forwards the changed numbers,
 * possibly null, to every registered listener that implements BlockDataListener and skips all
 * others. The native init and uninit calls manage mNativeHandler, which is set back to 0 once
 * released. Any Throwable raised while notifying is handed to the thread's default
 * uncaught-exception handler instead of propagating out of OnBlockDataChange.
 */
package com.belrozo.videobox.sip.server.history

import com.belrozo.videobox.sip.server.CallServiceListenerBase
import us.zoom.proguard.ListenerBase
import us.zoom.proguard.Logger2

/**
 * The private constructor leaves the instance getter below as the only way to obtain one.
 */
class CmmBlockServiceSinkUI private constructor() : CallServiceListenerBase() {

    private external fun nativeInitImpl(): Long
    private external fun nativeUninitImpl(nativeHandle: Long)

    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    override fun nativeUninit() {
        if (this.initialized()) {
            this.nativeUninitImpl(this.mNativeHandler)
            // Clearing the handle means a second nativeUninit call finds nothing to release.
            this.mNativeHandler = 0L
        }
    }

    private fun onBlockDataChangeImpl(numbers: List<String>?) {
        Logger2.e(TAG, "onBlockDataChangeImpl begin numbers = $numbers")
        val listeners = this.mListenerList.all
        for (listener in listeners) {
            if (listener is BlockDataListener) {
                // The numbers list, null included, is passed through unchanged to each matching
                // listener.
                listener.onBlockDataChanged(numbers)
            }
        }
        Logger2.e(TAG, "onBlockDataChangeImpl end")
    }

    interface BlockDataListener : ListenerBase {
        fun onBlockDataChanged(numbers: List<String>?)
    }

    open class DefaultBlockDataListener : BlockDataListener {
        override fun onBlockDataChanged(numbers: List<String>?) {}
    }

    companion object {
        const val TAG = "CmmBlockServiceSinkUI"
        private var mInstance: CmmBlockServiceSinkUI? = null

        @get:JvmStatic
        val instance: CmmBlockServiceSinkUI
            get() {
                // Locking on the class object ensures that only one instance is created, even when
                // several threads read instance for the first time at once.
                synchronized(CmmBlockServiceSinkUI::class.java) {
                    if (mInstance == null) {
                        mInstance = CmmBlockServiceSinkUI()
                    }

                    return mInstance!!
                }
            }
    }

    fun OnBlockDataChange(numbers: List<String>?) {
        try {
            this.onBlockDataChangeImpl(numbers)
        } catch (ex: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            // With no default handler set, the exception is dropped and the caller returns
            // normally.
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), ex)
            }
        }
    }
}
