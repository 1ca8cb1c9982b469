/*
 * Holds the single listener that the native speed-dial key service calls back into. The instance
 * is created lazily under a class lock. nativeInit creates its native peer and nativeUninit
 * releases it. OnSpeedDialKeyListUpdated passes each update to every registered
 * SpeedDialKeyListener.
 */
package com.belrozo.videobox.sip.server

import us.zoom.proguard.ListenerBase
import us.zoom.proguard.Logger2

class IPBXKeysPositionsServiceUI private constructor() : CallServiceListenerBase() {

    companion object {
        const val TAG = "IPBXKeysPositionsServiceUI"
        private var mInstance: IPBXKeysPositionsServiceUI? = null
        @JvmStatic
        fun getInstance(): IPBXKeysPositionsServiceUI {
            return obtainInstance()
        }

        @JvmStatic
        fun obtainInstance(): IPBXKeysPositionsServiceUI {
            // Creation is guarded by the class lock, so concurrent first calls produce only one
            // instance.
            synchronized(IPBXKeysPositionsServiceUI::class.java) {
                if (mInstance == null) {
                    mInstance = IPBXKeysPositionsServiceUI()
                }
            }
            return mInstance!!
        }
    }

    interface SpeedDialKeyListener : ListenerBase {
        fun onSpeedDialKeyListChanged()
    }

    /**
     * Gives an empty default so subclasses override only the callbacks they use.
     */
    open class SpeedDialKeyListenerAdapter : SpeedDialKeyListener {
        override fun onSpeedDialKeyListChanged() {}
    }

    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(nativeHandler: Long)

    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    override fun nativeUninit() {
        if (initialized()) {
            // Releases the native peer, then zeroes the stored handle.
            nativeUninitImpl(getMNativeHandler())
            setMNativeHandler(0)
        }
    }

    private fun onSpeedDialKeyListUpdatedImpl() {
        Logger2.info(TAG, "onSpeedDialKeyListUpdatedImpl begin")

        for (l in mListenerList.all) {
            // Listeners of other types in the shared list are skipped.
            if (l is SpeedDialKeyListener) {
                l.onSpeedDialKeyListChanged()
            }
        }

        Logger2.info(TAG, "onSpeedDialKeyListUpdatedImpl end")
    }

    fun OnSpeedDialKeyListUpdated() {
        try {
            onSpeedDialKeyListUpdatedImpl()
        } catch (e: Throwable) {
            // A throwable is handed to the default uncaught handler instead of leaving this
            // callback, and it is dropped when no default handler is set.
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }
}
