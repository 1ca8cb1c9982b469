/*
 * Mirrors the BL sender for the other direction: each call goes to one fixed PTReceiver through
 * runInThreadModeBlocked with the caller's threadMode. The from id, request id and payloads pass
 * through unchanged. Only a null wrapped result is replaced, by false for actions or by the
 * caller's fallback for queries.
 */
package us.zoom.component.blbase.blcore.messenger.msgsender

import us.zoom.component.blbase.blcore.utils.runInThreadModeBlocked
import us.zoom.proguard.PTMessageSender
import us.zoom.proguard.PTReceiver

/**
 * Deliver messages directly from the sender to the specific receiver, specialized for PT receivers
 */
class ZmDirectPTMessageSender(
    private val ptReceiver: PTReceiver,
) : PTMessageSender {

    companion object {
        private const val TAG = "ZmDirectPTMessageSender"
    }

    /**
     * One-way delivery: the wrapped result is dropped, so failures are not visible to the caller.
     */
    override fun sendNativeMessageToPT(from: Int, message: ByteArray, threadMode: Int) {
        runInThreadModeBlocked(threadMode) {
            ptReceiver.handleNativeMessage(from, message)
        }
    }

    override fun doActionInPT(
        from: Int,
        requestId: String,
        action: Int,
        param: ByteArray?,
        threadMode: Int
    ): Boolean {
        return runInThreadModeBlocked(threadMode) {
            ptReceiver.handleAction(from, requestId, action, param)
        } ?: false
    }

    override fun queryBooleanResultInPT(
        from: Int,
        requestId: String,
        query: Int,
        fallback: Boolean,
        param: ByteArray?,
        threadMode: Int
    ): Boolean {
        // The fallback applies only to a null result. A false returned by queryBooleanResult
        // reaches the caller as false and is not replaced.
        return runInThreadModeBlocked(threadMode) {
            ptReceiver.queryBooleanResult(from, requestId, query, param)
        } ?: fallback
    }

    override fun queryLongResultInPT(
        from: Int,
        requestId: String,
        query: Int,
        fallback: Long,
        param: ByteArray?,
        threadMode: Int
    ): Long {
        return runInThreadModeBlocked(threadMode) {
            ptReceiver.queryLongResult(from, requestId, query, param)
        } ?: fallback
    }

    override fun queryStringResultInPT(
        from: Int,
        requestId: String,
        query: Int,
        fallback: String,
        param: ByteArray?,
        threadMode: Int
    ): String {
        return runInThreadModeBlocked(threadMode) {
            ptReceiver.queryStringResult(from, requestId, query, param)
        } ?: fallback
    }

    override fun queryResultInPT(
        from: Int,
        requestId: String,
        query: Int,
        fallback: ByteArray,
        param: ByteArray?,
        threadMode: Int
    ): ByteArray {
        // Example: when the wrapped call yields null, the same fallback array object the caller
        // passed in is returned, with no copy made here.
        return runInThreadModeBlocked(threadMode) {
            ptReceiver.queryResult(from, requestId, query, param)
        } ?: fallback
    }

    /**
     * Like sendNativeMessageToPT, this is one-way: a null response is delivered as is and nothing
     * is returned.
     */
    override fun responseToPT(from: Int, requestId: String, response: ByteArray?, threadMode: Int) {
        runInThreadModeBlocked(threadMode) {
            ptReceiver.handleResponse(from, requestId, response)
        }
    }
}
