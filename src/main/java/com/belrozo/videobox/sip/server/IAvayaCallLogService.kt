/*
 * Wraps a native Avaya call-log service handle. It attaches or detaches the shared
 * IAvayaCallLogServiceListenerUI callback and forwards history lookups, updates and deletions as
 * protobuf byte arrays. A 0 handle makes every method return early with false, null or no effect.
 */
package com.belrozo.videobox.sip.server

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.CallHistory

@StabilityInferred(parameters = 0)
class IAvayaCallLogService(private val nativeHandle: Long) {
    val nativHandle: Long
        get() = nativeHandle

    /**
     * Add listener, initializing the listener callback first if needed.
     */
    fun setListener() {
        if (nativeHandle == 0L) {
            return
        }

        val callBack = IAvayaCallLogServiceListenerUI.getInstance()

        // Because of short-circuiting, init is attempted only when the callback is not yet
        // initialized, and a 0 result from it aborts registration; an already initialized callback
        // is registered directly.
        if (!callBack.initialized() && callBack.init() == 0L) {
            return
        }
        setListenerImpl(nativeHandle, callBack.mNativeHandler)
    }

    /**
     * Remove listener.
     */
    fun removeListener() {
        if (nativeHandle == 0L) {
            return
        }
        val callBack = IAvayaCallLogServiceListenerUI.getInstance()
        // An uninitialized callback has no native handler to detach, so nothing is sent.
        if (callBack.initialized()) {
            removeListenerImpl(nativeHandle, callBack.mNativeHandler)
        }
    }

    fun requestDeleteAllCallHistory(): Boolean {
        return if (nativeHandle == 0L) {
            false
        } else requestDeleteAllCallHistoryImpl(nativeHandle)
    }

    fun updateCallHistory(data: PhoneProtos.CallHistoryProto?): Boolean {
        if (nativeHandle == 0L || data == null) {
            return false
        }

        return updateCallHistoryImpl(nativeHandle, data.toByteArray())
    }

    fun getCallHistoryByID(id: String?): PhoneProtos.CallHistoryProto? {
        // A null, empty or whitespace-only id returns null without a native call.
        if (nativeHandle == 0L || id.isNullOrBlank()) {
            return null
        }
        val data =
            getCallHistoryByIDImpl(nativeHandle, id)
        var callHistory: PhoneProtos.CallHistoryProto? = null
        // Any exception thrown while parsing is discarded, so null is returned for unparsable
        // bytes as well as for missing input.
        try {
            callHistory = PhoneProtos.CallHistoryProto.parseFrom(data)
        } catch (e: Exception) {
        }
        return callHistory
    }

    fun requestDeleteCallHistories(toDeleteList: List<CallHistory>?): Boolean {
        // A null or empty list returns false, so native code never receives an empty deletion
        // request.
        if (nativeHandle == 0L || toDeleteList.isNullOrEmpty()) {
            return false
        }
        val builder = PhoneProtos.DeleteCallHistoryInputList.newBuilder()
        for (history in toDeleteList) {
            val inputBuilder = PhoneProtos.DeleteCallHistoryInput.newBuilder()
            // Locally generated ids go into dataId and others into dialogId; for example, a list
            // with one local and one non-local history yields two inputs, the first carrying
            // dataId and the second dialogId.
            if (history.isLocalGeneratedId()) {
                inputBuilder.setDataId(history.getId())
            } else {
                inputBuilder.setDialogId(history.getId())
            }
            // Start and end time are both set to history.time, so each input spans a single
            // instant.
            inputBuilder.setNumber(history.getNumber())
                .setStartTime(history.time)
                .setEndTime(history.time)
            builder.addInputList(inputBuilder.build())
        }
        return requestDeleteCallHistoryExImpl(nativeHandle, builder.build().toByteArray())
    }

    private external fun setListenerImpl(nativeHandler: Long, callbackHandler: Long)

    private external fun removeListenerImpl(nativeHandler: Long, callbackHandler: Long)

    private external fun loadCallHistoryImpl(nativeHandler: Long): ByteArray?

    private external fun getMissedCallHistoryCountImpl(nativeHandler: Long): Int

    private external fun requestDeleteCallHistoryExImpl(
        nativeHandle: Long,
        inputList: ByteArray
    ): Boolean

    private external fun requestDeleteAllCallHistoryImpl(nativeHandle: Long): Boolean

    private external fun getCallHistoryByIDImpl(nativeHandler: Long, id: String?): ByteArray?

    private external fun clearMissedCallHistoryImpl(nativeHandler: Long): Boolean

    private external fun updateCallHistoryImpl(nativeHandler: Long, data: ByteArray?): Boolean
}
