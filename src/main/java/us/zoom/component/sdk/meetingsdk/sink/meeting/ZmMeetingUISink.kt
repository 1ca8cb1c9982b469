/*
 * Turns raw event callbacks, each carrying a serialized conference instance plus event arguments,
 * into typed calls on every registered ConfInstEventListener. Each entry method runs the same
 * steps: it decodes the instance bytes through decode and returns at once if that yields null,
 * then writes a log line under TAG, then hands a lambda to dispatchToObservers, which passes it to
 * the shared ObserverDelegate. Listeners join and leave through observe and unobserve. Because the
 * sink is a single object, one registry serves every event and every caller. A few methods vary
 * the pattern: one parses a message payload before dispatch, one logs an array length, and some
 * log less or nothing.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import androidx.annotation.Keep
import com.belrozo.videobox.confapp.ConfAppProtos
import us.zoom.proguard.ConfInstEventListener
import us.zoom.proguard.ConfInstDecoder
import us.zoom.proguard.ConfInstInfo
import us.zoom.proguard.Logger2
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.ObserverDelegate

/**
 * Receives the native meeting UI callbacks, logs them and forwards them to the registered observers.
 */
@Keep
object ZmMeetingUISink : ObservableSink<ConfInstEventListener> {
    /**
     * First argument of every Logger2.log call below, so the lines from all of these callbacks
     * share one tag and can be filtered together.
     */
    private const val TAG = "ZmMeetingUISink"
    /**
     * The single store of registered listeners for this object. observe, unobserve and
     * dispatchToObservers only forward to it, so the rules for registering and delivering live in
     * ObserverDelegate, not here. The label given to its constructor is a different string from
     * TAG.
     */
    private val observerDelegate: ObserverDelegate<ConfInstEventListener> =
        ObserverDelegate("MeetingUISink")

    /**
     * The status of the conference has changed.
     */
    fun OnConfStatusChanged(confInstBytes: ByteArray, eStatus: Int) {
        // Decoding runs first, so an unreadable instance ends the callback before anything is
        // logged or dispatched. In that case the elvis return makes the method a silent no-op.
        val oConfInstInfo = decode(confInstBytes) ?: return
        // The message is fully built by concatenation before the call, and every log call in this
        // object passes an empty Any array as its third argument in the same way.
        Logger2.log(TAG, "OnConfStatusChanged called, confInstInfo=$oConfInstInfo, eStatus=" + eStatus, arrayOf<Any>())
        // The lambda captures the one decoded ConfInstInfo, so a single decode serves every
        // observer, and each observer receives the same instance and the same eStatus.
        dispatchToObservers { it -> it.OnConfStatusChanged(oConfInstInfo, eStatus) }
    }

    /**
     * Adds a listener to the shared delegate. From then on, every callback whose instance decodes
     * reaches it, including the callbacks that write no log line.
     */
    override fun observe(observer: ConfInstEventListener) {
        observerDelegate.observe(observer)
    }

    /**
     * Mirror of observe: it forwards to the delegate, which owns the listener collection, since
     * this object keeps no list of its own.
     */
    override fun unobserve(observer: ConfInstEventListener) {
        observerDelegate.unobserve(observer)
    }
    /**
     * The status of the conference has changed.
     */
    fun OnConfStatusChanged(confInstBytes: ByteArray, cmd: Int, ret: Long) {
        // Overload of the status callback. A call that passes cmd and a Long ret resolves here by
        // signature, while the two-argument form resolves to the eStatus version. A null decode
        // drops this variant too.
        val oConfInstInfo = decode(confInstBytes) ?: return
        // cmd and ret are logged in the same order in which they are dispatched, so the log line
        // matches what observers receive.
        Logger2.log(TAG, "OnConfStatusChanged called, confInstInfo=" + oConfInstInfo + ", cmd=" + cmd + ", ret=" + ret, arrayOf<Any>())
        // Calls the three-argument listener method, with cmd and ret forwarded unchanged and
        // nothing derived from them.
        dispatchToObservers { it -> it.OnConfStatusChanged(oConfInstInfo, cmd, ret) }
    }

    /**
     * Decodes the conference instance info; callbacks are dropped when this returns null.
     */
    private fun decode(data: ByteArray): ConfInstInfo? {
        // Every entry method passes its first argument through here. A null result is the only
        // condition under which a callback is dropped, and no caller retries or logs that outcome.
        return ConfInstDecoder.decode(data)
    }

    /**
     * file transfer results.
     */
    fun DownloadResourceFileDone(confInstBytes: ByteArray, success: Boolean, requestID: String, savedPath: String) {
        // success and savedPath arrive together, and nothing here checks savedPath against
        // success, so a listener has to read success before it trusts the path.
        val oConfInstInfo = decode(confInstBytes) ?: return
        // requestID is logged, so this line can be matched with the DownloadResourceFileProgress
        // lines that carry the same ID.
        Logger2.log(TAG, "DownloadResourceFileDone called, confInstInfo=$oConfInstInfo, success=" + success + ", requestID=" + requestID + ", savedPath=" + savedPath, arrayOf<Any>())
        // All four values go to the listener in the order they were received, with the decoded
        // instance first.
        dispatchToObservers { it -> it.DownloadResourceFileDone(oConfInstInfo, success, requestID, savedPath) }
    }

    /**
     * file transfer Progress.
     */
    fun DownloadResourceFileProgress(confInstBytes: ByteArray, requestID: String, complete: Double, total: Double) {
        // Progress values come in as Doubles and are not compared with each other, so complete may
        // be zero, equal to total, or any other value the caller sends.
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "DownloadResourceFileProgress called, confInstInfo=" + oConfInstInfo + ", requestID=" + requestID + ", complete=" + complete + ", total=" + total, arrayOf<Any>())
        // No ratio is computed here. A listener that wants one divides the two values itself:
        // complete 512.0 and total 2048.0 give 0.25, but total 0.0 yields NaN or Infinity under
        // Double division.
        dispatchToObservers { it -> it.DownloadResourceFileProgress(oConfInstInfo, requestID, complete, total) }
    }

    /**
     * Call NTF timeout.
     */
    fun NotifyCallTimeout(confInstBytes: ByteArray) {
        // The event carries only the instance. If decoding fails, observers get no sign that the
        // timeout happened at all.
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "NotifyCallTimeout called, confInstInfo=$oConfInstInfo", arrayOf<Any>())
        // The listener method takes just the decoded instance, and the same object goes to each
        // observer.
        dispatchToObservers { it -> it.NotifyCallTimeout(oConfInstInfo) }
    }

    /**
     * Received a chat message.
     */
    fun NotifyChatMessageReceived(confInstBytes: ByteArray, isSelfSend: Boolean, msgID: String, sender: Long, senderDisplayName: String, receiver: Long, receiverDisplayName: String, content: String, time: Long) {
        // Eight values follow the instance bytes, and the dispatch below passes them by position.
        // The ID and display-name pairs for sender and receiver therefore must stay aligned if
        // this signature changes.
        val oConfInstInfo = decode(confInstBytes) ?: return
        // Every field is written into the log line, including the message text in content and both
        // display names.
        Logger2.log(TAG, "NotifyChatMessageReceived called, confInstInfo=" + oConfInstInfo + ", isSelfSend=" + isSelfSend + ", msgID=" + msgID + ", sender=" + sender + ", senderDisplayName=" + senderDisplayName + ", receiver=" + receiver + ", receiverDisplayName=" + receiverDisplayName + ", content=" + content + ", time=" + time, arrayOf<Any>())
        // isSelfSend reaches observers unchanged. Any filtering of one's own messages happens in
        // the listeners, not in this sink.
        dispatchToObservers { it -> it.NotifyChatMessageReceived(oConfInstInfo, isSelfSend, msgID, sender, senderDisplayName, receiver, receiverDisplayName, content, time) }
    }

    /**
     * Received a closed caption message.
     */
    fun NotifyClosedCaptionMessageReceived(confInstBytes: ByteArray, msgId: String, content: String, time: Long) {
        // time is a Long that is passed on untouched. No unit conversion or formatting happens
        // before dispatch.
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "NotifyClosedCaptionMessageReceived called, confInstInfo=" + oConfInstInfo + ", msgId=" + msgId + ", content=" + content + ", time=" + time, arrayOf<Any>())
        // msgId, content and time go to the listener in the order they were received.
        dispatchToObservers { it -> it.NotifyClosedCaptionMessageReceived(oConfInstInfo, msgId, content, time) }
    }

    /**
     * Received a live transcription closed caption message.
     * @param contentBytes serialized [ConfAppProtos.CCMessage]; observers get null when it cannot be parsed
     */
    fun NotifyLiveTranscriptionClosedCaptionMessageReceived(confInstBytes: ByteArray, contentBytes: ByteArray, type: Int) {
        // The instance decode still controls everything that follows, and contentBytes is examined
        // only after it succeeds.
        val oConfInstInfo = decode(confInstBytes) ?: return
        // The log line is written before parsing and leaves out the payload, so it appears even
        // when the message later fails to parse.
        Logger2.log(TAG, "NotifyLiveTranscriptionClosedCaptionMessageReceived called, confInstInfo=" + oConfInstInfo + ", type=" + type, arrayOf<Any>())
        // Declared as a nullable var so it can be set inside try and then read by the lambda. It
        // holds its final value by the time dispatch runs.
        var content: ConfAppProtos.CCMessage? = null
        try {
            // parseFrom throws on malformed bytes. The catch below takes any Exception and leaves
            // content null, so the callback is not cut short.
            content = ConfAppProtos.CCMessage.parseFrom(contentBytes)
        } catch (e: Exception) {
        }
        // Dispatch happens whether or not the parse worked, so listeners receive type together
        // with either the parsed message or null.
        dispatchToObservers { it -> it.NotifyLiveTranscriptionClosedCaptionMessageReceived(oConfInstInfo, content, type) }
    }

    /**
     * Received a message from real-time closed captioning.
     */
    fun NotifyRealtimeClosedCaptionMessageReceived(confInstBytes: ByteArray, content: String) {
        // content arrives as a ready String, unlike the live transcription callback, which has to
        // parse bytes first.
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "NotifyRealtimeClosedCaptionMessageReceived called, confInstInfo=" + oConfInstInfo + ", content=" + content, arrayOf<Any>())
        // The text is forwarded exactly as received, with no trimming or decoding.
        dispatchToObservers { it -> it.NotifyRealtimeClosedCaptionMessageReceived(oConfInstInfo, content) }
    }

    /**
     * Waiting room video download progress.
     */
    fun NotifyWaitingRoomVideoDownloadProgress(confInstBytes: ByteArray, percentage: Int) {
        // percentage is forwarded as received. There is no clamp to 0..100 here, so a value such
        // as 120 would reach listeners unchanged.
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "NotifyWaitingRoomVideoDownloadProgress called, confInstInfo=" + oConfInstInfo + ", percentage=" + percentage, arrayOf<Any>())
        dispatchToObservers { it -> it.NotifyWaitingRoomVideoDownloadProgress(oConfInstInfo, percentage) }
    }

    /**
     * Two lists arrive as serialized bytes: one for newly active items and one for newly
     * deactivated items. Neither list is parsed here, and the log line holds only the instance
     * info.
     */
    fun OnActivateCTAItemListChanged(confInstBytes: ByteArray, newActiveItemsBytes: ByteArray, newDeactiveItemsBytes: ByteArray) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnActivateCTAItemListChanged called, confInstInfo=" + oConfInstInfo, arrayOf<Any>())
        // Both byte arrays reach each observer as the same references, so each listener decodes
        // them itself, and a change made by one listener would be seen by the next.
        dispatchToObservers { it -> it.OnActivateCTAItemListChanged(oConfInstInfo, newActiveItemsBytes, newDeactiveItemsBytes) }
    }

    /**
     * One serialized list of active items, passed through undecoded and left out of the log.
     */
    fun OnActivateDocumentItemListChanged(confInstBytes: ByteArray, activeItemsBytes: ByteArray) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnActivateDocumentItemListChanged called, confInstInfo=" + oConfInstInfo, arrayOf<Any>())
        dispatchToObservers { it -> it.OnActivateDocumentItemListChanged(oConfInstInfo, activeItemsBytes) }
    }

    /**
     * Same shape as the document variant: one raw byte list, which this sink neither parses nor
     * logs.
     */
    fun OnActivateSpeakerItemListChanged(confInstBytes: ByteArray, activeItemsBytes: ByteArray) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnActivateSpeakerItemListChanged called, confInstInfo=" + oConfInstInfo, arrayOf<Any>())
        dispatchToObservers { it -> it.OnActivateSpeakerItemListChanged(oConfInstInfo, activeItemsBytes) }
    }

    /**
     * Carries no data beyond the instance, so the call itself is the whole signal to listeners.
     */
    fun OnAnnotationDrawStart(confInstBytes: ByteArray) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnAnnotationDrawStart called, confInstInfo=" + oConfInstInfo, arrayOf<Any>())
        dispatchToObservers { it -> it.OnAnnotationDrawStart(oConfInstInfo) }
    }

    /**
     * Page values are forwarded without any bounds check, so curPageIndex is not checked against
     * totalPageNum here.
     */
    fun OnAnnotationPageChanged(confInstBytes: ByteArray, curPageIndex: Int, totalPageNum: Int, pageOp: Int, pageID: Int) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnAnnotationPageChanged called, confInstInfo=" + oConfInstInfo + ", curPageIndex=" + curPageIndex + ", totalPageNum=" + totalPageNum + ", pageOp=" + pageOp + ", pageID=" + pageID, arrayOf<Any>())
        dispatchToObservers { it -> it.OnAnnotationPageChanged(oConfInstInfo, curPageIndex, totalPageNum, pageOp, pageID) }
    }

    /**
     * renderInfo is a Long that this sink does not interpret. It is logged and passed on as is.
     */
    fun OnAnnotationShutDown(confInstBytes: ByteArray, renderInfo: Long) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnAnnotationShutDown called, confInstInfo=$oConfInstInfo, renderInfo=$renderInfo", arrayOf<Any>())
        dispatchToObservers { it -> it.OnAnnotationShutDown(oConfInstInfo, renderInfo) }
    }
    /**
     * renderInfo has the same Long type that OnAnnotationShutDown receives. isMyselfAnnotation is
     * logged next to it.
     */
    fun OnAnnotationStartedUp(confInstBytes: ByteArray, isMyselfAnnotation: Boolean, renderInfo: Long) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnAnnotationStartedUp called, confInstInfo=" + oConfInstInfo + ", isMyselfAnnotation=" + isMyselfAnnotation + ", renderInfo=" + renderInfo, arrayOf<Any>())
        dispatchToObservers { it -> it.OnAnnotationStartedUp(oConfInstInfo, isMyselfAnnotation, renderInfo) }
    }

    /**
     * Only a Boolean outcome arrives. A false result is still dispatched rather than filtered out.
     */
    fun OnBacksplashDownloadResult(confInstBytes: ByteArray, success: Boolean) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnBacksplashDownloadResult called, confInstInfo=" + oConfInstInfo + ", success=" + success, arrayOf<Any>())
        dispatchToObservers { it -> it.OnBacksplashDownloadResult(oConfInstInfo, success) }
    }

    /**
     * Receives userCMD and four arrays. The arrays are neither copied nor length-checked, and
     * every observer gets the same array instances.
     */
    fun OnBatchUserStatusChanged(confInstBytes: ByteArray, userCMD: Int, userIDArray: LongArray, uniqueUserIDArray: LongArray, userActionArray: IntArray, isMyselfArray: BooleanArray) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        // Only the length of userIDArray is taken, and only for the log line. For example, three
        // user IDs log size=3 even if another array has a different length.
        val size = userIDArray.size
        // The log holds the command and the count but not the IDs, actions or flags themselves.
        Logger2.log(TAG, "OnBatchUserStatusChanged called, confInstInfo=" + oConfInstInfo + ", userCMD=" + userCMD + ", size=" + size, arrayOf<Any>())
        dispatchToObservers { it -> it.OnBatchUserStatusChanged(oConfInstInfo, userCMD, userIDArray, uniqueUserIDArray, userActionArray, isMyselfArray) }
    }

    /**
     * The status of CMA region has changed.
     */
    fun OnCMARegionStatusChanged(confInstBytes: ByteArray, region: String, status: Int) {
        // region is a String and status an Int. Both are forwarded as they arrive, with no lookup
        // or validation.
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnCMARegionStatusChanged called, confInstInfo=" + oConfInstInfo + ", region=" + region + ", status=" + status, arrayOf<Any>())
        dispatchToObservers { it -> it.OnCMARegionStatusChanged(oConfInstInfo, region, status) }
    }

    /**
     * A webinar role change was received.
     * @param isPromote true for promotion, false for demotion
     */
    fun OnChangeWebinarRoleReceive(confInstBytes: ByteArray, isPromote: Boolean) {
        // The direction of the role change travels as one Boolean and is logged next to the
        // instance.
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnChangeWebinarRoleReceive called, confInstInfo=" + oConfInstInfo + ", isPromote=" + isPromote, arrayOf<Any>())
        dispatchToObservers { it -> it.OnChangeWebinarRoleReceive(oConfInstInfo, isPromote) }
    }

    /**
     * Chat messages deleted.
     */
    fun OnChatMessageDeleted(confInstBytes: ByteArray, msgID: String, deleteBy: Int) {
        // deleteBy is an Int code passed on as is, and msgID identifies the message concerned.
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnChatMessageDeleted called, confInstInfo=" + oConfInstInfo + ", msgID=" + msgID + ", deleteBy=" + deleteBy, arrayOf<Any>())
        dispatchToObservers { it -> it.OnChatMessageDeleted(oConfInstInfo, msgID, deleteBy) }
    }

    /**
     * Check the result of the CMR privilege.
     */
    fun OnCheckCMRPrivilege(confInstBytes: ByteArray, result: Int, hasCMREdit: Boolean, detailLink: String, isOverUsed: Boolean, latestOverusedDate: Long, gracePeriodDate: Long) {
        // Six result fields follow the instance. latestOverusedDate and gracePeriodDate are Longs
        // passed on without conversion, and detailLink is a String that is logged in full.
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnCheckCMRPrivilege called, confInstInfo=" + oConfInstInfo + ", result=" + result + ", hasCMREdit=" + hasCMREdit + ", detailLink=" + detailLink + ", isOverUsed=" + isOverUsed + ", latestOverusedDate=" + latestOverusedDate + ", gracePeriodDate=" + gracePeriodDate, arrayOf<Any>())
        dispatchToObservers { it -> it.OnCheckCMRPrivilege(oConfInstInfo, result, hasCMREdit, detailLink, isOverUsed, latestOverusedDate, gracePeriodDate) }
    }

    /**
     * All three session fields are logged and dispatched. This code does not tie isNewSession to
     * isBelongTo in any way.
     */
    fun OnCheckIfMeBelongsToSession(confInstBytes: ByteArray, isBelongTo: Boolean, sessionID: String, isNewSession: Boolean) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnCheckIfMeBelongsToSession called, confInstInfo=" + oConfInstInfo + ", isBelongTo=" + isBelongTo + ", sessionID=" + sessionID + ", isNewSession=" + isNewSession, arrayOf<Any>())
        dispatchToObservers { it -> it.OnCheckIfMeBelongsToSession(oConfInstInfo, isBelongTo, sessionID, isNewSession) }
    }

    /**
     * contentBytes is forwarded raw and left out of the log, so listeners decode it.
     */
    fun OnCommonDiclaimerReceived(confInstBytes: ByteArray, contentBytes: ByteArray) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnCommonDiclaimerReceived called, confInstInfo=" + oConfInstInfo, arrayOf<Any>())
        dispatchToObservers { it -> it.OnCommonDiclaimerReceived(oConfInstInfo, contentBytes) }
    }

    /**
     * Same pattern as OnCommonDiclaimerReceived: the payload bytes pass through unread and only
     * the instance is logged.
     */
    fun OnCommonNoticeDeleted(confInstBytes: ByteArray, contentBytes: ByteArray) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnCommonNoticeDeleted called, confInstInfo=" + oConfInstInfo, arrayOf<Any>())
        dispatchToObservers { it -> it.OnCommonNoticeDeleted(oConfInstInfo, contentBytes) }
    }

    /**
     * An event with no arguments: only the instance is logged and passed to listeners.
     */
    fun OnConfirmMultiVanityURLs(confInstBytes: ByteArray) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnConfirmMultiVanityURLs called, confInstInfo=" + oConfInstInfo, arrayOf<Any>())
        dispatchToObservers { it -> it.OnConfirmMultiVanityURLs(oConfInstInfo) }
    }

    /**
     * Same no-argument shape as OnConfirmMultiVanityURLs, with the instance as the only data.
     */
    fun OnConfirmUnreliableVanityURL(confInstBytes: ByteArray) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnConfirmUnreliableVanityURL called, confInstInfo=" + oConfInstInfo, arrayOf<Any>())
        dispatchToObservers { it -> it.OnConfirmUnreliableVanityURL(oConfInstInfo) }
    }

    /**
     * Carries only the instance, so a failed decode leaves no log line and no dispatch.
     */
    fun OnConnectingMMR(confInstBytes: ByteArray) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnConnectingMMR called, confInstInfo=" + oConfInstInfo, arrayOf<Any>())
        dispatchToObservers { it -> it.OnConnectingMMR(oConfInstInfo) }
    }

    /**
     * result, type and index are logged and dispatched in the order received, and none of them is
     * checked here.
     */
    fun OnCustom3DAvatarAllElementsInAvatarDownloaded(confInstBytes: ByteArray, result: Boolean, type: Int, index: Int) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnCustom3DAvatarAllElementsInAvatarDownloaded called, confInstInfo=" + oConfInstInfo + ", result=" + result + ", type=" + type + ", index=" + index, arrayOf<Any>())
        dispatchToObservers { it -> it.OnCustom3DAvatarAllElementsInAvatarDownloaded(oConfInstInfo, result, type, index) }
    }
    /**
     * A single Boolean result. A false value is dispatched like a true one.
     */
    fun OnCustom3DAvatarAllElementsInDefaultComponentDownloaded(confInstBytes: ByteArray, result: Boolean) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnCustom3DAvatarAllElementsInDefaultComponentDownloaded called, confInstInfo=" + oConfInstInfo + ", result=" + result, arrayOf<Any>())
        dispatchToObservers { it -> it.OnCustom3DAvatarAllElementsInDefaultComponentDownloaded(oConfInstInfo, result) }
    }
    /**
     * An update notice with no payload. Listeners read any changed data from somewhere other than
     * these arguments.
     */
    fun OnCustom3DAvatarDataUpdated(confInstBytes: ByteArray) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnCustom3DAvatarDataUpdated called, confInstInfo=" + oConfInstInfo, arrayOf<Any>())
        dispatchToObservers { it -> it.OnCustom3DAvatarDataUpdated(oConfInstInfo) }
    }
    /**
     * Same shape as OnCustom3DAvatarDataUpdated: only the instance is logged and forwarded.
     */
    fun OnCustom3DAvatarElementDataUpdated(confInstBytes: ByteArray) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnCustom3DAvatarElementDataUpdated called, confInstInfo=" + oConfInstInfo, arrayOf<Any>())
        dispatchToObservers { it -> it.OnCustom3DAvatarElementDataUpdated(oConfInstInfo) }
    }
    /**
     * Adds category to the result, type and index fields of the all-elements callback. All four
     * are forwarded unchanged.
     */
    fun OnCustom3DAvatarElementDownloaded(confInstBytes: ByteArray, result: Boolean, type: Int, index: Int, category: Int) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnCustom3DAvatarElementDownloaded called, confInstInfo=" + oConfInstInfo + ", result=" + result + ", type=" + type + ", index=" + index + ", category=" + category, arrayOf<Any>())
        dispatchToObservers { it -> it.OnCustom3DAvatarElementDownloaded(oConfInstInfo, result, type, index, category) }
    }
    /**
     * Like OnCustom3DAvatarElementDownloaded but with no result flag. Type, index and category are
     * passed through.
     */
    fun OnCustom3DAvatarElementThumbDownloaded(confInstBytes: ByteArray, type: Int, index: Int, category: Int) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnCustom3DAvatarElementThumbDownloaded called, confInstInfo=" + oConfInstInfo + ", type=" + type + ", index=" + index + ", category=" + category, arrayOf<Any>())
        dispatchToObservers { it -> it.OnCustom3DAvatarElementThumbDownloaded(oConfInstInfo, type, index, category) }
    }
    /**
     * Here ret is an Int, while the cmd-and-ret form of OnConfStatusChanged takes a Long, so the
     * two callbacks are not interchangeable by signature.
     */
    fun OnDeviceStatusChanged(confInstBytes: ByteArray, cmd: Int, ret: Int) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnDeviceStatusChanged called, confInstInfo=" + oConfInstInfo + ", cmd=" + cmd + ", ret=" + ret, arrayOf<Any>())
        dispatchToObservers { it -> it.OnDeviceStatusChanged(oConfInstInfo, cmd, ret) }
    }

    /**
     * A single status Int, logged through a string template and forwarded untouched.
     */
    fun OnDownLoadTempVBStatus(confInstBytes: ByteArray, status: Int) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnDownLoadTempVBStatus called, confInstInfo=$oConfInstInfo, status=$status", arrayOf<Any>())
        dispatchToObservers { it -> it.OnDownLoadTempVBStatus(oConfInstInfo, status) }
    }

    /**
     * senderID, emojiContent and emojiType are all logged and passed in the order they were
     * received.
     */
    fun OnEmojiReactionReceived(confInstBytes: ByteArray, senderID: Long, emojiContent: String, emojiType: Int) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnEmojiReactionReceived called, confInstInfo=" + oConfInstInfo + ", senderID=" + senderID + ", emojiContent=" + emojiContent + ", emojiType=" + emojiType, arrayOf<Any>())
        dispatchToObservers { it -> it.OnEmojiReactionReceived(oConfInstInfo, senderID, emojiContent, emojiType) }
    }

    /**
     * emojis and counts look like paired arrays and are passed as they are. Neither is logged, and
     * no length check ties them together here.
     */
    fun OnEmojiReactionReceivedInWebinar(confInstBytes: ByteArray, emojis: Array<String>, counts: IntArray) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnEmojiReactionReceivedInWebinar called, confInstInfo=" + oConfInstInfo, arrayOf<Any>())
        dispatchToObservers { it -> it.OnEmojiReactionReceivedInWebinar(oConfInstInfo, emojis, counts) }
    }

    /**
     * Same argument shape as OnCustom3DAvatarElementDownloaded: result, type, index and category
     * are forwarded unchanged.
     */
    fun OnFaceMakeupDataDownloaded(confInstBytes: ByteArray, result: Boolean, type: Int, index: Int, category: Int) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnFaceMakeupDataDownloaded called, confInstInfo=" + oConfInstInfo + ", result=" + result + ", type=" + type + ", index=" + index + ", category=" + category, arrayOf<Any>())
        dispatchToObservers { it -> it.OnFaceMakeupDataDownloaded(oConfInstInfo, result, type, index, category) }
    }

    /**
     * transparency is an Int passed without any range check, together with the senderId it belongs
     * to.
     */
    fun OnGalleryPlusTransparencyChanged(confInstBytes: ByteArray, senderId: Long, transparency: Int) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnGalleryPlusTransparencyChanged called, confInstInfo=" + oConfInstInfo + ", senderId=" + senderId + ", transparency=" + transparency, arrayOf<Any>())
        dispatchToObservers { it -> it.OnGalleryPlusTransparencyChanged(oConfInstInfo, senderId, transparency) }
    }

    /**
     * wallPaperId is a String forwarded as is, alongside the senderId.
     */
    fun OnGalleryPlusWallpaperChanged(confInstBytes: ByteArray, senderId: Long, wallPaperId: String) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnGalleryPlusWallpaperChanged called, confInstInfo=" + oConfInstInfo + ", senderId=" + senderId + ", wallPaperId=" + wallPaperId, arrayOf<Any>())
        dispatchToObservers { it -> it.OnGalleryPlusWallpaperChanged(oConfInstInfo, senderId, wallPaperId) }
    }

    /**
     * state is an Int code that is logged through a template and dispatched as received.
     */
    fun OnGetPtUserZappStatus(confInstBytes: ByteArray, state: Int) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnGetPtUserZappStatus called, confInstInfo=$oConfInstInfo, state=$state", arrayOf<Any>())
        dispatchToObservers { it -> it.OnGetPtUserZappStatus(oConfInstInfo, state) }
    }

    /**
     * A telephone user was bound or unbound.
     * @param isBound true when bound, false when unbound
     */
    fun OnHostBindTelNotification(confInstBytes: ByteArray, operatorUserID: Long, boundUserID: Long, isBound: Boolean) {
        // Both user IDs and the bind flag are forwarded. operatorUserID and boundUserID are kept
        // separate, so listeners can tell who acted from who was affected.
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnHostBindTelNotification called, confInstInfo=" + oConfInstInfo + ", operatorUserID=" + operatorUserID + ", boundUserID=" + boundUserID + ", isBound=" + isBound, arrayOf<Any>())
        // Argument order matches the log line: operator, bound user, then the flag.
        dispatchToObservers { it -> it.OnHostBindTelNotification(oConfInstInfo, operatorUserID, boundUserID, isBound) }
    }

    /**
     * verifyError is an Int code for the given userID. This sink does not map it to any meaning.
     */
    fun OnIdpVerifyResult(confInstBytes: ByteArray, userID: Long, verifyError: Int) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnIdpVerifyResult called, confInstInfo=" + oConfInstInfo + ", userID=" + userID + ", verifyError=" + verifyError, arrayOf<Any>())
        dispatchToObservers { it -> it.OnIdpVerifyResult(oConfInstInfo, userID, verifyError) }
    }

    /**
     * The status payload stays as raw bytes and does not appear in the log.
     */
    fun OnIndicatorAppStatusUpdated(confInstBytes: ByteArray, contentBytes: ByteArray) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnIndicatorAppStatusUpdated called, confInstInfo=" + oConfInstInfo, arrayOf<Any>())
        dispatchToObservers { it -> it.OnIndicatorAppStatusUpdated(oConfInstInfo, contentBytes) }
    }

    /**
     * Only a tabID String identifies the deleted tab, and it is logged and forwarded.
     */
    fun OnIndicatorTabDeleted(confInstBytes: ByteArray, tabID: String) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnIndicatorTabDeleted called, confInstInfo=" + oConfInstInfo + ", tabID=" + tabID, arrayOf<Any>())
        dispatchToObservers { it -> it.OnIndicatorTabDeleted(oConfInstInfo, tabID) }
    }

    /**
     * The received tab arrives as serialized bytes, which listeners decode. The log shows only the
     * instance.
     */
    fun OnIndicatorTabReceived(confInstBytes: ByteArray, contentBytes: ByteArray) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnIndicatorTabReceived called, confInstInfo=" + oConfInstInfo, arrayOf<Any>())
        dispatchToObservers { it -> it.OnIndicatorTabReceived(oConfInstInfo, contentBytes) }
    }

    /**
     * The URL is logged in full and passed on without any check. Whether and how to open it is
     * left to listeners.
     */
    fun OnJumpToExternalURL(confInstBytes: ByteArray, externalURL: String) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnJumpToExternalURL called, confInstInfo=" + oConfInstInfo + ", externalURL=" + externalURL, arrayOf<Any>())
        dispatchToObservers { it -> it.OnJumpToExternalURL(oConfInstInfo, externalURL) }
    }

    /**
     * A no-argument readiness signal. The decoded instance is the only data observers get.
     */
    fun OnLaunchConfParamReady(confInstBytes: ByteArray) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnLaunchConfParamReady called, confInstInfo=" + oConfInstInfo, arrayOf<Any>())
        dispatchToObservers { it -> it.OnLaunchConfParamReady(oConfInstInfo) }
    }

    /**
     * A request carrying only the sender's ID, which is logged and forwarded.
     */
    fun OnLeaveCompanionModeReqReceived(confInstBytes: ByteArray, senderID: Long) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnLeaveCompanionModeReqReceived called, confInstInfo=" + oConfInstInfo + ", senderID=" + senderID, arrayOf<Any>())
        dispatchToObservers { it -> it.OnLeaveCompanionModeReqReceived(oConfInstInfo, senderID) }
    }

    /**
     * Response counterpart of OnLeaveCompanionModeReqReceived: isAgree and senderID are forwarded
     * in the order received.
     */
    fun OnLeaveCompanionModeRspReceived(confInstBytes: ByteArray, isAgree: Boolean, senderID: Long) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnLeaveCompanionModeRspReceived called, confInstInfo=" + oConfInstInfo + ", isAgree=" + isAgree + ", senderID=" + senderID, arrayOf<Any>())
        dispatchToObservers { it -> it.OnLeaveCompanionModeRspReceived(oConfInstInfo, isAgree, senderID) }
    }

    /**
     * The userID and the Boolean state travel together, so listeners can update one user at a
     * time.
     */
    fun OnLeavingSilentModeStatusChanged(confInstBytes: ByteArray, userID: Long, isLeavingSilentMode: Boolean) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnLeavingSilentModeStatusChanged called, confInstInfo=" + oConfInstInfo + ", userID=" + userID + ", isLeavingSilentMode=" + isLeavingSilentMode, arrayOf<Any>())
        dispatchToObservers { it -> it.OnLeavingSilentModeStatusChanged(oConfInstInfo, userID, isLeavingSilentMode) }
    }

    /**
     * requestID and senderID are both logged, so a later reply can be matched in the logs.
     */
    fun OnLocalRecordPermissionReqReceived(confInstBytes: ByteArray, requestID: String, senderID: Long) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnLocalRecordPermissionReqReceived called, confInstInfo=" + oConfInstInfo + ", requestID=" + requestID + ", senderID=" + senderID, arrayOf<Any>())
        dispatchToObservers { it -> it.OnLocalRecordPermissionReqReceived(oConfInstInfo, requestID, senderID) }
    }

    /**
     * Login succeeded.
     */
    fun OnLoginSuccess(confInstBytes: ByteArray, type: Int) {
        // type is an Int passed unchanged, and no other login data is carried.
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnLoginSuccess called, confInstInfo=$oConfInstInfo, type=$type", arrayOf<Any>())
        // Each listener gets the same decoded instance and type value.
        dispatchToObservers { it -> it.OnLoginSuccess(oConfInstInfo, type) }
    }

    /**
     * Carries only the instance and follows the standard decode, log and dispatch steps.
     */
    fun OnMsgAppInit(confInstBytes: ByteArray) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnMsgAppInit called, confInstInfo=" + oConfInstInfo, arrayOf<Any>())
        dispatchToObservers { it -> it.OnMsgAppInit(oConfInstInfo) }
    }

    /**
     * Local audio level changed. This callback is not logged.
     */
    fun OnMyAudioLevelChanged(confInstBytes: ByteArray, level: Int, isMic: Boolean) {
        // The decode still runs on every level update, so an unreadable instance drops that update
        // without any trace.
        val oConfInstInfo = decode(confInstBytes) ?: return
        // level and isMic reach observers unchanged. No threshold or smoothing is applied here.
        dispatchToObservers { it -> it.OnMyAudioLevelChanged(oConfInstInfo, level, isMic) }
    }

    /**
     * A completion signal with no payload beyond the instance.
     */
    fun OnMyRosterCompleted(confInstBytes: ByteArray) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnMyRosterCompleted called, confInstInfo=" + oConfInstInfo, arrayOf<Any>())
        dispatchToObservers { it -> it.OnMyRosterCompleted(oConfInstInfo) }
    }

    /**
     * The log line mixes concatenation and string templates. The output is the same as building it
     * one way, and renderInfo, eRunType and deviceID are all included.
     */
    fun OnMyVideoDeviceRunStarted(confInstBytes: ByteArray, renderInfo: Long, eRunType: Int, deviceID: String) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnMyVideoDeviceRunStarted called, confInstInfo=" + oConfInstInfo + ", renderInfo=$renderInfo, eRunType=$eRunType, deviceID=$deviceID", arrayOf<Any>())
        dispatchToObservers { it -> it.OnMyVideoDeviceRunStarted(oConfInstInfo, renderInfo, eRunType, deviceID) }
    }

    /**
     * Carries only the instance. Listeners decide what to show.
     */
    fun OnNeedPromptBiometricDisclaimer(confInstBytes: ByteArray) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnNeedPromptBiometricDisclaimer called, confInstInfo=" + oConfInstInfo, arrayOf<Any>())
        dispatchToObservers { it -> it.OnNeedPromptBiometricDisclaimer(oConfInstInfo) }
    }

    /**
     * reason is an Int code that is logged and forwarded without any mapping.
     */
    fun OnPTAskToLeave(confInstBytes: ByteArray, reason: Int) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnPTAskToLeave called, confInstInfo=$oConfInstInfo, reason=$reason", arrayOf<Any>())
        dispatchToObservers { it -> it.OnPTAskToLeave(oConfInstInfo, reason) }
    }

    /**
     * An invitation was sent.
     * @param name The name of someone to invite.
     */
    fun OnPTInvitationSent(confInstBytes: ByteArray, name: String) {
        // name is logged in full and forwarded as the only field besides the instance.
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnPTInvitationSent called, confInstInfo=" + oConfInstInfo + ", name=" + name, arrayOf<Any>())
        dispatchToObservers { it -> it.OnPTInvitationSent(oConfInstInfo, name) }
    }

    /**
     * Result of inviting a room system.
     */
    fun OnPTInviteRoomSystemResult(confInstBytes: ByteArray, result: Boolean, name: String, ip: String, e164num: String, type: Int, encryptedType: Int) {
        // ip and e164num are Strings that this method neither parses nor validates. type and
        // encryptedType are passed as raw Ints.
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnPTInviteRoomSystemResult called, confInstInfo=" + oConfInstInfo + ", result=" + result + ", name=" + name + ", ip=" + ip + ", e164num=" + e164num + ", type=" + type + ", encryptedType=" + encryptedType, arrayOf<Any>())
        // All six values go to the listener in the same order as in the log line.
        dispatchToObservers { it -> it.OnPTInviteRoomSystemResult(oConfInstInfo, result, name, ip, e164num, type, encryptedType) }
    }

    /**
     * The PBX compliant meeting call status changed.
     */
    fun OnPbxCompliantMeetingCallStatusChanged(confInstBytes: ByteArray, status: Int) {
        // status is a single Int code, forwarded as is.
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnPbxCompliantMeetingCallStatusChanged called, confInstInfo=$oConfInstInfo, status=" + status, arrayOf<Any>())
        dispatchToObservers { it -> it.OnPbxCompliantMeetingCallStatusChanged(oConfInstInfo, status) }
    }

    /**
     * Proctoring mode context changed
     */
    fun OnProctoringModeContextChanged(confInstBytes: ByteArray, contextBytes: ByteArray) {
        // contextBytes is handed on undecoded. Parsing it is left to listeners.
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnProctoringModeContextChanged called, confInstInfo=" + oConfInstInfo + ", contextBytes=" + contextBytes, arrayOf<Any>())
        // The same ByteArray reference reaches every observer.
        dispatchToObservers { it -> it.OnProctoringModeContextChanged(oConfInstInfo, contextBytes) }
    }

    /**
     * A promotion confirmation was received.
     */
    fun OnPromoteConfirmReceive(confInstBytes: ByteArray, agree: Boolean, userID: Long) {
        // agree and userID travel together, so listeners can tell whose confirmation arrived.
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnPromoteConfirmReceive called, confInstInfo=" + oConfInstInfo + ", agree=" + agree + ", userID=" + userID, arrayOf<Any>())
        dispatchToObservers { it -> it.OnPromoteConfirmReceive(oConfInstInfo, agree, userID) }
    }

    /**
     * Neither this callback nor OnMyAudioLevelChanged writes a log line. The decode still gates
     * dispatch.
     */
    fun OnQueryRequestResponseReceived(confInstBytes: ByteArray, isTimeOut: Boolean, answerContent: String, timestamp: Long, errorMsg: String, errorCode: Int, reqId: String) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        // All six response fields plus reqId pass through unchanged. isTimeOut is not used here to
        // suppress the other fields.
        dispatchToObservers { it -> it.OnQueryRequestResponseReceived(oConfInstInfo, isTimeOut, answerContent, timestamp, errorMsg, errorCode, reqId) }
    }

    /**
     * A single enable flag, logged and dispatched as received.
     */
    fun OnQuerySwitchStatusChanged(confInstBytes: ByteArray, enable: Boolean) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnQuerySwitchStatusChanged called, confInstInfo=" + oConfInstInfo + ", enable=" + enable, arrayOf<Any>())
        dispatchToObservers { it -> it.OnQuerySwitchStatusChanged(oConfInstInfo, enable) }
    }

    /**
     * expectSetting is an Int code. reqId and senderID are logged, so the request can be traced to
     * its reply.
     */
    fun OnReceiveChangeQueryPrivilegeSettingReqMsg(confInstBytes: ByteArray, reqId: String, senderID: Long, expectSetting: Int) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnReceiveChangeQueryPrivilegeSettingReqMsg called, confInstInfo=" + oConfInstInfo + ", reqId=" + reqId + ", senderID=" + senderID + ", expectSetting=" + expectSetting, arrayOf<Any>())
        dispatchToObservers { it -> it.OnReceiveChangeQueryPrivilegeSettingReqMsg(oConfInstInfo, reqId, senderID, expectSetting) }
    }

    /**
     * timeout and decline are separate flags, and both are forwarded without being combined.
     */
    fun OnReceiveChangeQueryPrivilegeSettingRspMsg(confInstBytes: ByteArray, timeout: Boolean, decline: Boolean) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnReceiveChangeQueryPrivilegeSettingRspMsg called, confInstInfo=" + oConfInstInfo + ", timeout=" + timeout + ", decline=" + decline, arrayOf<Any>())
        dispatchToObservers { it -> it.OnReceiveChangeQueryPrivilegeSettingRspMsg(oConfInstInfo, timeout, decline) }
    }

    /**
     * The live URL is logged in full and passed on unchecked.
     */
    fun OnReceiveLiveURL(confInstBytes: ByteArray, liveURL: String) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnReceiveLiveURL called, confInstInfo=" + oConfInstInfo + ", liveURL=" + liveURL, arrayOf<Any>())
        dispatchToObservers { it -> it.OnReceiveLiveURL(oConfInstInfo, liveURL) }
    }

    /**
     * aicOption is a Long forwarded as is. This sink does not split it into parts.
     */
    fun OnReceiveRequestToEnableAICMsg(confInstBytes: ByteArray, senderID: Long, aicOption: Long) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnReceiveRequestToEnableAICMsg called, confInstInfo=" + oConfInstInfo + ", senderID=" + senderID + ", aicOption=" + aicOption, arrayOf<Any>())
        dispatchToObservers { it -> it.OnReceiveRequestToEnableAICMsg(oConfInstInfo, senderID, aicOption) }
    }

    /**
     * Only the sender's ID accompanies this request.
     */
    fun OnReceiveRequestToEnableQueryMsg(confInstBytes: ByteArray, senderID: Long) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnReceiveRequestToEnableQueryMsg called, confInstInfo=" + oConfInstInfo + ", senderID=" + senderID, arrayOf<Any>())
        dispatchToObservers { it -> it.OnReceiveRequestToEnableQueryMsg(oConfInstInfo, senderID) }
    }

    /**
     * Same shape as OnReceiveRequestToEnableQueryMsg: senderID is the only argument besides the
     * instance.
     */
    fun OnReceiveRequestToEnableSummaryMsg(confInstBytes: ByteArray, senderID: Long) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnReceiveRequestToEnableSummaryMsg called, confInstInfo=" + oConfInstInfo + ", senderID=" + senderID, arrayOf<Any>())
        dispatchToObservers { it -> it.OnReceiveRequestToEnableSummaryMsg(oConfInstInfo, senderID) }
    }

    /**
     * reqId and senderID are both logged and forwarded in the order received.
     */
    fun OnReceiveRequestToStartQueryMsg(confInstBytes: ByteArray, reqId: String, senderID: Long) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnReceiveRequestToStartQueryMsg called, confInstInfo=" + oConfInstInfo + ", reqId=" + reqId + ", senderID=" + senderID, arrayOf<Any>())
        dispatchToObservers { it -> it.OnReceiveRequestToStartQueryMsg(oConfInstInfo, reqId, senderID) }
    }

    /**
     * Same pattern as OnReceiveRequestToStartQueryMsg, with requestID in place of reqId.
     */
    fun OnReceiveRequestToStartSummaryMsg(confInstBytes: ByteArray, requestID: String, senderID: Long) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnReceiveRequestToStartSummaryMsg called, confInstInfo=" + oConfInstInfo + ", requestID=" + requestID + ", senderID=" + senderID, arrayOf<Any>())
        dispatchToObservers { it -> it.OnReceiveRequestToStartSummaryMsg(oConfInstInfo, requestID, senderID) }
    }

    /**
     * timeout and agree are forwarded separately. No combined outcome is derived here.
     */
    fun OnReceiveStartQueryResponseMsg(confInstBytes: ByteArray, timeout: Boolean, agree: Boolean) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnReceiveStartQueryResponseMsg called, confInstInfo=" + oConfInstInfo + ", timeout=" + timeout + ", agree=" + agree, arrayOf<Any>())
        dispatchToObservers { it -> it.OnReceiveStartQueryResponseMsg(oConfInstInfo, timeout, agree) }
    }

    /**
     * isTimeout and isDecline reach listeners as two independent flags.
     */
    fun OnReceiveStartSummaryRspMsg(confInstBytes: ByteArray, isTimeout: Boolean, isDecline: Boolean) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnReceiveStartSummaryRspMsg called, confInstInfo=" + oConfInstInfo + ", isTimeout=" + isTimeout + ", isDecline=" + isDecline, arrayOf<Any>())
        dispatchToObservers { it -> it.OnReceiveStartSummaryRspMsg(oConfInstInfo, isTimeout, isDecline) }
    }

    /**
     * Four request fields follow the instance. aicOption stays a Long and switchAction an Int,
     * both unchanged.
     */
    fun OnReceiveSwitchAICRequestMsg(confInstBytes: ByteArray, requestID: String, senderID: Long, aicOption: Long, switchAction: Int) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnReceiveSwitchAICRequestMsg called, confInstInfo=" + oConfInstInfo + ", requestID=" + requestID + ", senderID=" + senderID + ", aicOption=" + aicOption + ", switchAction=" + switchAction, arrayOf<Any>())
        dispatchToObservers { it -> it.OnReceiveSwitchAICRequestMsg(oConfInstInfo, requestID, senderID, aicOption, switchAction) }
    }

    /**
     * isTimeout, isAgree and switchAction reach the listener in the order received.
     */
    fun OnReceiveSwitchAICResponseMsg(confInstBytes: ByteArray, isTimeout: Boolean, isAgree: Boolean, switchAction: Int) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnReceiveSwitchAICResponseMsg called, confInstInfo=" + oConfInstInfo + ", isTimeout=" + isTimeout + ", isDecline=" + isAgree + ", switchAction=" + switchAction, arrayOf<Any>())
        dispatchToObservers { it -> it.OnReceiveSwitchAICResponseMsg(oConfInstInfo, isTimeout, isAgree, switchAction) }
    }

    /**
     * ctaID names the item and updateAction is an Int code. Both are logged and passed on.
     */
    fun OnRecvCTAUpdateMessage(confInstBytes: ByteArray, ctaID: String, updateAction: Int) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnRecvCTAUpdateMessage called, confInstInfo=" + oConfInstInfo + ", ctaID=" + ctaID + ", updateAction=" + updateAction, arrayOf<Any>())
        dispatchToObservers { it -> it.OnRecvCTAUpdateMessage(oConfInstInfo, ctaID, updateAction) }
    }

    /**
     * Same pattern as OnRecvCTAUpdateMessage, keyed by docID.
     */
    fun OnRecvDocumentUpdateMessage(confInstBytes: ByteArray, docID: String, updateAction: Int) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnRecvDocumentUpdateMessage called, confInstInfo=" + oConfInstInfo + ", docID=" + docID + ", updateAction=" + updateAction, arrayOf<Any>())
        dispatchToObservers { it -> it.OnRecvDocumentUpdateMessage(oConfInstInfo, docID, updateAction) }
    }

    /**
     * action and isOK are logged through templates and dispatched unchanged.
     */
    fun OnRecvMoveGRConfirm(confInstBytes: ByteArray, action: Int, isOK: Boolean) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnRecvMoveGRConfirm called, confInstInfo=$oConfInstInfo, action=$action, isOK=$isOK", arrayOf<Any>())
        dispatchToObservers { it -> it.OnRecvMoveGRConfirm(oConfInstInfo, action, isOK) }
    }

    /**
     * sponsorUserID and action are forwarded in the order they arrive.
     */
    fun OnRecvMoveGRIndication(confInstBytes: ByteArray, sponsorUserID: Long, action: Int) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnRecvMoveGRIndication called, confInstInfo=" + oConfInstInfo + ", sponsorUserID=" + sponsorUserID + ", action=" + action, arrayOf<Any>())
        dispatchToObservers { it -> it.OnRecvMoveGRIndication(oConfInstInfo, sponsorUserID, action) }
    }

    /**
     * Same pattern as the CTA and document update callbacks, keyed by speakerID.
     */
    fun OnRecvSpeakerUpdateMessage(confInstBytes: ByteArray, speakerID: String, updateAction: Int) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnRecvSpeakerUpdateMessage called, confInstInfo=" + oConfInstInfo + ", speakerID=" + speakerID + ", updateAction=" + updateAction, arrayOf<Any>())
        dispatchToObservers { it -> it.OnRecvSpeakerUpdateMessage(oConfInstInfo, speakerID, updateAction) }
    }

    /**
     * destURL is forwarded whatever the value of success, so listeners check the flag first.
     */
    fun OnRequestCTAUrlResult(confInstBytes: ByteArray, success: Boolean, destURL: String) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnRequestCTAUrlResult called, confInstInfo=" + oConfInstInfo + ", success=" + success + ", destURL=" + destURL, arrayOf<Any>())
        dispatchToObservers { it -> it.OnRequestCTAUrlResult(oConfInstInfo, success, destURL) }
    }

    /**
     * A local live stream privilege request was received.
     */
    fun OnRequestLocalLiveStreamPrivilegeReceived(confInstBytes: ByteArray, paramBytes: ByteArray) {
        // paramBytes is left out of the log and passed undecoded to listeners.
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnRequestLocalLiveStreamPrivilegeReceived called, confInstInfo=$oConfInstInfo", arrayOf<Any>())
        dispatchToObservers { it -> it.OnRequestLocalLiveStreamPrivilegeReceived(oConfInstInfo, paramBytes) }
    }

    /**
     * Carries only the instance. Any password entry happens in the listeners.
     */
    fun OnRequestPassword(confInstBytes: ByteArray) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnRequestPassword called, confInstInfo=$oConfInstInfo", arrayOf<Any>())
        dispatchToObservers { it -> it.OnRequestPassword(oConfInstInfo) }
    }

    /**
     * requestID and an Int result code are logged and forwarded unchanged.
     */
    fun OnRequestRealNameAuthSMS(confInstBytes: ByteArray, requestID: String, result: Int) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnRequestRealNameAuthSMS called, confInstInfo=" + oConfInstInfo + ", requestID=" + requestID + ", result=" + result, arrayOf<Any>())
        dispatchToObservers { it -> it.OnRequestRealNameAuthSMS(oConfInstInfo, requestID, result) }
    }

    /**
     * Same shape as OnRequestCTAUrlResult: success and destURL are passed together.
     */
    fun OnRequestResourceUrlResult(confInstBytes: ByteArray, success: Boolean, destURL: String) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnRequestResourceUrlResult called, confInstInfo=" + oConfInstInfo + ", success=" + success + ", destURL=" + destURL, arrayOf<Any>())
        dispatchToObservers { it -> it.OnRequestResourceUrlResult(oConfInstInfo, success, destURL) }
    }

    /**
     * A no-argument prompt with only the instance as data.
     */
    fun OnRequestUserConfirm(confInstBytes: ByteArray) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnRequestUserConfirm called, confInstInfo=$oConfInstInfo", arrayOf<Any>())
        dispatchToObservers { it -> it.OnRequestUserConfirm(oConfInstInfo) }
    }

    /**
     * Same no-argument shape as OnRequestUserConfirm.
     */
    fun OnRequestWaitingForHost(confInstBytes: ByteArray) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnRequestWaitingForHost called, confInstInfo=$oConfInstInfo", arrayOf<Any>())
        dispatchToObservers { it -> it.OnRequestWaitingForHost(oConfInstInfo) }
    }

    /**
     * success is the only result field, forwarded unchanged.
     */
    fun OnSessionBrandingAppearanceInfoResult(confInstBytes: ByteArray, success: Boolean) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnSessionBrandingAppearanceInfoResult called, confInstInfo=" + oConfInstInfo + ", success=" + success, arrayOf<Any>())
        dispatchToObservers { it -> it.OnSessionBrandingAppearanceInfoResult(oConfInstInfo, success) }
    }

    /**
     * Result of a set operation, with the same Boolean-only shape as
     * OnSessionBrandingAppearanceInfoResult.
     */
    fun OnSetSessionBrandingAppearanceResult(confInstBytes: ByteArray, success: Boolean) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnSetSessionBrandingAppearanceResult called, confInstInfo=" + oConfInstInfo + ", success=" + success, arrayOf<Any>())
        dispatchToObservers { it -> it.OnSetSessionBrandingAppearanceResult(oConfInstInfo, success) }
    }

    /**
     * A setting status changed.
     */
    fun OnSettingStatusChanged(confInstBytes: ByteArray, settingOption: Int) {
        // settingOption is an Int code, logged through a template.
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnSettingStatusChanged called, confInstInfo=$oConfInstInfo, settingOption=$settingOption", arrayOf<Any>())
        // Each listener receives the same settingOption value.
        dispatchToObservers { it -> it.OnSettingStatusChanged(oConfInstInfo, settingOption) }
    }

    /**
     * An instance-only notice. The changed details are not part of these arguments.
     */
    fun OnShareMeetingChatInfoChanged(confInstBytes: ByteArray) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnShareMeetingChatInfoChanged called, confInstInfo=" + oConfInstInfo, arrayOf<Any>())
        dispatchToObservers { it -> it.OnShareMeetingChatInfoChanged(oConfInstInfo) }
    }

    /**
     * Start signal carrying only the instance. It pairs by name with OnShareMeetingChatStop.
     */
    fun OnShareMeetingChatStart(confInstBytes: ByteArray) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnShareMeetingChatStart called, confInstInfo=" + oConfInstInfo, arrayOf<Any>())
        dispatchToObservers { it -> it.OnShareMeetingChatStart(oConfInstInfo) }
    }

    /**
     * Stop signal with the same instance-only shape as the start callback.
     */
    fun OnShareMeetingChatStop(confInstBytes: ByteArray) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnShareMeetingChatStop called, confInstInfo=" + oConfInstInfo, arrayOf<Any>())
        dispatchToObservers { it -> it.OnShareMeetingChatStop(oConfInstInfo) }
    }

    /**
     * type is an Int and sourceId a Long, both forwarded without interpretation.
     */
    fun OnShareRenderEvent(confInstBytes: ByteArray, type: Int, sourceId: Long) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnShareRenderEvent called, confInstInfo=" + oConfInstInfo + ", type=" + type + ", sourceId=" + sourceId, arrayOf<Any>())
        dispatchToObservers { it -> it.OnShareRenderEvent(oConfInstInfo, type, sourceId) }
    }

    /**
     * The old and new join indexes are passed side by side, so listeners can see both ends of the
     * change.
     */
    fun OnSimuliveMasterVideoPlayerChanged(confInstBytes: ByteArray, oriJoinIndex: Int, nowJoinIndex: Int) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnSimuliveMasterVideoPlayerChanged called, confInstInfo=" + oConfInstInfo + ", oriJoinIndex=" + oriJoinIndex + ", nowJoinIndex=" + nowJoinIndex, arrayOf<Any>())
        dispatchToObservers { it -> it.OnSimuliveMasterVideoPlayerChanged(oConfInstInfo, oriJoinIndex, nowJoinIndex) }
    }

    /**
     * The simulive webinar auto reply status changed.
     */
    fun OnSimuliveWebinarAutoReplyStatusChanged(confInstBytes: ByteArray, isAutoReply: Boolean, replyText: String) {
        // replyText is forwarded even when isAutoReply is false, because this code does not filter
        // it.
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnSimuliveWebinarAutoReplyStatusChanged called, confInstInfo=" + oConfInstInfo + ", isAutoReply=" + isAutoReply + ", replyText=" + replyText, arrayOf<Any>())
        // isAutoReply and replyText reach listeners in the order received.
        dispatchToObservers { it -> it.OnSimuliveWebinarAutoReplyStatusChanged(oConfInstInfo, isAutoReply, replyText) }
    }

    /**
     * When receive CMR request a message.
     */
    fun OnStartCMRRequestReceived(confInstBytes: ByteArray, requestID: String, senderID: Long) {
        // requestID and senderID are logged and forwarded in the order received.
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnStartCMRRequestReceived called, confInstInfo=" + oConfInstInfo + ", requestID=" + requestID + ", senderID=" + senderID, arrayOf<Any>())
        // Each listener gets the same requestID String.
        dispatchToObservers { it -> it.OnStartCMRRequestReceived(oConfInstInfo, requestID, senderID) }
    }

    /**
     * A response to the CMR start request was received.
     */
    fun OnStartCMRRequestResponseReceived(confInstBytes: ByteArray, isTimeout: Boolean, isDecline: Boolean) {
        // isTimeout and isDecline arrive as separate flags and are never merged into one outcome
        // here.
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnStartCMRRequestResponseReceived called, confInstInfo=" + oConfInstInfo + ", isTimeout=" + isTimeout + ", isDecline=" + isDecline, arrayOf<Any>())
        // Both flags reach observers as received.
        dispatchToObservers { it -> it.OnStartCMRRequestResponseReceived(oConfInstInfo, isTimeout, isDecline) }
    }

    /**
     * Received an invitation to start live transcription.
     */
    fun OnStartLiveTranscriptRequestReceived(confInstBytes: ByteArray, fromUserID: Long, isAnonymous: Boolean) {
        // isAnonymous is forwarded next to fromUserID. This sink does not hide or change the ID
        // based on it.
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnStartLiveTranscriptRequestReceived called, confInstInfo=$oConfInstInfo, fromUserID=" + fromUserID + ", isAnonymous=" + isAnonymous, arrayOf<Any>())
        // Arguments keep their order: user ID first, then the flag.
        dispatchToObservers { it -> it.OnStartLiveTranscriptRequestReceived(oConfInstInfo, fromUserID, isAnonymous) }
    }

    /**
     * summaryEnabled is a single flag, logged and forwarded.
     */
    fun OnSummaryFeatureOnStatusChanged(confInstBytes: ByteArray, summaryEnabled: Boolean) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnSummaryFeatureOnStatusChanged called, confInstInfo=" + oConfInstInfo + ", summaryEnabled=" + summaryEnabled, arrayOf<Any>())
        dispatchToObservers { it -> it.OnSummaryFeatureOnStatusChanged(oConfInstInfo, summaryEnabled) }
    }

    /**
     * suspendFeatures is a Long forwarded whole. This code does not pick out any part of it.
     */
    fun OnSuspendMeetingReceived(confInstBytes: ByteArray, senderID: Long, suspendFeatures: Long) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnSuspendMeetingReceived called, confInstInfo=" + oConfInstInfo + ", senderID=" + senderID + ", suspendFeatures=" + suspendFeatures, arrayOf<Any>())
        dispatchToObservers { it -> it.OnSuspendMeetingReceived(oConfInstInfo, senderID, suspendFeatures) }
    }

    /**
     * The toast payload stays raw bytes, left out of the log.
     */
    fun OnToastStatusUpdated(confInstBytes: ByteArray, contentBytes: ByteArray) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnToastStatusUpdated called, confInstInfo=" + oConfInstInfo, arrayOf<Any>())
        dispatchToObservers { it -> it.OnToastStatusUpdated(oConfInstInfo, contentBytes) }
    }

    /**
     * Zapp feature settings changed.
     */
    fun OnToggleZappFeature(confInstBytes: ByteArray, state: Int) {
        // state is an Int passed to listeners without any mapping.
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnToggleZappFeature called, confInstInfo=$oConfInstInfo, isNewSwitch=$state", arrayOf<Any>())
        // The listener receives the instance and the Int state as they arrived.
        dispatchToObservers { it -> it.OnToggleZappFeature(oConfInstInfo, state) }
    }

    /**
     * result is an Int code, logged and forwarded unchanged.
     */
    fun OnUpgradeThisFreeMeeting(confInstBytes: ByteArray, result: Int) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnUpgradeThisFreeMeeting called, confInstInfo=$oConfInstInfo, result=$result", arrayOf<Any>())
        dispatchToObservers { it -> it.OnUpgradeThisFreeMeeting(oConfInstInfo, result) }
    }

    /**
     * The user is asked to confirm starting the archive.
     */
    fun OnUserConfirmStartArchive(confInstBytes: ByteArray, title: String, description: String) {
        // title and description are logged and passed in full for listeners to show.
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnUserConfirmStartArchive called, confInstInfo=" + oConfInstInfo + ", title=" + title + ", description=" + description, arrayOf<Any>())
        // The order of title then description matches the log line.
        dispatchToObservers { it -> it.OnUserConfirmStartArchive(oConfInstInfo, title, description) }
    }

    /**
     * Same title-and-description shape as OnUserConfirmStartArchive.
     */
    fun OnUserConfirmTosPrivacy(confInstBytes: ByteArray, title: String, description: String) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnUserConfirmTosPrivacy called, confInstInfo=" + oConfInstInfo + ", title=" + title + ", description=" + description, arrayOf<Any>())
        dispatchToObservers { it -> it.OnUserConfirmTosPrivacy(oConfInstInfo, title, description) }
    }

    /**
     * A user's status changed.
     * @param isMyself whether the user is the current user
     */
    fun OnUserStatusChanged(confInstBytes: ByteArray, cmd: Int, userID: Long, userAction: Int, isMyself: Boolean) {
        // Single-user counterpart of OnBatchUserStatusChanged: one userID, userAction and isMyself
        // instead of parallel arrays.
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnUserStatusChanged called, confInstInfo=" + oConfInstInfo + ", cmd=" + cmd + ", userID=" + userID + ", userAction=" + userAction + ", isMyself=" + isMyself, arrayOf<Any>())
        // cmd, userID, userAction and isMyself go to listeners unchanged.
        dispatchToObservers { it -> it.OnUserStatusChanged(oConfInstInfo, cmd, userID, userAction, isMyself) }
    }

    /**
     * type is an Int code passed through and logged through a template.
     */
    fun OnVerifyMeetingInfo(confInstBytes: ByteArray, type: Int) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnVerifyMeetingInfo called, confInstInfo=$oConfInstInfo, type=$type", arrayOf<Any>())
        dispatchToObservers { it -> it.OnVerifyMeetingInfo(oConfInstInfo, type) }
    }

    /**
     * Result counterpart of OnVerifyMeetingInfo, forwarding type and an Int result.
     */
    fun OnVerifyMeetingInfoResult(confInstBytes: ByteArray, type: Int, result: Int) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnVerifyMeetingInfoResult called, confInstInfo=" + oConfInstInfo + ", type=" + type + ", result=" + result, arrayOf<Any>())
        dispatchToObservers { it -> it.OnVerifyMeetingInfoResult(oConfInstInfo, type, result) }
    }

    /**
     * isSuccess and isGuest are separate flags. This code does not combine them.
     */
    fun OnVerifyMyGuestRoleResult(confInstBytes: ByteArray, isSuccess: Boolean, isGuest: Boolean) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnVerifyMyGuestRoleResult called, confInstInfo=" + oConfInstInfo + ", isSuccess=" + isSuccess + ", isGuest=" + isGuest, arrayOf<Any>())
        dispatchToObservers { it -> it.OnVerifyMyGuestRoleResult(oConfInstInfo, isSuccess, isGuest) }
    }

    /**
     * A single success flag is the only result field.
     */
    fun OnVerifyPasswordResult(confInstBytes: ByteArray, success: Boolean) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnVerifyPasswordResult called, confInstInfo=" + oConfInstInfo + ", success=" + success, arrayOf<Any>())
        dispatchToObservers { it -> it.OnVerifyPasswordResult(oConfInstInfo, success) }
    }

    /**
     * Seven values follow the instance: the command as an Int, then Longs for the user IDs and
     * cameraIndex, reason as an Int, and userInfo as a Long. All are logged and passed in order.
     */
    fun OnVideoFECCCmd(confInstBytes: ByteArray, command: Int, commander: Long, executive: Long, receiver: Long, cameraIndex: Long, reason: Int, userInfo: Long) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnVideoFECCCmd called, confInstInfo=" + oConfInstInfo + ", command=" + command + ", commander=" + commander + ", executive=" + executive + ", receiver=" + receiver + ", cameraIndex=" + cameraIndex + ", reason=" + reason + ", userInfo=" + userInfo, arrayOf<Any>())
        dispatchToObservers { it -> it.OnVideoFECCCmd(oConfInstInfo, command, commander, executive, receiver, cameraIndex, reason, userInfo) }
    }

    /**
     * The FECC control group changed.
     */
    fun OnVideoFECCGroupChanged(confInstBytes: ByteArray, isControlled: Boolean, isAdded: Boolean, userID: Long, isSuccess: Boolean, error: Int) {
        // Five fields describe the group change, and error is an Int forwarded whatever the value
        // of isSuccess.
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnVideoFECCGroupChanged called, confInstInfo=" + oConfInstInfo + ", isControlled=" + isControlled + ", isAdded=" + isAdded + ", userID=" + userID + ", isSuccess=" + isSuccess + ", error=" + error, arrayOf<Any>())
        // The arguments reach the listener in the order of the log line.
        dispatchToObservers { it -> it.OnVideoFECCGroupChanged(oConfInstInfo, isControlled, isAdded, userID, isSuccess, error) }
    }

    /**
     * status is a single Int, forwarded unchanged.
     */
    fun OnVideoFaceAttributeStatusChanged(confInstBytes: ByteArray, status: Int) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnVideoFaceAttributeStatusChanged called, confInstInfo=" + oConfInstInfo + ", status=" + status, arrayOf<Any>())
        dispatchToObservers { it -> it.OnVideoFaceAttributeStatusChanged(oConfInstInfo, status) }
    }

    /**
     * retCode and progress are Ints that are not checked against each other, and xmlPath is
     * forwarded as a String.
     */
    fun OnVideoLayoutDownload(confInstBytes: ByteArray, layoutID: String, xmlPath: String, retCode: Int, progress: Int) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnVideoLayoutDownload called, confInstInfo=" + oConfInstInfo + ", layoutID=" + layoutID + ", xmlPath=" + xmlPath + ", retCode=" + retCode + ", progress=" + progress, arrayOf<Any>())
        dispatchToObservers { it -> it.OnVideoLayoutDownload(oConfInstInfo, layoutID, xmlPath, retCode, progress) }
    }

    /**
     * type is an Int event code and userID the affected user. Both are passed through.
     */
    fun OnVideoRenderEvent(confInstBytes: ByteArray, type: Int, userID: Long) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnVideoRenderEvent called, confInstInfo=" + oConfInstInfo + ", type=" + type + ", userID=" + userID, arrayOf<Any>())
        dispatchToObservers { it -> it.OnVideoRenderEvent(oConfInstInfo, type, userID) }
    }

    /**
     * An instance-only status notice.
     */
    fun OnWaitingRoomPresetAudioStatusChanged(confInstBytes: ByteArray) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnWaitingRoomPresetAudioStatusChanged called, confInstInfo=" + oConfInstInfo, arrayOf<Any>())
        dispatchToObservers { it -> it.OnWaitingRoomPresetAudioStatusChanged(oConfInstInfo) }
    }

    /**
     * Same instance-only shape as the preset audio callback.
     */
    fun OnWaitingRoomPresetVideoStatusChanged(confInstBytes: ByteArray) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnWaitingRoomPresetVideoStatusChanged called, confInstInfo=" + oConfInstInfo, arrayOf<Any>())
        dispatchToObservers { it -> it.OnWaitingRoomPresetVideoStatusChanged(oConfInstInfo) }
    }

    /**
     * The webinar requires lite registration.
     */
    fun OnWebinarLiteRegRequired(confInstBytes: ByteArray) {
        // Carries only the instance, so a failed decode leaves no record of the requirement.
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnWebinarLiteRegRequired called, confInstInfo=" + oConfInstInfo, arrayOf<Any>())
        // Listeners receive just the decoded instance.
        dispatchToObservers { it -> it.OnWebinarLiteRegRequired(oConfInstInfo) }
    }

    /**
     * The webinar needs a screen name to be entered.
     */
    fun OnWebinarNeedInputScreenName(confInstBytes: ByteArray) {
        // An instance-only prompt. The name entry itself is handled by listeners.
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnWebinarNeedInputScreenName called, confInstInfo=" + oConfInstInfo, arrayOf<Any>())
        // Each listener gets the same decoded instance.
        dispatchToObservers { it -> it.OnWebinarNeedInputScreenName(oConfInstInfo) }
    }

    /**
     * The webinar needs registration.
     * @param needApproval whether the registration needs approval.
     */
    fun OnWebinarNeedRegister(confInstBytes: ByteArray, needApproval: Boolean) {
        // The log line shows only the instance, although needApproval is still passed to
        // listeners.
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnWebinarNeedRegister called, confInstInfo=" + oConfInstInfo, arrayOf<Any>())
        // needApproval reaches observers unchanged.
        dispatchToObservers { it -> it.OnWebinarNeedRegister(oConfInstInfo, needApproval) }
    }

    /**
     * isNewSwitch is a single flag, logged and forwarded.
     */
    fun OnZoomStreamingServiceSwitchChanged(confInstBytes: ByteArray, isNewSwitch: Boolean) {
        val oConfInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnZoomStreamingServiceSwitchChanged called, confInstInfo=" + oConfInstInfo + ", isNewSwitch=" + isNewSwitch, arrayOf<Any>())
        dispatchToObservers { it -> it.OnZoomStreamingServiceSwitchChanged(oConfInstInfo, isNewSwitch) }
    }
    /**
     * Every callback ends here: each method builds a lambda that calls one listener method and
     * hands it to this override. How listeners are reached is therefore decided in this one place
     * and in the delegate.
     */
    override fun dispatchToObservers(block: (ConfInstEventListener) -> Unit) {
        // All delivery is delegated, and this sink adds no filtering or ordering of its own.
        observerDelegate.dispatchToObservers(block)
    }
}
