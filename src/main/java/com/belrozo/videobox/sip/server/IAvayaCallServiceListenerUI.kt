/*
 * Fans out call-service events to registered listeners through one lazily created singleton.
 * nativeInit first makes sure the shared ICallServiceListenerUI singleton has a native handle,
 * then builds this object's native peer on top of it, so that base must initialize successfully
 * first. Each public On* method wraps a private *Impl that logs, sometimes updates a shared
 * manager, and then walks mListenerList. Events specific to this class reach only listeners that
 * implement IAvayaCallServiceListener. The shared WMI and meeting-audio events cast every listener
 * to IPSICallServiceListener.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos
import us.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.Logger2
import us.zoom.proguard.PushTokenSchemaManager

/**
 * The class is open, but the companion instance is always an object of exactly this class.
 */
open class IAvayaCallServiceListenerUI : IPSICallServiceListenerUI() {
    companion object {
        const val TAG = "IAvayaCallServiceListenerUI"

        /**
         * Built on first access only; the SYNCHRONIZED lazy mode makes concurrent first reads
         * share one object rather than each creating its own.
         */
        @JvmStatic
        val instance: IAvayaCallServiceListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { IAvayaCallServiceListenerUI() }
    }

    /**
     * Every callback has an empty default body, so an implementer overrides only the events it
     * needs. Extending IPSICallServiceListener lets the same object also receive the shared WMI
     * and audio events.
     */
    interface IAvayaCallServiceListener : IPSICallServiceListenerUI.IPSICallServiceListener {
        fun onUpdateVMNumber(vmNumber: String) {
        }

        /**
         * OnPushCallResult
         *
         * @param result PhoneProtos.AvayaPushCallResult
         */
        fun onPushCallResult(result: PhoneProtos.AvayaPushCallResult) {
        }

        /**
         * OnPushPickupReady
         *
         * @param gsid java.lang.String
         * @param result boolean
         */
        fun onPushPickupReady(gsid: String, result: Boolean) {
        }

        /**
         * 更新DialogId */
        fun onUpdateDialogId(callID: String, dialogID: String) {
        }

        fun onSetupPushTokenKeySchema(key: String, schema: String) {
        }

        fun onAcceptPushCallResult(success: Boolean, gsid: String, peerName: String, peerNumber: String) {
        }
    }

    private external fun nativeInitImpl(baseCallServiceListener: Long): Long

    private external fun nativeUninitImpl(nativeHandle: Long)

    /**
     * Returns 0 without creating a native peer when the base singleton is uninitialized and its
     * init() also yields 0. If the base is already initialized, its init() is not called again.
     * Otherwise the base handle is passed down, so this peer depends on the base one.
     */
    override fun nativeInit(): Long {
        val instance = ICallServiceListenerUI.instance
        if (!instance.initialized() && instance.init() == 0L) {
            return 0L
        }

        return nativeInitImpl(instance.mNativeHandler)
    }

    /**
     * Releases the native peer only when one exists, then zeroes mNativeHandler so the released
     * handle is not kept.
     */
    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0L
        }
    }

    fun OnUpdateVMNumber(vmNumber: String) {
        try {
            OnUpdateVMNumberImpl(vmNumber)
        } catch (th: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), th)
        }
    }

    /**
     * OnPushCallResult
     *
     * @param result PhoneProtos.AvayaPushCallResult
     */
    fun OnPushCallResult(result: ByteArray?) {
        // result may be null or empty; decoding and the checks for those cases happen in
        // OnPushCallResultImpl.
        try {
            OnPushCallResultImpl(result)
        } catch (th: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), th)
        }
    }

    /**
     * OnPushPickupReady
     *
     * @param gsid java.lang.String
     * @param result boolean
     */
    fun OnPushPickupReady(gsid: String, result: Boolean) {
        try {
            OnPushPickupReadyImpl(gsid, result)
        } catch (th: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), th)
        }
    }

    /**
     * 更新DialogId */
    fun OnUpdateDialogId(callID: String, dialogID: String) {
        try {
            OnUpdateDialogIdImpl(callID, dialogID)
        } catch (th: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), th)
        }
    }

    fun OnSetupPushTokenKeySchema(key: String, schema: String) {
        try {
            OnSetupPushTokenKeySchemaImpl(key, schema)
        } catch (th: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), th)
        }
    }

    fun OnAcceptPushCallResult(success: Boolean, gsid: String, peerName: String, peerNumber: String) {
        try {
            OnAcceptPushCallResultImpl(success, gsid, peerName, peerNumber)
        } catch (th: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), th)
        }
    }

    /**
     * 消息数改变时调用
     */
    fun OnWMIMessageCountChanged(oldMsgCount: Int, newMsgCount: Int, haveNewMsg: Boolean) {
        try {
            OnWMIMessageCountChangedImpl(oldMsgCount, newMsgCount, haveNewMsg)
        } catch (th: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), th)
        }
    }

    /**
     * wmi状态刷新时调用
     */
    fun OnWMIActive(active_or_not: Boolean) {
        try {
            OnWMIActiveImpl(active_or_not);
        } catch (th: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), th)
        }
    }

    fun OnMeetingAudioSessionStatus(is_on: Boolean) {
        try {
            OnMeetingAudioSessionStatusImpl(is_on)
        } catch (th: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), th)
        }
    }

    //请求打开或关闭sip的音频
    // @param:boolean turn_on
    //          true:打开音频
    //          false:关闭音频
    fun OnMeetingAskToEnableSipAudio(turn_on: Boolean) {
        try {
            OnMeetingAskToEnableSipAudioImpl(turn_on)
        } catch (th: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), th)
        }
    }

    /**
     * The call manager is updated before any listener runs, so its count already reflects the
     * change when listeners react. Every registered listener must implement
     * IPSICallServiceListener, because the cast is unchecked.
     */
    private fun OnWMIMessageCountChangedImpl(oldMsgCount: Int, newMsgCount: Int, haveNewMsg: Boolean) {
        Logger2.e(TAG, "OnWMIMessageCountChangedImpl begin,%d, %d, %b", oldMsgCount, newMsgCount, haveNewMsg)
        CmmSIPCallManager.getInstance().onMessageCountChanged(oldMsgCount, newMsgCount, haveNewMsg)
        mListenerList.all.forEach {
            (it as IPSICallServiceListenerUI.IPSICallServiceListener).onWMIMessageCountChanged(oldMsgCount, newMsgCount, haveNewMsg)
        }
        Logger2.e(TAG, "OnWMIMessageCountChangedImpl end")
    }

    private fun OnUpdateVMNumberImpl(vmNumber: String) {
        Logger2.e(TAG, "OnUpdateVMNumberImpl begin,%s", vmNumber)
        // Listeners that do not implement IAvayaCallServiceListener are skipped silently, unlike
        // the shared events further down, which cast every entry.
        mListenerList.all.forEach {
            if (it is IAvayaCallServiceListener) {
                it.onUpdateVMNumber(vmNumber)
            }
        }
        Logger2.e(TAG, "OnUpdateVMNumberImpl end")
    }

    /**
     * OnPushCallResult
     *
     * @param result PhoneProtos.AvayaPushCallResult
     */
    private fun OnPushCallResultImpl(result: ByteArray?) {
        Logger2.e(TAG, "OnPushCallResultImpl begin")
        // 回来为zmsg.AvayaPushCallResult的流信息，需转换
        val avayaPushCallResult = result?.takeIf { it.isNotEmpty() }?.let {
            try {
                PhoneProtos.AvayaPushCallResult.parseFrom(result)
            } catch (e: InvalidProtocolBufferException) {
                Logger2.error(TAG, e, "[OnPushCallResultImpl]exception")
                null
            }
        } ?: return
        mListenerList.all.forEach {
            if (it is IAvayaCallServiceListener) {
                it.onPushCallResult(avayaPushCallResult)
            }
        }
        Logger2.e(TAG, "OnPushCallResultImpl end")
    }

    /**
     * OnPushPickupReady
     *
     * @param gsid java.lang.String
     * @param result boolean
     */
    private fun OnPushPickupReadyImpl(gsid: String, result: Boolean) {
        Logger2.e(TAG, "OnPushPickupReadyImpl begin,%s, %b", gsid, result)
        mListenerList.all.forEach {
            if (it is IAvayaCallServiceListener) {
                it.onPushPickupReady(gsid, result)
            }
        }
        Logger2.e(TAG, "OnPushPickupReadyImpl end")
    }

    /**
     * 更新DialogId */
    private fun OnUpdateDialogIdImpl(callID: String, dialogID: String) {
        Logger2.e(TAG, "OnUpdateDialogIdImpl begin,%s, %s", callID, dialogID)
        mListenerList.all.forEach {
            if (it is IAvayaCallServiceListener) {
                it.onUpdateDialogId(callID, dialogID)
            }
        }
        Logger2.e(TAG, "OnUpdateDialogIdImpl end")
    }

    private fun OnSetupPushTokenKeySchemaImpl(key: String, schema: String) {
        Logger2.e(TAG, "OnSetupPushTokenKeySchemaImpl begin,%s, %s", key, schema)
        // The key and schema are handed to PushTokenSchemaManager before any listener is notified.
        PushTokenSchemaManager.saveKeySchema(key, schema)
        mListenerList.all.forEach {
            if (it is IAvayaCallServiceListener) {
                it.onSetupPushTokenKeySchema(key, schema)
            }
        }
        Logger2.e(TAG, "OnSetupPushTokenKeySchemaImpl end")
    }

    private fun OnAcceptPushCallResultImpl(success: Boolean, gsid: String, peerName: String, peerNumber: String) {
        Logger2.e(TAG, "OnAcceptPushCallResultImpl begin, %b, %s, %s, %s", success, gsid, peerName, peerNumber)
        mListenerList.all.forEach {
            if (it is IAvayaCallServiceListener) {
                it.onAcceptPushCallResult(success, gsid, peerName, peerNumber)
            }
        }
        Logger2.e(TAG, "OnAcceptPushCallResultImpl end")
    }

    private fun OnMeetingAudioSessionStatusImpl(isOn: Boolean) {
        Logger2.e(TAG, "OnMeetingAudioSessionStatusImpl begin,%b", isOn)
        // The shared SipAudioSessionManager state is set before listeners are told, so it is
        // already updated when they react.
        SipAudioSessionManager.getInstance().setAudioSessionOn(isOn)
        mListenerList.all.forEach {
            (it as IPSICallServiceListenerUI.IPSICallServiceListener).onMeetingAudioSessionStatus(isOn)
        }
        Logger2.e(TAG, "OnMeetingAudioSessionStatusImpl end")
    }

    //请求打开或关闭sip的音频
    // @param:boolean isOn
    //          true:打开音频
    //          false:关闭音频
    private fun OnMeetingAskToEnableSipAudioImpl(isOn: Boolean) {
        Logger2.e(TAG, "OnMeetingAskToEnableSipAudioImpl begin,%b", isOn)

        // Unlike the audio-session status event, no shared state changes here; the request only
        // goes to listeners, each of which must implement IPSICallServiceListener.
        mListenerList.all.forEach {
            (it as IPSICallServiceListenerUI.IPSICallServiceListener).onAskToEnableSipAudio(isOn)
        }

        Logger2.e(TAG, "OnMeetingAskToEnableSipAudioImpl end")
    }

    /**
     * Passes the WMI active flag straight to every listener, with no shared state update.
     */
    private fun OnWMIActiveImpl(active_or_not: Boolean) {
        Logger2.e(TAG, "OnWMIActiveImpl begin,%b", active_or_not)
        mListenerList.all.forEach {
            (it as IPSICallServiceListenerUI.IPSICallServiceListener).onWMIActive(active_or_not)
        }
        Logger2.e(TAG, "OnWMIActiveImpl end")
    }
}
