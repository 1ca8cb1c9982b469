/*
 * ZmShareUISink turns raw share-session callbacks into typed listener calls. Each handler takes
 * the conference-instance state as a byte array along with scalar arguments, and decodes the bytes
 * into a ConfInstInfo. If decoding yields null, the handler drops the event. Otherwise it passes
 * TAG and a message to Logger2.a, then runs a lambda against ShareSessionListener through the
 * shared observerDelegate. Listeners subscribe with observe and leave with unobserve, and a
 * listener only sees events dispatched while it is registered.
 */
package us.zoom.component.sdk.meetingsdk.sink.share

import androidx.annotation.Keep
import us.zoom.proguard.ConfInstDecoder
import us.zoom.proguard.ConfInstInfo
import us.zoom.proguard.Logger2
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.ObserverDelegate
import us.zoom.proguard.ShareSessionListener

@Keep
object ZmShareUISink : ObservableSink<ShareSessionListener>
{
    /**
     * Used both as the log tag and as the name given to observerDelegate.
     */
    private const val TAG = "ZmShareUISink"

    /**
     * Every handler calls this first and treats a null result as a signal to return before logging
     * or dispatching, so a listener never receives a null ConfInstInfo.
     */
    private fun decode(bytes: ByteArray): ConfInstInfo? = ConfInstDecoder.decode(bytes)

    /**
     * The block runs with a ShareSessionListener as its receiver. Each handler uses this to call
     * the same-named listener method, and outside callers can also push their own listener calls
     * through here.
     */
    override fun dispatchToObservers(block: ShareSessionListener.() -> Unit) =
        observerDelegate.dispatchToObservers(block)

    /**
     * Registration goes straight to observerDelegate, so this object keeps no listener list of its
     * own.
     */
    override fun observe(observer: ShareSessionListener) = observerDelegate.observe(observer)
    /**
     * Removal also goes to observerDelegate, the same holder that observe and dispatch use.
     */
    override fun unobserve(observer: ShareSessionListener) = observerDelegate.unobserve(observer)
    /**
     * Besides TAG, this holder is the only state the object keeps, and every handler below shares
     * it.
     */
    private val observerDelegate = ObserverDelegate<ShareSessionListener>(TAG)

    /**
     * Each handler follows the same order: decode, then Logger2.a, then dispatch. Decoded info and
     * the scalar arguments reach the listener unchanged.
     */
    fun OnPresenterLayoutChanged(confInstBytes: ByteArray, shareSourceId: Long) {
        val info = decode(confInstBytes) ?: return
        Logger2.a(TAG, "OnPresenterLayoutChanged called, confInstInfo=$info, shareSourceId=$shareSourceId")
        // Inside the lambda the receiver is the listener, so this call goes to
        // ShareSessionListener.OnPresenterLayoutChanged rather than back into this sink. The other
        // handlers rely on the same receiver without writing this.
        dispatchToObservers { this.OnPresenterLayoutChanged(info, shareSourceId) }
    }

    /**
     * This handler carries only the decoded info, with no share source or port id.
     */
    fun OnShareSessionCompleted(confInstBytes: ByteArray) {
        val info = decode(confInstBytes) ?: return
        Logger2.a(TAG, "OnShareSessionCompleted called, confInstInfo=$info")
        dispatchToObservers { OnShareSessionCompleted(info) }
    }

    /**
     * The sharePortId string is passed through exactly as received, with no check for an empty
     * value.
     */
    fun OnCaptureShareFailed(confInstBytes: ByteArray, sharePortId: String) {
        val info = decode(confInstBytes) ?: return
        Logger2.a(TAG, "OnCaptureShareFailed called, confInstInfo=${info}, sharePortId=${sharePortId}")
        dispatchToObservers { OnCaptureShareFailed(info, sharePortId) }
    }

    /**
     * If decode returns null, the listener's OnDeclineRemoteControlResponseReceived is never
     * called for this event.
     */
    fun OnDeclineRemoteControlResponseReceived(confInstBytes: ByteArray, shareSourceId: Long) {
        val info = decode(confInstBytes) ?: return
        Logger2.a(TAG, "OnRemoteControllingStatusChanged called, confInstInfo=$info, shareSourceId=$shareSourceId")
        dispatchToObservers { OnDeclineRemoteControlResponseReceived(info, shareSourceId) }
    }

    /**
     * This handler forwards shareSourceId unchanged alongside the decoded info.
     */
    fun OnEnterRemoteControllingStatus(confInstBytes: ByteArray, shareSourceId: Long) {
        val info = decode(confInstBytes) ?: return
        Logger2.a(TAG, "OnEnterRemoteControllingStatus called, confInstInfo=$info, shareSourceId=$shareSourceId")
        dispatchToObservers { OnEnterRemoteControllingStatus(info, shareSourceId) }
    }

    /**
     * When decoding yields null, the event is lost entirely: nothing is queued or retried.
     */
    fun OnFirstFrameReceived(confInstBytes: ByteArray, shareSourceId: Long) {
        val info = decode(confInstBytes) ?: return
        Logger2.a(TAG, "OnFirstFrameReceived called, confInstInfo=$info, shareSourceId=$shareSourceId")
        dispatchToObservers { OnFirstFrameReceived(info, shareSourceId) }
    }

    /**
     * This handler follows the same decode, log and dispatch sequence with shareSourceId.
     */
    fun OnGotRemoteControlPrivilege(confInstBytes: ByteArray, shareSourceId: Long) {
        val info = decode(confInstBytes) ?: return
        Logger2.a(TAG, "OnGotRemoteControlPrivilege called, confInstInfo=$info, shareSourceId=$shareSourceId")
        dispatchToObservers { OnGotRemoteControlPrivilege(info, shareSourceId) }
    }

    /**
     * This handler follows the same decode, log and dispatch sequence with shareSourceId.
     */
    fun OnLeaveRemoteControllingStatus(confInstBytes: ByteArray, shareSourceId: Long) {
        val info = decode(confInstBytes) ?: return
        Logger2.a(TAG, "OnLeaveRemoteControllingStatus called, confInstInfo=$info, shareSourceId=$shareSourceId")
        dispatchToObservers { OnLeaveRemoteControllingStatus(info, shareSourceId) }
    }

    /**
     * This handler follows the same decode, log and dispatch sequence with shareSourceId.
     */
    fun OnLostRemoteControlPrivilege(confInstBytes: ByteArray, shareSourceId: Long) {
        val info = decode(confInstBytes) ?: return
        Logger2.a(TAG, "OnLostRemoteControlPrivilege called, confInstInfo=$info, shareSourceId=$shareSourceId")
        dispatchToObservers { OnLostRemoteControlPrivilege(info, shareSourceId) }
    }

    /**
     * This handler follows the same decode, log and dispatch sequence with shareSourceId.
     */
    fun OnNewShareSourceViewable(confInstBytes: ByteArray, shareSourceId: Long) {
        val info = decode(confInstBytes) ?: return
        Logger2.a(TAG, "OnNewShareSourceViewable called, confInstInfo=$info, shareSourceId=$shareSourceId")
        dispatchToObservers { OnNewShareSourceViewable(info, shareSourceId) }
    }

    /**
     * All four extra arguments are forwarded in the same order. The message is built by joining
     * three string pieces with +.
     */
    fun OnPTStartAppShare(confInstBytes: ByteArray, app: String, vendor: String, previewUrl: String, fromDeepLink: Boolean) {
        val info = decode(confInstBytes) ?: return
        Logger2.a(TAG, "OnPTStartAppShare called, confInstInfo=$info, app=$app, vendor=$vendor" + ", previewUrl=$previewUrl" + ", fromDeepLink=$fromDeepLink")
        dispatchToObservers { OnPTStartAppShare(info, app, vendor, previewUrl, fromDeepLink) }
    }

    /**
     * Both ids are Longs forwarded as given, with shareSourceId first and newControlUserId second.
     */
    fun OnRemoteControlPrivilegeChanged(confInstBytes: ByteArray, shareSourceId: Long, newControlUserId: Long) {
        val info = decode(confInstBytes) ?: return
        Logger2.a(TAG, "OnRemoteControlPrivilegeChanged called, confInstInfo=$info, shareSourceId=$shareSourceId, newControlUserId=$newControlUserId")
        dispatchToObservers { OnRemoteControlPrivilegeChanged(info, shareSourceId, newControlUserId) }
    }

    /**
     * requestuserId is forwarded in the third position, and its name keeps its casing here.
     */
    fun OnRemoteControlRequestReceived(confInstBytes: ByteArray, shareSourceId: Long, requestuserId: Long) {
        val info = decode(confInstBytes) ?: return
        Logger2.a(TAG, "OnRemoteControlRequestReceived called, confInstInfo=$info, shareSourceId=$shareSourceId, requestuserId=$requestuserId")
        dispatchToObservers { OnRemoteControlRequestReceived(info, shareSourceId, requestuserId) }
    }

    /**
     * This handler has the same argument shape as OnRemoteControlPrivilegeChanged but dispatches
     * to a separate listener method.
     */
    fun OnRemoteControllingStatusChanged(confInstBytes: ByteArray, shareSourceId: Long, newControlUserId: Long) {
        val info = decode(confInstBytes) ?: return
        Logger2.a(TAG, "OnRemoteControllingStatusChanged called, confInstInfo=$info, shareSourceId=$shareSourceId, newControlUserId=$newControlUserId")
        dispatchToObservers { OnRemoteControllingStatusChanged(info, shareSourceId, newControlUserId) }
    }

    /**
     * senderId is the only scalar argument, and it is forwarded unchanged.
     */
    fun OnRequestedToStartShareDesktopForProctoringMode(confInstBytes: ByteArray, senderId: Long) {
        val info = decode(confInstBytes) ?: return
        Logger2.a(TAG, "OnRequestedToStartShareDesktopForProctoringMode called, confInstInfo=$info, senderId=$senderId")
        dispatchToObservers { OnRequestedToStartShareDesktopForProctoringMode(info, senderId) }
    }

    /**
     * msg, reason and dwData are forwarded as raw Ints. This sink does not interpret them, so any
     * meaning is up to the listener.
     */
    fun OnShareCapturerStatusChanged(confInstBytes: ByteArray, sharePortId: String, msg: Int, reason: Int, dwData: Int) {
        val info = decode(confInstBytes) ?: return
        Logger2.a(TAG, "OnShareCapturerStatusChanged called, confInstInfo=$info, sharePortId=$sharePortId, msg=$msg, reason=$reason, dwData=$dwData")
        dispatchToObservers { OnShareCapturerStatusChanged(info, sharePortId, msg, reason, dwData) }
    }

    /**
     * This handler follows the same decode, log and dispatch sequence with shareSourceId.
     */
    fun OnShareContentFlashDetected(confInstBytes: ByteArray, shareSourceId: Long) {
        val info = decode(confInstBytes) ?: return
        Logger2.a(TAG, "OnShareContentFlashDetected called, confInstInfo=$info, shareSourceId=$shareSourceId")
        dispatchToObservers { OnShareContentFlashDetected(info, shareSourceId) }
    }

    /**
     * The new size is not an argument here, so the listener gets only the info and the source id.
     */
    fun OnShareContentSizeChanged(confInstBytes: ByteArray, shareSourceId: Long) {
        val info = decode(confInstBytes) ?: return
        Logger2.a(TAG, "OnShareContentSizeChanged called, confInstInfo=$info, shareSourceId=$shareSourceId")
        dispatchToObservers { OnShareContentSizeChanged(info, shareSourceId) }
    }

    /**
     * type is a raw Int handed to the listener without mapping or range checks.
     */
    fun OnShareSettingTypeChanged(confInstBytes: ByteArray, type : Int) {
        val info = decode(confInstBytes) ?: return
        Logger2.a(TAG, "OnShareSettingTypeChanged called, confInstInfo=$info, type=$type")
        dispatchToObservers { OnShareSettingTypeChanged(info, type) }
    }

    /**
     * The Boolean is forwarded under the name supportRemoteContorl, exactly as spelled here.
     */
    fun OnShareSourceAnnotationSupportPropertyChanged(confInstBytes: ByteArray, shareSourceId: Long, supportRemoteContorl: Boolean) {
        val info = decode(confInstBytes) ?: return
        Logger2.a(TAG, "OnShareSourceAnnotationSupportPropertyChanged called, confInstInfo=$info, shareSourceId=$shareSourceId, supportRemoteContorl=$supportRemoteContorl")
        dispatchToObservers { OnShareSourceAnnotationSupportPropertyChanged(info, shareSourceId, supportRemoteContorl) }
    }

    /**
     * audioMuted is forwarded as the third argument.
     */
    fun OnShareSourceAudioSharingPropertyChanged(confInstBytes: ByteArray, shareSourceId: Long, audioMuted: Boolean) {
        val info = decode(confInstBytes) ?: return
        Logger2.a(TAG, "OnShareSourceAudioSharingPropertyChanged called, confInstInfo=$info, shareSourceId=$shareSourceId, audioMuted=$audioMuted")
        dispatchToObservers { OnShareSourceAudioSharingPropertyChanged(info, shareSourceId, audioMuted) }
    }

    /**
     * Closing a source is dispatched like every other event. This object keeps no per-source state
     * to clear.
     */
    fun OnShareSourceClosed(confInstBytes: ByteArray, shareSourceId: Long) {
        val info = decode(confInstBytes) ?: return
        Logger2.a(TAG, "OnShareSourceClosed called, confInstInfo=$info, shareSourceId=$shareSourceId")
        dispatchToObservers { OnShareSourceClosed(info, shareSourceId) }
    }

    /**
     * contentType is a raw Int passed through unchanged.
     */
    fun OnShareSourceContentTypeChanged(confInstBytes: ByteArray, shareSourceId: Long, contentType: Int) {
        val info = decode(confInstBytes) ?: return
        Logger2.a(TAG, "OnShareSourceContentTypeChanged called, confInstInfo=$info, shareSourceId=$shareSourceId, contentType=$contentType")
        dispatchToObservers { OnShareSourceContentTypeChanged(info, shareSourceId, contentType) }
    }

    /**
     * This handler has the same argument shape as the annotation property handler above, but calls
     * a different listener method.
     */
    fun OnShareSourceRemoteControlSupportPropertyChanged(confInstBytes: ByteArray, shareSourceId: Long, supportRemoteContorl: Boolean) {
        val info = decode(confInstBytes) ?: return
        Logger2.a(TAG, "OnShareSourceRemoteControlSupportPropertyChanged called, confInstInfo=$info, shareSourceId=$shareSourceId, supportRemoteContorl=$supportRemoteContorl")
        dispatchToObservers { OnShareSourceRemoteControlSupportPropertyChanged(info, shareSourceId, supportRemoteContorl) }
    }

    /**
     * paused is forwarded as the third argument.
     */
    fun OnShareSourceSendStatusChanged(confInstBytes: ByteArray, shareSourceId: Long, paused: Boolean) {
        val info = decode(confInstBytes) ?: return
        Logger2.a(TAG, "OnShareSourceSendStatusChanged called, confInstInfo=$info, shareSourceId=$shareSourceId, paused=$paused")
        dispatchToObservers { OnShareSourceSendStatusChanged(info, shareSourceId, paused) }
    }
    /**
     * toBoRooms is forwarded unchanged with the source id.
     */
    fun OnShareSourceToBORoomsStatusChanged(confInstBytes: ByteArray, shareSourceId: Long, toBoRooms: Boolean) {
        val info = decode(confInstBytes) ?: return
        Logger2.a(TAG, "OnShareSourceToBORoomsStatusChanged called, confInstInfo=$info, shareSourceId=$shareSourceId, toBoRooms=$toBoRooms")
        dispatchToObservers { OnShareSourceToBORoomsStatusChanged(info, shareSourceId, toBoRooms) }
    }

    /**
     * shareSourceId is still passed to the listener here.
     */
    fun OnShareSourceVideoSharingPropertyChanged(confInstBytes: ByteArray, shareSourceId: Long, enableVideoSharing: Boolean) {
        val info = decode(confInstBytes) ?: return
        Logger2.a(TAG, "OnShareSourceVideoSharingPropertyChanged called, confInstInfo=${info}, enableVideoSharing=${enableVideoSharing}")
        dispatchToObservers { OnShareSourceVideoSharingPropertyChanged(info, shareSourceId, enableVideoSharing) }
    }

    /**
     * This handler follows the same decode, log and dispatch sequence with shareSourceId.
     */
    fun OnShareSpotlightChanged(confInstBytes: ByteArray, shareSourceId: Long) {
        val info = decode(confInstBytes) ?: return
        Logger2.a(TAG, "OnShareSpotlightChanged called, confInstInfo=$info, shareSourceId=$shareSourceId")
        dispatchToObservers { OnShareSpotlightChanged(info, shareSourceId) }
    }

    /**
     * avaliable is forwarded under that spelling, with no source id.
     */
    fun OnShareToBORoomsAvailableStatusChanged(confInstBytes: ByteArray, avaliable: Boolean) {
        val info = decode(confInstBytes) ?: return
        Logger2.a(TAG, "OnShareToBORoomsAvailableStatusChanged called, confInstInfo=${info}, avaliable=${avaliable}")
        dispatchToObservers { OnShareToBORoomsAvailableStatusChanged(info, avaliable) }
    }

    /**
     * This handler follows the same decode, log and dispatch sequence with shareSourceId.
     */
    fun OnSharerScreensParamUpdated(confInstBytes: ByteArray, shareSourceId: Long) {
        val info = decode(confInstBytes) ?: return
        Logger2.a(TAG, "OnSharerScreensParamUpdated called, confInstInfo=$info, shareSourceId=$shareSourceId")
        dispatchToObservers { OnSharerScreensParamUpdated(info, shareSourceId) }
    }

    /**
     * This handler follows the same decode, log and dispatch sequence with shareSourceId.
     */
    fun OnStartReceivingShareContent(confInstBytes: ByteArray, shareSourceId: Long) {
        val info = decode(confInstBytes) ?: return
        Logger2.a(TAG, "OnStartReceivingShareContent called, confInstInfo=$info, shareSourceId=$shareSourceId")
        dispatchToObservers { OnStartReceivingShareContent(info, shareSourceId) }
    }

    /**
     * Start, failure and stop of sending are three separate handlers, each keyed by a sharePortId
     * string.
     */
    fun OnStartSendShare(confInstBytes: ByteArray, sharePortId: String) {
        val info = decode(confInstBytes) ?: return
        Logger2.a(TAG, "OnStartSendShare called, confInstInfo=${info}, sharePortId=${sharePortId}")
        dispatchToObservers { OnStartSendShare(info, sharePortId) }
    }

    /**
     * This handler dispatches to OnStartSendShareFailed with the port id unchanged.
     */
    fun OnStartSendShareFailed(confInstBytes: ByteArray, sharePortId: String) {
        val info = decode(confInstBytes) ?: return
        Logger2.a(TAG, "OnStartSendShareFailed called, confInstInfo=${info}, sharePortId=${sharePortId}")
        dispatchToObservers { OnStartSendShareFailed(info, sharePortId) }
    }

    /**
     * This handler pairs with OnStopViewPureComputerAudio below, and both take shareSourceId.
     */
    fun OnStartViewPureComputerAudio(confInstBytes: ByteArray, shareSourceId: Long) {
        val info = decode(confInstBytes) ?: return
        Logger2.a(TAG, "OnStartViewPureComputerAudio called, confInstInfo=$info, shareSourceId=$shareSourceId")
        dispatchToObservers { OnStartViewPureComputerAudio(info, shareSourceId) }
    }

    /**
     * This handler is the counterpart of OnStartSendShare and takes the same argument shape.
     */
    fun OnStopSendShare(confInstBytes: ByteArray, sharePortId: String) {
        val info = decode(confInstBytes) ?: return
        Logger2.a(TAG, "OnStopSendShare called, confInstInfo=${info}, sharePortId=${sharePortId}")
        dispatchToObservers { OnStopSendShare(info, sharePortId) }
    }

    /**
     * This last handler drops the event on a failed decode like all the others.
     */
    fun OnStopViewPureComputerAudio(confInstBytes: ByteArray, shareSourceId: Long) {
        val info = decode(confInstBytes) ?: return
        Logger2.a(TAG, "OnStopViewPureComputerAudio called, confInstInfo=$info, shareSourceId=$shareSourceId")
        dispatchToObservers { OnStopViewPureComputerAudio(info, shareSourceId) }
    }
}
