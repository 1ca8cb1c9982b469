/*
 * Receives call-log callbacks as raw protobuf bytes or error codes, decodes them, and passes each
 * result to every registered listener. One lazily created instance is shared. Its native handle
 * comes from nativeInitImpl, and nativeUninit releases it. Each public callback runs its Impl
 * inside a catch-all that hands any Throwable to the thread's default uncaught exception handler,
 * so nothing propagates back to the caller. If a payload fails to parse, the error is logged, the
 * event is dropped, and no listener hears of it.
 */
package com.belrozo.videobox.sip.server

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.ptapp.PhoneProtos
import us.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.ListenerBase
import us.zoom.proguard.Logger2

@StabilityInferred(parameters = 0)
class IAvayaCallLogServiceListenerUI : CallServiceListenerBase() {
    companion object {
        private const val TAG = "IAvayaWebServiceListenerUI"

        @JvmStatic
        val instance: IAvayaCallLogServiceListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IAvayaCallLogServiceListenerUI()
        }

    }


    /**
     * Every method has an empty default body, so an implementer overrides only the events it cares
     * about.
     */
    interface IAvayaCallLogServiceListener : ListenerBase {
        fun onNewCallLog(data: PhoneProtos.CallHistoryProto) {}
        fun onCallHistoryUpdated() {}
        fun onCallHistoryRefreshed(historyList: MutableList<PhoneProtos.CallHistoryProto>) {}
        fun onAllCallHistoryDeleted(errorCode: Int) {}
        fun onCallHistoryDeleted(errorCode: Int, inputList: MutableList<PhoneProtos.DeleteCallHistoryInput>){}
    }

    /**
     * Returns whatever handle nativeInitImpl creates; nativeUninit later releases the one held in
     * mNativeHandler.
     */
    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    override fun nativeUninit() {
        // The guard makes repeated uninit calls no-ops, and zeroing the handle afterwards keeps a
        // second call from passing the released handle back to native.
        if (!initialized()) return
        nativeUninitImpl(mNativeHandler)
        mNativeHandler = 0
    }

    private external fun nativeInitImpl(): Long
    private external fun nativeUninitImpl(nativeHandle: Long)


    /***
     * 有新的通话记录生成时，收到此Call back
     * data: PhoneProtos.CallHistoryProto
     **/
    fun OnNewCallLogGenerated(data: ByteArray) {
        try {
            OnNewCallLogGeneratedImpl(data)
        } catch (e: Throwable) {
            // The safe call means that when no default handler is installed, the Throwable is
            // silently discarded.
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private fun OnNewCallLogGeneratedImpl(data: ByteArray) {
        Logger2.info(TAG, "OnNewCallLogGeneratedImpl begin")
        // Stays null on a parse failure, which makes the check below skip dispatch entirely.
        var historyProto: PhoneProtos.CallHistoryProto? = null
        try {
            historyProto = PhoneProtos.CallHistoryProto.parseFrom(data)
        } catch (e: InvalidProtocolBufferException) {
            Logger2.error(TAG, e, "OnNewCallLogGeneratedImpl, parse content failed!")
        }

        if (historyProto == null) {
            return
        }
        // Every sink is cast to IAvayaCallLogServiceListener, so a listener of any other type
        // throws ClassCastException, which ends the loop and reaches the catch in
        // OnNewCallLogGenerated.
        val sinks = mListenerList.all
        for (sink in sinks) {
            (sink as IAvayaCallLogServiceListener).onNewCallLog(historyProto)
        }
        Logger2.info("IPBXCallServiceListenerUI", "OnNewCallLogGeneratedImpl end")
    }

    /***
     * 当Call Log有更改更新时，收到此通知
     **/
    fun OnNotifyCallHistoryUpdated() {
        // Carries no payload, so nothing can fail to parse, and every listener is always notified;
        // unlike the other callbacks, it has no catch-all wrapper.
        Logger2.info("IPBXCallServiceListenerUI", "OnNotifyCallHistoryUpdated begin")
        val sinks = mListenerList.all
        for (sink in sinks) {
            (sink as IAvayaCallLogServiceListener).onCallHistoryUpdated()
        }
        Logger2.info("IPBXCallServiceListenerUI", "OnNotifyCallHistoryUpdated end")
    }


    /***
     * 请求更新Call History List后，收到此Call back
     * historyList: PhoneProtos.CallHistoryList
     **/
    fun OnRefreshCallHistory(historyList: ByteArray) {
        try {
            OnRefreshCallHistoryImpl(historyList)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private fun OnRefreshCallHistoryImpl(historyList: ByteArray) {
        Logger2.info("IAvayaWebServiceListenerUI", "OnRefreshCallHistoryImpl begin")
        var callHistoryList: PhoneProtos.CallHistoryList? = null
        try {
            // The whole list arrives as one CallHistoryList message, and listeners receive its
            // repeated callhistorys field. An empty message still reaches every listener as an
            // empty list.
            callHistoryList = PhoneProtos.CallHistoryList.parseFrom(historyList)
        } catch (e: InvalidProtocolBufferException) {
            Logger2.error(TAG, e, "OnRefreshCallHistoryImpl, parse content failed!")
        }

        if (callHistoryList == null) {
            return
        }
        val sinks = mListenerList.all
        for (sink in sinks) {
            (sink as IAvayaCallLogServiceListener).onCallHistoryRefreshed(callHistoryList.callhistorysList)
        }
        Logger2.info("IPBXCallServiceListenerUI", "OnRefreshCallHistoryImpl end")
    }


    /**
     * 删除全部Call History后，收到此Call back
     */
    fun OnDeletedAllCallHistory(errorCode: Int) {
        try {
            OnDeletedAllCallHistoryImpl(errorCode)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private fun OnDeletedAllCallHistoryImpl(errorCode: Int) {
        // The errorCode is logged and then forwarded unchanged; this class gives no meaning to any
        // of its values.
        Logger2.info("IAvayaWebServiceListenerUI", "OnDeletedAllCallHistoryImpl begin, errorCode: $errorCode")
        val sinks = mListenerList.all
        for (sink in sinks) {
            (sink as IAvayaCallLogServiceListener).onAllCallHistoryDeleted(errorCode)
        }
        Logger2.info("IPBXCallServiceListenerUI", "OnDeletedAllCallHistoryImpl end")
    }


    /**
     * 删除部分Call History后，收到此Call back
     */
    fun OnDeletedCallHistoryEx(errorCode: Int, inputList: ByteArray) {
        try {
            OnDeletedCallHistoryExImpl(errorCode, inputList)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private fun OnDeletedCallHistoryExImpl(errorCode: Int, inputList: ByteArray) {
        Logger2.info("IAvayaWebServiceListenerUI", "OnDeletedCallHistoryExImpl begin, errorCode: $errorCode")
        var pblist: PhoneProtos.DeleteCallHistoryInputList? = null
        try{
            // Listeners get both the untouched errorCode and the parsed inputListList, so they can
            // match the result against the entries that were submitted for deletion.
            pblist = PhoneProtos.DeleteCallHistoryInputList.parseFrom(inputList)
        }catch (ex: InvalidProtocolBufferException){
            Logger2.error(TAG, ex, "OnDeletedCallHistoryExImpl, parse content failed!")
        }
        if (pblist == null) return
        val sinks = mListenerList.all
        for (sink in sinks) {
            (sink as IAvayaCallLogServiceListener).onCallHistoryDeleted(errorCode, pblist!!.inputListList)
        }
        Logger2.info("IPBXCallServiceListenerUI", "OnDeletedCallHistoryExImpl end")
    }
}
