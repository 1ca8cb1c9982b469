/*
 * Receives phone-call service events and passes each one to a shared set of registered listeners,
 * and for some events first to the CmmSIPCallManager singleton. Each event enters through a public
 * On... method whose only job is to wrap a private ...Impl method in a catch-all. The Impl logs
 * begin and end and decodes any protobuf byte payload. It then calls the manager if that event has
 * a handler there, and loops over mListenerList, casting each entry to IPBXCallServiceListener.
 * The one instance comes from the companion's lazy getter, and nativeInit ties it to the native
 * handle of ICallServiceListenerUI, initializing that one first when needed.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.view.sip.CmmCallParkParamBean
import com.belrozo.videobox.sip.server.IPBXCallServiceListenerUI.IPBXCallServiceListener
import us.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.ListenerBase
import us.zoom.proguard.Logger2
import java.io.IOException

/**
 *
 * 电话框架回调给Java封装
 *
 */
class IPBXCallServiceListenerUI private constructor() : CallServiceListenerBase() {

    /**
     * Contract for the objects that receive these events. Every entry in mListenerList must
     * implement it, because each dispatch loop casts entries to this type. A failed cast throws
     * out of the loop, skips the listeners after it, and ends in the wrapper's catch.
     */
    interface IPBXCallServiceListener : ListenerBase {

        fun onCallMediaStatusUpdate(callId: String?, status: Int, codeDetail: String?)

        /**
         * changedBits is the decoded changedBitList, the same list that
         * CmmSIPCallManager.handleCallOptionsChanged received just before this call.
         */
        fun OnCallOptionsChanged(
            callId: String?,
            changedBits: List<PhoneProtos.SIPCallOptionFeatureBit>?
        )

        fun onSwitchCallToCarrierResult(callId: String?, is_ok: Boolean, errorCode: Int)

        fun onHandleVoicemailDropResult(callId: String?, resultCode: Int)

        fun onCheckPhoneNumberFailed(number: String?)

        fun onPBXServiceRangeChanged(state: Int);

        fun onCallLockResult(callId: String?, block: Boolean, isOk: Boolean)

        fun onInboundCallPushDuplicateChecked(is_duplicated: Boolean, sid: String?)

        fun onSyncCallQualityFeedbackResult(callId: String?, result: Boolean)

        fun onAICallSummaryPeerNotify(
            callId: String?,
            infoProto: PhoneProtos.PBXAICallSummaryInfoProto?
        )

        fun onAICallSummaryResult(callId: String?, callSummaryOperate: Int, resultCode: Int)

        fun onMyCallParkedEvent(parkEvent: Int, callId: String?, locNum: String?)

        /**
         * param wraps the decoded park protobuf, and the same bean instance is handed to the
         * manager and then to every listener.
         */
        fun onParkResult2(callId: String?, param: CmmCallParkParamBean?)

        fun onCallQualityFeedback(callId: String?)

        fun onVnoPartnerInfoUpdated(callId: String?)

        fun onPBXMediaModeUpdate(callId: String?, media_mode: Int)

        fun onCallItemTraceIdUpdated(callId: String?, traceId: String?)

        fun onRequestMMRTokenFailed(callId: String?)
    }

    /**
     * No-op body for every callback, so a subclass overrides only the events it needs and leaves
     * the rest empty.
     */
    open class DefaultIPBXCallServiceListener : IPBXCallServiceListener {
        override fun onCallMediaStatusUpdate(
            callId: String?,
            status: Int,
            codeDetail: String?
        ) {
        }

        override fun OnCallOptionsChanged(
            callId: String?,
            changedBits: List<PhoneProtos.SIPCallOptionFeatureBit>?
        ) {
        }


        override fun onSwitchCallToCarrierResult(callId: String?, is_ok: Boolean, errorCode: Int) {

        }

        override fun onHandleVoicemailDropResult(callId: String?, resultCode: Int) {

        }

        override fun onCheckPhoneNumberFailed(number: String?) {

        }

        override fun onPBXServiceRangeChanged(state: Int) {

        }

        override fun onCallLockResult(callId: String?, block: Boolean, isOk: Boolean) {
        }

        override fun onInboundCallPushDuplicateChecked(is_duplicated: Boolean, sid: String?) {

        }

        override fun onSyncCallQualityFeedbackResult(callId: String?, result: Boolean) {

        }

        override fun onAICallSummaryPeerNotify(
            callId: String?,
            infoProto: PhoneProtos.PBXAICallSummaryInfoProto?
        ) {

        }

        override fun onAICallSummaryResult(
            callId: String?,
            callSummaryOperate: Int,
            resultCode: Int
        ) {

        }

        override fun onMyCallParkedEvent(parkEvent: Int, callId: String?, locNum: String?) {

        }

        override fun onPBXMediaModeUpdate(callId: String?, media_mode: Int) {

        }

        override fun onParkResult2(callId: String?, param: CmmCallParkParamBean?) {

        }

        override fun onCallQualityFeedback(callId: String?) {

        }

        override fun onVnoPartnerInfoUpdated(callId: String?) {

        }

        override fun onCallItemTraceIdUpdated(callId: String?, traceId: String?) {

        }

        override fun onRequestMMRTokenFailed(callId: String?) {
        }

    }

    /**
     * Returns 0 when the shared ICallServiceListenerUI cannot be initialized, and otherwise
     * returns whatever nativeInitImpl produces from that listener's mNativeHandler. The base
     * listener must be initialized first because its handle is the argument. If it is already
     * initialized, the init step is skipped and the existing handle is reused.
     */
    override fun nativeInit(): Long {
        val listenerUI = ICallServiceListenerUI.getInstance()
        if (!listenerUI.initialized()) {
            // A zero result from init means failure, and that zero is passed up unchanged without
            // ever calling nativeInitImpl.
            if (listenerUI.init() == 0L) {
                return 0
            }
        }
        return nativeInitImpl(listenerUI.mNativeHandler)
    }

    /**
     * Releases only when initialized() reports true, then zeroes mNativeHandler so the field no
     * longer holds the released handle.
     */
    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

    /**
     * Implemented in native code (external); it receives the base call service handle taken from
     * ICallServiceListenerUI.
     */
    private external fun nativeInitImpl(baseCallServiceHandle: Long): Long

    private external fun nativeUninitImpl(nativeHandle: Long)

    companion object {
        // Log tag for every begin, end and error line written by the Impl methods.
        const val TAG = "IPBXCallServiceListenerUI"

        // Single process-wide instance, created on first access under a lock. @JvmStatic exposes
        // the getter as a static method to Java callers, and the private constructor keeps this
        // the only instance.
        @JvmStatic
        val instance: IPBXCallServiceListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IPBXCallServiceListenerUI()
        }
    }

    /**
     * Passes the three values straight to the listeners: there is no payload to decode and no
     * manager call for this event.
     */
    private fun OnCallMediaStatusUpdateImpl(callId: String?, status: Int, codeDetail: String?) {
        Logger2.info(
            TAG,
            "OnCallMediaStatusUpdateImpl begin, %s, %d, %s",
            callId,
            status,
            codeDetail
        )
        // The list is read once through mListenerList.all, and that result is what the loop walks.
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXCallServiceListener).onCallMediaStatusUpdate(
                callId,
                status,
                codeDetail
            )
        }
        Logger2.info(TAG, "OnCallMediaStatusUpdateImpl end")
    }

    /**
     * Public entry point for this event. Any Throwable from the Impl is caught here so it does not
     * reach the caller, including a failed listener cast or an exception inside a listener. It is
     * then handed to the default uncaught exception handler. If no default handler is set, the ?.
     * call is skipped and the throwable is dropped.
     */
    fun OnCallMediaStatusUpdate(callId: String?, status: Int, codeDetail: String?) {
        try {
            OnCallMediaStatusUpdateImpl(callId, status, codeDetail)
        } catch (ex: Throwable) {
            // Reported with the current thread and not rethrown, so the caller carries on
            // normally.
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    /**
     * Takes the feature-bit change set as serialized protobuf bytes rather than as a list;
     * decoding happens in the Impl.
     */
    fun OnCallOptionsChanged(callId: String?, data: ByteArray?) {
        try {
            OnCallOptionsChangedImpl(callId,data)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    /**
     * Public, unlike the other Impl methods, so it can be called without the catch-all wrapper; a
     * throw from it then reaches that caller directly.
     */
    fun OnCallOptionsChangedImpl(
        callId: String?,
        data: ByteArray?,
    ) {
        Logger2.info(TAG, "OnCallOptionsChangedImpl begin, ")
        // Stays null if parsing throws, which is the signal to stop before any receiver is
        // notified.
        var changedBits: PhoneProtos.SIPCallOptionFeatureChangedBits? = null
        try {
            // InvalidProtocolBufferException is a subclass of IOException, so malformed bytes land
            // in this catch. Any other exception from parseFrom is not caught here and goes up to
            // the wrapper.
            changedBits = PhoneProtos.SIPCallOptionFeatureChangedBits.parseFrom(data)
        } catch (e: IOException) {
            Logger2.error(TAG, e, "OnCallOptionsChangedImpl parse data failed!")
        }
        if (changedBits == null) {
            return
        }
        // The manager gets the decoded bits before any listener, so the order is always manager
        // first, then each registered listener.
        val uiListener = CmmSIPCallManager.getInstance()
        uiListener.handleCallOptionsChanged(callId, changedBits.changedBitList)
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXCallServiceListener).OnCallOptionsChanged(
                callId,
                changedBits.changedBitList
            )
        }
        Logger2.info(TAG, "OnCallOptionsChangedImpl end")
    }
    /**
     * Only notifies listeners; the manager plays no part in this event.
     */
    private fun OnVNOPartnerInfoUpdatedImpl(callId: String) {
        Logger2.info(TAG, "OnVNOPartnerInfoUpdatedImpl begin, %s", callId)
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXCallServiceListener).onVnoPartnerInfoUpdated(callId)
        }
        Logger2.info(TAG, "OnVNOPartnerInfoUpdatedImpl end")
    }

    fun OnVNOPartnerInfoUpdated(callId: String) {
        try {
            OnVNOPartnerInfoUpdatedImpl(callId)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), ex)
        }
    }


    /**
     * Manager first, then listeners, each receiving the same callId, success flag and error code.
     */
    private fun OnSwitchCallToCarrierResultImpl(callId: String?, is_ok: Boolean, errorCode: Int) {
        Logger2.info(TAG, "OnSwitchCallToCarrierResultImpl begin, %s, %b, %d", callId, is_ok, errorCode)
        CmmSIPCallManager.getInstance().handleSwitchCallToCarrierResult(callId, is_ok, errorCode)
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXCallServiceListener).onSwitchCallToCarrierResult(callId, is_ok, errorCode)
        }
        Logger2.info(TAG, "OnSwitchCallToCarrierResultImpl end")
    }


    fun OnSwitchCallToCarrierResult(callId: String?, is_ok: Boolean, errorCode: Int) {
        try {
            OnSwitchCallToCarrierResultImpl(callId, is_ok, errorCode)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    /**
     * Listener-only event, and its log lines carry only the begin and end markers, not callId or
     * resultCode.
     */
    private fun OnHandleVoicemailDropResultImpl(callId: String?, resultCode: Int) {
        Logger2.info(TAG, "OnHandleVoicemailDropResultImpl begin")
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXCallServiceListener).onHandleVoicemailDropResult(callId, resultCode)
        }
        Logger2.info(TAG, "OnHandleVoicemailDropResultImpl end")
    }

    fun OnHandleVoicemailDropResult(callId: String?, resultCode: Int) {
        try {
            OnHandleVoicemailDropResultImpl(callId, resultCode)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    /**
     * The manager is told about the failed number first, then each listener receives the same
     * number string.
     */
    private fun OnCheckPhoneNumberFailedImpl(number: String) {
        Logger2.info(TAG, "OnCheckPhoneNumberFailedImpl begin, %s", number)
        var uiListener = CmmSIPCallManager.getInstance()
        uiListener.handleCheckPhoneNumberFailed(number)
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXCallServiceListener).onCheckPhoneNumberFailed(number)
        }
        Logger2.info(TAG, "OnCheckPhoneNumberFailedImpl end")
    }

    fun OnCheckPhoneNumberFailed(number: String) {
        try {
            OnCheckPhoneNumberFailedImpl(number)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    /**
     * state is passed as a plain Int to both the manager and the listeners, with no mapping or
     * range check here.
     */
    private fun OnPBXServiceRangeChangedImpl(state: Int) {
        Logger2.info(TAG, "OnPBXServiceRangeChangedImpl begin, %d", state)
        CmmSIPCallManager.getInstance().handlePBXServiceRangeChanged(state)
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXCallServiceListener).onPBXServiceRangeChanged(state)
        }
        Logger2.info(TAG, "OnPBXServiceRangeChangedImpl end")
    }

    fun OnPBXServiceRangeChanged(state: Int) {
        try {
            OnPBXServiceRangeChangedImpl(state)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), ex)
        }
    }
    /**
     * Listener-only; the manager has no part in this event.
     */
    private fun OnMyCallParkedEventImpl(parkEvent: Int, callId: String?, locNum: String?) {
        Logger2.info(TAG, "OnMyCallParkedEventImpl begin, %d, %s ,%s", parkEvent,callId,locNum)
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXCallServiceListener).onMyCallParkedEvent(parkEvent,callId,locNum)
        }
        Logger2.info(TAG, "OnMyCallParkedEventImpl end")
    }
    /**
     * The lineCallId argument is forwarded as the callId of the listener callback.
     */
    fun OnMyCallParkedEvent(parkEvent:Int, lineCallId:String?, locNum:String?) {
        try {
            OnMyCallParkedEventImpl(parkEvent, lineCallId, locNum)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), ex)
        }
    }
    /**
     * Decodes a CmmCallParkParam protobuf from data and wraps it with callId in one
     * CmmCallParkParamBean. That one instance goes first to the manager's handleParkResult, then
     * to each listener. If parsing fails, the method logs and returns, so neither the manager nor
     * any listener hears of the event.
     */
    private fun OnParkResult2Impl(callId: String, data: ByteArray?) {
        Logger2.info(TAG, "OnParkResult2Impl begin  %s", callId)
        var cmmCallParkParam: PhoneProtos.CmmCallParkParam? = null
        try {
            // Only InvalidProtocolBufferException is caught here; anything else thrown while
            // parsing escapes to the wrapper.
            cmmCallParkParam = PhoneProtos.CmmCallParkParam.parseFrom(data)
        } catch (e: InvalidProtocolBufferException) {
            Logger2.error(TAG, e, "OnParkResult2Impl, parse content failed!")
        }
        if (cmmCallParkParam == null) {
            return
        }
        // A second begin line, written only after a successful parse. It records the event, call
        // id, location number, begin time and timeout from the decoded message.
        Logger2.info(TAG, "OnParkResult2Impl begin, %d, %s ,param:%s,%d,%d", cmmCallParkParam.event,callId,cmmCallParkParam.locNum,cmmCallParkParam.beginTime,cmmCallParkParam.timeOut)
        // The one bean built here is shared by all receivers below, so they see identical values.
        val cmmCallParkParamBean = CmmCallParkParamBean(callId,cmmCallParkParam)
        CmmSIPCallManager.getInstance().handleParkResult(callId,cmmCallParkParamBean)
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXCallServiceListener).onParkResult2(callId,cmmCallParkParamBean)
        }
        Logger2.info(TAG, "OnParkResult2Impl end")
    }

    fun OnParkResult2(callId:String, data: ByteArray?) {
        try {
            OnParkResult2Impl(callId, data)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), ex)
        }
    }


    /**
     * Listener-only; block and isOk are forwarded as given, and only callId is logged.
     */
    private fun OnCallLockResultImpl(callId: String, block: Boolean, isOk: Boolean) {
        Logger2.info(TAG, "OnCallLockResultImpl begin, %s", callId)
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXCallServiceListener).onCallLockResult(callId, block, isOk)
        }
        Logger2.info(TAG, "OnCallLockResultImpl end")
    }

    fun OnCallLockResult(callId: String, block: Boolean, isOk: Boolean) {
        try {
            OnCallLockResultImpl(callId, block, isOk)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    /**
     * Manager first, then listeners, all receiving the same callId and result.
     */
    private fun OnSyncCallQualityFeedbackResultImpl(callId: String, result: Boolean) {
        Logger2.info(TAG, "OnSyncCallQualityFeedbackResultImpl begin")
        CmmSIPCallManager.getInstance().handleSyncCallQualityFeedbackResult(callId, result)
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXCallServiceListener).onSyncCallQualityFeedbackResult(callId, result)
        }
        Logger2.info(TAG, "OnSyncCallQualityFeedbackResultImpl end")
    }

    fun OnSyncCallQualityFeedbackResult(callId: String, result: Boolean) {
        try {
            OnSyncCallQualityFeedbackResultImpl(callId, result)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    /**
     * isDuplicate and sid go first to the manager and then to each listener's
     * onInboundCallPushDuplicateChecked. sid may be null and is forwarded as is.
     */
    private fun OnInboundCallPushDuplicateCheckedImpl(isDuplicate: Boolean, sid: String?) {
        Logger2.info(TAG, "OnInboundCallPushDuplicateCheckedImpl begin, %b, %s", isDuplicate, sid)
        CmmSIPCallManager.getInstance().handleInboundCallPushDuplicateChecked(isDuplicate, sid)
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXCallServiceListener).onInboundCallPushDuplicateChecked(isDuplicate, sid)
        }
        Logger2.info(TAG, "OnInboundCallPushDuplicateCheckedImpl end")
    }

    fun OnInboundCallPushDuplicateChecked(isDuplicate: Boolean, sid: String?) {
        try {
            OnInboundCallPushDuplicateCheckedImpl(isDuplicate, sid)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    /**
     * Follows the same path as the On... events: the manager's handleCallQualityFeedback, then
     * each listener's onCallQualityFeedback.
     */
    private fun NotifyCallQualityFeedbackImpl(callId: String) {
        Logger2.info(TAG, "NotifyCallQualityFeedbackImpl begin")
        CmmSIPCallManager.getInstance().handleCallQualityFeedback(callId)
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXCallServiceListener).onCallQualityFeedback(callId)
        }
        Logger2.info(TAG, "NotifyCallQualityFeedbackImpl end")

    }

    fun NotifyCallQualityFeedback(callId: String) {
        try {
            NotifyCallQualityFeedbackImpl(callId)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    /**
     * Logs only media_mode, though both it and callId are forwarded to the manager and to the
     * listeners.
     */
    private fun OnPBXMediaModeUpdateImpl(callId: String?, media_mode: Int) {
        Logger2.info(TAG, "OnPBXMediaModeUpdateImpl begin, %d", media_mode)
        CmmSIPCallManager.getInstance().handlePBXMediaModeUpdate(callId, media_mode)
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXCallServiceListener).onPBXMediaModeUpdate(callId, media_mode)
        }
        Logger2.info(TAG, "OnPBXMediaModeUpdateImpl end")
    }

    fun OnPBXMediaModeUpdate(callId: String?, media_mode: Int) {
        try {
            OnPBXMediaModeUpdateImpl(callId, media_mode)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), ex)
        }
    }


    /**
     * Decodes a PBXAICallSummaryInfoProto from info and hands the decoded message to the listeners
     * only; the manager is not called.
     */
    private fun OnAICallSummaryPeerNotifyImpl(callId: String?, info: ByteArray?) {
        Logger2.info(TAG, "OnAICallSummaryPeerNotifyImpl begin, %s", callId)
        var aiCallSummaryInfo : PhoneProtos.PBXAICallSummaryInfoProto? = null
        try {
            aiCallSummaryInfo = PhoneProtos.PBXAICallSummaryInfoProto.parseFrom(info)
        } catch (e: InvalidProtocolBufferException) {
            Logger2.error(TAG, e, "OnAICallSummaryPeerNotifyImpl, parse content failed!")
            // Returning inside the catch means the variable below always holds the decoded message
            // by the time listeners are called.
            return
        }
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXCallServiceListener).onAICallSummaryPeerNotify(callId, aiCallSummaryInfo)
        }
        Logger2.info(TAG, "OnAICallSummaryPeerNotifyImpl end")
    }

    fun OnAICallSummaryPeerNotify(callId: String?, info: ByteArray?) {
        try {
            OnAICallSummaryPeerNotifyImpl(callId, info)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), ex)
        }
    }
    /**
     * Listener-only; operate and resultCode are forwarded unchanged, and resultCode does not
     * appear in the log.
     */
    private fun OnAICallSummaryResultImpl(callId: String?, operate: Int, resultCode: Int) {
        Logger2.info(TAG, "OnAICallSummaryResultImpl begin, %s,%d", callId,operate)
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXCallServiceListener).onAICallSummaryResult(callId, operate,resultCode)
        }
        Logger2.info(TAG, "OnAICallSummaryResultImpl end")
    }
    /**
     * Sends callId and traceId to the manager's handleCallItemTraceIdUpdated before the listeners
     * get them; either value may be null.
     */
    private fun OnCallItemTraceIdUpdatedImpl(callId: String?, traceId: String?) {
        Logger2.info(TAG, "OnCallItemTraceIdUpdatedImpl begin, %s,%s", callId,traceId)
        CmmSIPCallManager.getInstance().handleCallItemTraceIdUpdated(callId, traceId)
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXCallServiceListener).onCallItemTraceIdUpdated(callId, traceId)
        }
        Logger2.info(TAG, "OnCallItemTraceIdUpdatedImpl end")
    }

    fun OnCallItemTraceIdUpdated(callId: String?, traceId: String?) {
        try {
            OnCallItemTraceIdUpdatedImpl(callId, traceId)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    /**
     * The same catch-all wrapper as the others, around the Impl defined above.
     */
    fun OnAICallSummaryResult(callId: String?, operate: Int,resultCode: Int) {
        try {
            OnAICallSummaryResultImpl(callId, operate,resultCode)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), ex)
        }
    }
    /**
     * Manager first through handleRequestMMRTokenFailed, then each listener; callId is not logged.
     */
    private fun OnRequestMMRTokenFailedImpl(callId: String) {
        Logger2.info(TAG, "OnRequestMMRTokenFailedImpl begin")
        var uiListener = CmmSIPCallManager.getInstance()
        uiListener.handleRequestMMRTokenFailed(callId)
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXCallServiceListener).onRequestMMRTokenFailed(callId)
        }
        Logger2.info(TAG, "OnRequestMMRTokenFailedImpl end")
    }

    /**
     * A throw from the manager or from a listener goes to the default uncaught exception handler
     * rather than to the caller.
     */
    fun OnRequestMMRTokenFailed(callId: String) {
        try {
            OnRequestMMRTokenFailedImpl(callId)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), ex)
        }
    }
}
