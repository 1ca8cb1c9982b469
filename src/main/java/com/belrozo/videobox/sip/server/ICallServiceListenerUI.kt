/*
 * Relays SIP call-service events, such as registration results, new calls, status changes,
 * terminations, action and transfer results, DTMF results, peer info and indicator status, to the
 * call manager, the status notifiers and every registered listener through one lazily created
 * instance. Each public On* entry point runs a private *Impl inside a try/catch, so no Throwable
 * escapes to the caller. Most Impl methods look up the call by id, drop calls whose type is 10,
 * update CmmSIPCallManager, then the notifiers, and only then loop over mListenerList. Byte-array
 * payloads are parsed as protobuf messages before dispatch. The native handle comes from
 * nativeInit and is released by nativeUninit.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos
import us.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.CallGenerationNotifier
import us.zoom.proguard.CallStatusNotifier
import us.zoom.proguard.ConnectivityUtil
import us.zoom.proguard.ErrorDialog
import us.zoom.proguard.ListenerBase
import us.zoom.proguard.Logger2
import us.zoom.proguard.PbxCallUtils
import us.zoom.proguard.RegisterResult
import us.zoom.proguard.StringUtils2

/**
 * Holds no state of its own beyond what CallServiceListenerBase provides; listeners are kept in
 * the inherited mListenerList and the native handle in mNativeHandler.
 */
class ICallServiceListenerUI : CallServiceListenerBase() {

    companion object {

        const val TAG = "ICallServiceListenerUI"

        @JvmStatic
        val instance: ICallServiceListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ICallServiceListenerUI()
        }
    }

    /**
     * Hands back the handle created by nativeInitImpl; nativeUninit later reads the stored value
     * from mNativeHandler.
     */
    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    override fun nativeUninit() {
        // Releases only when initialized() reports true, then zeroes mNativeHandler so the
        // released handle is not kept.
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(nativeHandle: Long)

    /* ************************************************************************************** */
    /**
     * callbacks for SIP call service events
     */
    interface ICallServiceListener : ListenerBase {

        /* ---Call Management Status--- */
        fun OnRegisterResult(result: RegisterResult)

        fun OnNewCallGenerated(callId: String, type: Int)

        fun OnCallStatusUpdate(callId: String, status: Int)

        fun OnCallTerminate(callId: String, reason: Int)

        fun OnCallActionResult(callId: String, actionType: Int, bOK: Boolean, errorCode: Int)

        fun OnCallRemoteOperationFail(callId: String, reason: Int, codeDetail: String?)

        fun OnCallTransferResult(callId: String, transferResult: Int)

        fun OnSendDTMFResult(callId: String, key: String, bOK: Boolean)

        fun OnPeerInfoUpdated(callId: String?)

        fun OnHangupAllCallsResult(bSuccess: Boolean)

        fun OnUpdateIndicatorStatus(callId: String, status: PhoneProtos.CmmIndicatorStatus)
    }

    /**
     * Gives an empty body for every callback, so a subclass overrides only the events it cares
     * about and stays valid if it ignores the rest.
     */
    open class DefaultCallServiceListener : ICallServiceListener {

        override fun OnCallActionResult(
            callId: String,
            actionType: Int,
            bOK: Boolean,
            errorCode: Int
        ) {
        }

        override fun OnCallRemoteOperationFail(callId: String, reason: Int, codeDetail: String?) {
        }

        override fun OnCallStatusUpdate(callId: String, status: Int) {
        }

        override fun OnCallTerminate(callId: String, reason: Int) {
        }

        override fun OnCallTransferResult(callId: String, transferResult: Int) {
        }

        override fun OnHangupAllCallsResult(bSuccess: Boolean) {
        }

        override fun OnNewCallGenerated(callId: String, type: Int) {
        }

        override fun OnPeerInfoUpdated(callId: String?) {
        }

        override fun OnRegisterResult(result: RegisterResult) {
        }

        override fun OnSendDTMFResult(callId: String, key: String, bOK: Boolean) {
        }

        override fun OnUpdateIndicatorStatus(callId: String, status: PhoneProtos.CmmIndicatorStatus) {
        }
    }

    /**
     * All public entry points share this shape: the Impl does the work, and any Throwable, Errors
     * included, goes to the default uncaught-exception handler instead of being rethrown. When no
     * handler is set, the ?. call discards it.
     */
    fun OnCallActionResult(callId: String, actionType: Int, bOK: Boolean, errorCode: Int) {
        try {
            OnCallActionResultImpl(callId, actionType, bOK, errorCode)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnCallRemoteOperationFail(callId: String, reasonCode: Int, codeDetail: String?) {
        try {
            OnCallRemoteOperationFailImpl(callId, reasonCode, codeDetail)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnCallStatusUpdate(callId: String, status: Int) {
        try {
            OnCallStatusUpdateImpl(callId, status)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnCallTerminate(callId: String, reason: Int) {
        try {
            OnCallTerminateImpl(callId, reason)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnCallTransferResult(callId: String, transferResult: Int) {
        try {
            OnCallTransferResultImpl(callId, transferResult)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnHangupAllCallsResult(bSuccess: Boolean) {
        try {
            OnHangupAllCallsResultImpl(bSuccess)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnNewCallGenerated(callId: String, type: Int) {
        try {
            OnNewCallGeneratedImpl(callId, type)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnPeerInfoUpdated(callId: String?) {
        try {
            OnPeerInfoUpdatedImpl(callId)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Takes the registration result as raw bytes; decoding, and the handling of null or bad bytes,
     * happen in OnRegisterResultImpl.
     */
    fun OnRegisterResult(regResult: ByteArray?) {
        try {
            OnRegisterResultImpl(regResult)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnSendDTMFResult(callId: String?, key: String?, bOK: Boolean) {
        try {
            OnSendDTMFResultImpl(callId, key, bOK)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Takes the indicator status as raw bytes; a null or undecodable payload is dropped in
     * OnUpdateIndicatorStatusImpl without notifying anyone.
     */
    fun OnUpdateIndicatorStatus(callId: String, status: ByteArray?) {
        try {
            OnUpdateIndicatorStatusImpl(callId, status)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private fun OnCallActionResultImpl(
        callId: String,
        actionType: Int,
        bOK: Boolean,
        errorCode: Int
    ) {
        Logger2.info(
            TAG,
            "OnCallActionResultImpl begin, %s,%d,%b,%d",
            callId,
            actionType,
            bOK,
            errorCode
        )
        // A callId with no matching call gives null here, and the event still goes on to the
        // manager and the listeners.
        val call = CmmSIPCallManager.getInstance().getCallItemByCallId(callId)
        // A call of type 10 stops here, so neither the manager nor any listener sees the result.
        if (call != null && call.getCallType() == 10) {
            Logger2.info(
                TAG,
                "OnCallActionResult: Compliant User join Meeting remove UI CallBack"
            )
            return
        }
        // The manager handles the result before any listener is called.
        CmmSIPCallManager.getInstance().handleCallActionResult(callId, actionType, bOK, errorCode)
        val listeners = mListenerList.all
        // Every registered listener must implement ICallServiceListener, because the cast has no
        // type check. A throw from a cast or a listener ends the loop early and is passed to the
        // wrapper's catch.
        for (listener: ListenerBase in listeners) {
            (listener as ICallServiceListener).OnCallActionResult(
                callId,
                actionType,
                bOK,
                errorCode
            )
        }
        Logger2.info(TAG, "OnCallActionResultImpl end")
    }

    private fun OnCallRemoteOperationFailImpl(callId: String, reasonCode: Int, codeDetail: String?) {
        Logger2.info(
            TAG,
            "OnCallRemoteOperationFailImpl begin, %s,%d,%s",
            callId,
            reasonCode,
            codeDetail
        )
        // This check comes before the callId check. With app limitation enabled and reason code
        // 807, the event is handled even for an empty callId and never reaches the listeners: a
        // dialog is shown when ConnectivityUtil allows it, otherwise the manager handles the
        // limit.
        if (PbxCallUtils.isAppLimitationEnabled() &&
            reasonCode == 807
        ) {
            if (ConnectivityUtil.canShowDialog()) {
                ErrorDialog.show()
            } else {
                CmmSIPCallManager.getInstance().handleRemoteOperationLimit()
            }
            return
        }
        // An empty or null callId ends handling here, after the limitation case.
        if (StringUtils2.isEmptyOrNull(callId)) {
            return
        }
        Logger2.info(
            TAG,
            "OnCallRemoteOperationFailImpl begin, %s,%d,%s",
            callId,
            reasonCode,
            StringUtils2.safeString(codeDetail)
        )
        val call = CmmSIPCallManager.getInstance().getCallItemByCallId(callId)
        if (call != null && call.getCallType() == 10) {
            Logger2.info(
                TAG,
                "OnCallRemoteOperationFail: Compliant User join Meeting remove UI CallBack" +
                "codeDetail:" + StringUtils2.safeString(codeDetail) +
                ",reasonCode" + reasonCode
            )
            return
        }
        // The manager gets codeDetail through StringUtils2.safeString, while the listeners below
        // receive the original, possibly null, value.
        CmmSIPCallManager.getInstance().handleCallRemoteOperationFail(
            callId, reasonCode,
            StringUtils2.safeString(codeDetail)
        )
        val listeners = mListenerList.all
        for (listener: ListenerBase in listeners) {
            (listener as ICallServiceListener).OnCallRemoteOperationFail(
                callId,
                reasonCode,
                codeDetail
            )
        }
        Logger2.info(TAG, "OnCallRemoteOperationFailImpl end")
    }

    private fun OnCallStatusUpdateImpl(callId: String, status: Int) {
        Logger2.info(TAG, "OnCallStatusUpdateImpl begin, %s,%d", callId, status)
        val call = CmmSIPCallManager.getInstance().getCallItemByCallId(callId)
        if (call != null && call.getCallType() == 10) {
            Logger2.info(
                TAG,
                "notifyOnCallStatusUpdate: Compliant User join Meeting remove UI CallBack"
            )
            return
        }
        // Order is manager, then CallStatusNotifier, then listeners. A type-10 call skips all
        // three.
        CmmSIPCallManager.getInstance().OnCallStatusUpdate(callId, status)
        CallStatusNotifier.getInstance().notifyCallStatusUpdate(callId, status)
        val listeners = mListenerList.all
        for (listener: ListenerBase in listeners) {
            (listener as ICallServiceListener).OnCallStatusUpdate(callId, status)
        }
        Logger2.info(TAG, "OnCallStatusUpdateImpl end")
    }

    private fun OnCallTerminateImpl(callId: String, reason: Int) {
        Logger2.info(TAG, "OnCallTerminateImpl begin, %s,%d", callId, reason)
        val call = CmmSIPCallManager.getInstance().getCallItemByCallId(callId)
        // The current call status is logged before termination changes anything.
        if (call != null) {
            Logger2.info(
                TAG,
                "OnCallTerminateImpl , %s,%d",
                callId,
                call.getCallStatus()
            )
        }
        // For a type-10 call, the return also skips onCallTerminateDone, so the manager gets no
        // termination callbacks at all.
        if (call != null && call.getCallType() == 10) {
            Logger2.info(
                TAG,
                "OnCallTerminate: Compliant User join Meeting remove UI CallBack" +
                "reason:" + reason
            )
            return
        }
        CmmSIPCallManager.getInstance().OnCallTerminate(callId, reason)
        CallStatusNotifier.getInstance().notifyCallTerminate(callId, reason)
        val listeners = mListenerList.all
        for (listener: ListenerBase in listeners) {
            (listener as ICallServiceListener).OnCallTerminate(callId, reason)
        }
        // Runs only after the manager, the notifier and every listener have handled the
        // termination. A throw from any listener skips it.
        CmmSIPCallManager.getInstance().onCallTerminateDone(callId)
        Logger2.info(TAG, "OnCallTerminateImpl end")
    }

    private fun OnCallTransferResultImpl(callId: String, transferResult: Int) {
        Logger2.info(TAG, "OnCallTransferResultImpl begin, %s,%d", callId, transferResult)
        // No call lookup or type check here, so transfer results always reach the manager and the
        // listeners.
        CmmSIPCallManager.getInstance().handleCallTransferResult(callId, transferResult)
        val listeners = mListenerList.all
        for (listener: ListenerBase in listeners) {
            (listener as ICallServiceListener).OnCallTransferResult(callId, transferResult)
        }
        Logger2.info(TAG, "OnCallTransferResultImpl end")
    }

    private fun OnHangupAllCallsResultImpl(bSuccess: Boolean) {
        Logger2.info(TAG, "OnHangupAllCallsResult begin, %b", bSuccess)
        // The manager is not told of this result; only CallStatusNotifier and the listeners are.
        CallStatusNotifier.getInstance().notifyHangupAllCallsResult(bSuccess)
        val listeners = mListenerList.all
        for (listener: ListenerBase in listeners) {
            (listener as ICallServiceListener).OnHangupAllCallsResult(bSuccess)
        }
        Logger2.info(TAG, "OnHangupAllCallsResult end")
    }

    private fun OnNewCallGeneratedImpl(callId: String, type: Int) {
        Logger2.info(TAG, "OnNewCallGeneratedImpl begin, %s,%d", callId, type)
        // The lookup is used only for logging; new calls are not filtered by call type.
        val call = CmmSIPCallManager.getInstance().getCallItemByCallId(callId)
        if (call != null) {
            Logger2.info(
                TAG,
                "OnNewCallGeneratedImpl , %s,%d",
                callId,
                call.getCallStatus()
            )
        }
        // The order is CallGenerationNotifier, then the manager, then CallStatusNotifier, then the
        // listeners.
        CallGenerationNotifier.getInstance().notifyNewCallGenerated(callId, type)
        CmmSIPCallManager.getInstance().handleNewCallGenerated(callId, type)
        CallStatusNotifier.getInstance().notifyNewCallGenerated(callId, type)
        val listeners = mListenerList.all
        for (listener: ListenerBase in listeners) {
            (listener as ICallServiceListener).OnNewCallGenerated(callId, type)
        }
        Logger2.info(TAG, "OnNewCallGeneratedImpl end")
    }

    private fun OnPeerInfoUpdatedImpl(callId: String?) {
        Logger2.info(TAG, "OnPeerInfoUpdatedImpl begin, %s", callId)
        // The callId is passed on unchanged, null included; no empty check is done.
        val listeners = mListenerList.all
        for (listener: ListenerBase in listeners) {
            (listener as ICallServiceListener).OnPeerInfoUpdated(callId)
        }
        Logger2.info(TAG, "OnPeerInfoUpdatedImpl end")
    }

    private fun OnRegisterResultImpl(regResultProto: ByteArray?) {
        Logger2.info(TAG, "OnRegisterResultImpl start")
        // The listener list is taken before the payload is parsed and the manager runs.
        val listeners = mListenerList.all
        // A null array, a zero-length array or a parse failure all give a null proto. A
        // zero-length array never reaches parseFrom. A RegisterResult is still built from the null
        // and dispatched, so the manager and listeners receive a result for every call.
        val proto = if (regResultProto != null && regResultProto.size > 0) {
            try {
                PhoneProtos.CmmSIPCallRegResultProto.parseFrom(regResultProto)
            } catch (err: InvalidProtocolBufferException) {
                Logger2.error(TAG, err, "[OnRegisterResultImpl]exception")
                null
            }
        } else {
            null
        }
        // The result is logged and handed to the manager before the listeners get the same
        // RegisterResult object.
        val regResult = RegisterResult(proto)
        Logger2.info(
            TAG,
            "OnRegisterResultImpl %d, %d, %s, %s",
            regResult.getRegStatus(),
            regResult.getErrorCode(),
            regResult.getErrorMessage(),
            regResult.getDetail()
        )
        CmmSIPCallManager.getInstance().handleRegisterResult(regResult)
        for (listener: ListenerBase in listeners) {
            (listener as ICallServiceListener).OnRegisterResult(regResult)
        }
        Logger2.info(TAG, "OnRegisterResultImpl end")
    }

    private fun OnSendDTMFResultImpl(callId: String?, key: String?, bOK: Boolean) {
        Logger2.info(TAG, "OnSendDTMFResultImpl begin, %s,%s,%b", callId, key, bOK)
        // An empty or null callId drops the event, so the safeString call on callId below only
        // ever sees a non-empty value.
        if (StringUtils2.isEmptyOrNull(callId)) {
            return
        }
        val listeners = mListenerList.all
        for (listener: ListenerBase in listeners) {
            (listener as ICallServiceListener).OnSendDTMFResult(
                StringUtils2.safeString(callId),
                StringUtils2.safeString(key),
                bOK
            )
        }
        Logger2.info(TAG, "OnSendDTMFResultImpl end")
    }

    private fun OnUpdateIndicatorStatusImpl(callId: String, status: ByteArray?) {
        Logger2.info(TAG, "OnUpdateIndicatorStatusImpl begin")
        // Only null is rejected here. A zero-length array parses under protobuf rules to a message
        // with default field values, and that message is dispatched.
        if (status == null) {
            return
        }
        val indicatorStatus: PhoneProtos.CmmIndicatorStatus
        // Unlike the registration path, a parse failure here returns at once, so the listeners get
        // no status at all.
        indicatorStatus = try {
            PhoneProtos.CmmIndicatorStatus.parseFrom(status)
        } catch (err: InvalidProtocolBufferException) {
            Logger2.error(
                TAG,
                err,
                "OnUpdateIndicatorStatusImpl, parse content failed!"
            )
            return
        }
        Logger2.info(
            TAG,
            "OnUpdateIndicatorStatusImpl callId:%s,status:%f,%b,%b,%b,%d",
            callId,
            indicatorStatus.callQuality,
            indicatorStatus.hasHdFlag,
            indicatorStatus.hasEncryptFlag,
            indicatorStatus.hasPqE2EFlag,
            indicatorStatus.callMode
        )
        val listeners = mListenerList.all
        for (listener: ListenerBase in listeners) {
            (listener as ICallServiceListener).OnUpdateIndicatorStatus(
                callId, indicatorStatus
            )
        }
        Logger2.info(TAG, "OnUpdateIndicatorStatusImpl end")
    }

    /**
     * Routes through the public wrapper, so these callers get the same exception handling and
     * dispatch order as other events.
     */
    fun handleOnNewCallGenerated(callId: String, type: Int) {
        OnNewCallGenerated(callId, type)
    }

    /**
     * Goes through OnCallTerminate, so the type-10 filter and the final onCallTerminateDone step
     * apply here as well.
     */
    fun handleOnCallTerminate(callId: String, reason: Int) {
        OnCallTerminate(callId, reason)
    }

}
