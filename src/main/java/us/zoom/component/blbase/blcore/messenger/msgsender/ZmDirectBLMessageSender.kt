/*
 * Forwards every sender call to one fixed BLReceiver, wrapping each receiver call in
 * runInThreadModeBlocked with the caller's threadMode. The to id, request id and payloads pass
 * through unchanged. One-way calls drop the wrapped result. Actions and queries return it, and use
 * a default when it is null: false for actions, and the caller's fallback for queries.
 */
package us.zoom.component.blbase.blcore.messenger.msgsender

import us.zoom.component.blbase.blcore.utils.runInThreadModeBlocked
import us.zoom.proguard.BLMessageSender
import us.zoom.proguard.BLReceiver

/**
 * Deliver messages directly to the specific receiver
 */
class ZmDirectBLMessageSender(
    private val blReceiver: BLReceiver,
) : BLMessageSender {

    companion object {
        private const val TAG = "ZmDirectBLMessageSender"
    }

    /**
     * Nothing is returned, so the caller cannot tell whether the receiver handled the message.
     */
    override fun sendNativeMessageToBL(to: Int, message: ByteArray, threadMode: Int) {
        runInThreadModeBlocked(threadMode) {
            blReceiver.handleNativeMessage(to, message)
        }
    }

    override fun doActionInBL(
        to: Int,
        requestId: String,
        action: Int,
        param: ByteArray?,
        threadMode: Int
    ): Boolean {
        // A null from the wrapped call becomes false, so true can only come from handleAction
        // itself.
        return runInThreadModeBlocked(threadMode) {
            blReceiver.handleAction(to, requestId, action, param)
        } ?: false
    }

    override fun queryBooleanResultInBL(
        to: Int,
        requestId: String,
        query: Int,
        fallback: Boolean,
        param: ByteArray?,
        threadMode: Int
    ): Boolean {
        return runInThreadModeBlocked(threadMode) {
            blReceiver.queryBooleanResult(to, requestId, query, param)
        } ?: fallback
    }

    override fun queryLongResultInBL(
        to: Int,
        requestId: String,
        query: Int,
        fallback: Long,
        param: ByteArray?,
        threadMode: Int
    ): Long {
        // Example: if the wrapped call yields null and fallback is -1L, the caller gets -1L. Any
        // non-null Long from queryLongResult, including 0L, is returned unchanged.
        return runInThreadModeBlocked(threadMode) {
            blReceiver.queryLongResult(to, requestId, query, param)
        } ?: fallback
    }

    override fun queryStringResultInBL(
        to: Int,
        requestId: String,
        query: Int,
        fallback: String,
        param: ByteArray?,
        threadMode: Int
    ): String {
        return runInThreadModeBlocked(threadMode) {
            blReceiver.queryStringResult(to, requestId, query, param)
        } ?: fallback
    }

    override fun queryResultInBL(
        to: Int,
        requestId: String,
        query: Int,
        fallback: ByteArray,
        param: ByteArray?,
        threadMode: Int
    ): ByteArray {
        return runInThreadModeBlocked(threadMode) {
            blReceiver.queryResult(to, requestId, query, param)
        } ?: fallback
    }

    /**
     * A null response is passed to handleResponse as is, and nothing is reported back to the
     * caller.
     */
    override fun responseToBL(to: Int, requestId: String, response: ByteArray?, threadMode: Int) {
        runInThreadModeBlocked(threadMode) {
            blReceiver.handleResponse(to, requestId, response)
        }
    }
}
