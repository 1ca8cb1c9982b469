/*
 * The singleton takes its observer registry from ObserverDelegate through interface delegation, so
 * registration and dispatchToObservers share one observer collection labelled "LTTTextSink". Every
 * entry point runs the same three steps in order: decode the conference instance bytes, log the
 * call with the decoded info, then dispatch to observers. Because decoding comes first, a failed
 * decode skips both the log line and the dispatch. Each entry point maps to the ConfInstListener
 * method of matching name, with SinkSub going to onSinkSub.
 */
package us.zoom.component.sdk.meetingsdk.sink.ltt

import androidx.annotation.Keep
import us.zoom.proguard.ConfInstDecoder
import us.zoom.proguard.ConfInstInfo
import us.zoom.proguard.ConfInstListener
import us.zoom.proguard.Logger2
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.ObserverDelegate

/**
 * Receives LTT text callbacks carrying encoded conference instance info,
 * decodes that info and forwards each callback to the registered observers.
 * Callbacks whose conference instance info cannot be decoded are dropped.
 */
@Keep
object ZmLTTTextSink : ObservableSink<ConfInstListener> by ObserverDelegate("LTTTextSink") {

    /**
     * Tag for every Logger2 entry written by the entry points below.
     */
    private const val TAG = "ZmLTTTextSink"

    /**
     * Single point through which all entry points turn bytes into ConfInstInfo; a null result is
     * what each caller treats as the signal to stop.
     */
    private fun decode(bytes: ByteArray): ConfInstInfo? {
        return ConfInstDecoder.decode(bytes)
    }

    fun OnEventSpeakingLanguageIncorrect(confInstBytes: ByteArray, configuredLanguage: Int, potentialLanguage: Int) {
        // Returning here on null means observers never see a callback without conference instance
        // info.
        val info = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnEventSpeakingLanguageIncorrect called, confInstInfo=$info, configuredLanguage=$configuredLanguage, potentialLanguage=$potentialLanguage")
        dispatchToObservers { onEventSpeakingLanguageIncorrect(info, configuredLanguage, potentialLanguage) }
    }

    /**
     * contentArray is handed to observers as the same array reference, neither decoded nor copied
     * here, and only op is logged, so message content stays out of the log.
     */
    fun OnLTTTextMessageReceived(confInstBytes: ByteArray, contentArray: ByteArray, op: Int) {
        val info = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnLTTTextMessageReceived called, confInstInfo=$info, op=$op")
        dispatchToObservers { onLTTTextMessageReceived(info, contentArray, op) }
    }

    fun OnMeetingSpeakingLanguageUpdated(confInstBytes: ByteArray, newLanguage: Int, oldLanguage: Int) {
        val info = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnMeetingSpeakingLanguageUpdated called, confInstInfo=$info, newLanguage=$newLanguage, oldLanguage=$oldLanguage")
        dispatchToObservers { onMeetingSpeakingLanguageUpdated(info, newLanguage, oldLanguage) }
    }

    fun OnMeetingSpeakingLanguageUpdatedByUser(confInstBytes: ByteArray, newLanguage: Int) {
        val info = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnMeetingSpeakingLanguageUpdatedByUser called, confInstInfo=$info, newLanguage=$newLanguage")
        dispatchToObservers { onMeetingSpeakingLanguageUpdatedByUser(info, newLanguage) }
    }

    fun OnStartLTTRequestApproved(confInstBytes: ByteArray) {
        val info = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnStartLTTRequestApproved called, confInstInfo=$info")
        dispatchToObservers { onStartLTTRequestApproved(info) }
    }

    /**
     * userFrom and enableTranslation are passed through unchanged; only the conference instance
     * info is decoded.
     */
    fun OnStartLTTRequestReceived(confInstBytes: ByteArray, userFrom: Long, enableTranslation: Boolean) {
        val info = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnStartLTTRequestReceived called, confInstInfo=$info, userFrom=$userFrom, enableTranslation=$enableTranslation")
        dispatchToObservers { onStartLTTRequestReceived(info, userFrom, enableTranslation) }
    }

    fun OnStatusUpdated(confInstBytes: ByteArray, status: Int) {
        val info = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnStatusUpdated called, confInstInfo=$info, status=$status")
        dispatchToObservers { onStatusUpdated(info, status) }
    }

    fun SinkSub(confInstBytes: ByteArray, language: Int, source: Int, success: Boolean) {
        val info = decode(confInstBytes) ?: return
        Logger2.log(TAG, "SinkSub called, confInstInfo=$info, language=$language, source=$source, success=$success")
        // Observers receive the success flag as given, so failed subscriptions reach them too
        // rather than being filtered here.
        dispatchToObservers { onSinkSub(info, language, source, success) }
    }
}
