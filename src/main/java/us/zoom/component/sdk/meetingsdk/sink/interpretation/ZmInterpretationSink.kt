/*
 * Receives interpretation events as conference-instance bytes plus extra arguments, decodes the
 * bytes into a ConfInstInfo, logs the call and forwards it to every registered
 * InterpretationObserver. Because it is an object, it acts as one shared hub: anyone who calls
 * observe gets the events from every caller of the On methods. Registration, removal and fan-out
 * are all handed to one ObserverDelegate, so that delegate's rules on duplicates and ordering
 * decide how observers are called.
 */
package us.zoom.component.sdk.meetingsdk.sink.interpretation

import androidx.annotation.Keep
import us.zoom.proguard.ConfInstDecoder
import us.zoom.proguard.ConfInstInfo
import us.zoom.proguard.InterpretationObserver
import us.zoom.proguard.Logger2
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.ObserverDelegate

@Keep
object ZmInterpretationSink : ObservableSink<InterpretationObserver> {

    private const val TAG = "ZmInterpretationSink"

    /**
     * The string passed here only labels the delegate, and every observer of this sink is held by
     * this single delegate.
     */
    private val delegate = ObserverDelegate<InterpretationObserver>("InterpretationSink")

    override fun observe(observer: InterpretationObserver) {
        delegate.observe(observer)
    }

    override fun unobserve(observer: InterpretationObserver) {
        delegate.unobserve(observer)
    }

    override fun dispatchToObservers(block: InterpretationObserver.() -> Unit) {
        delegate.dispatchToObservers(block)
    }

    /**
     * A null result means the bytes could not be decoded into a ConfInstInfo. Each On method then
     * returns before logging, so the event is dropped with no log entry.
     */
    private fun decode(confInstInfoBytes: ByteArray): ConfInstInfo? = ConfInstDecoder.decode(confInstInfoBytes)

    fun OnInterpretationStart(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnInterpretationStart called, confInstInfo=$confInstInfo")
        dispatchToObservers { onInterpretationStart(confInstInfo) }
    }

    fun OnInterpretationStop(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnInterpretationStop called, confInstInfo=$confInstInfo")
        dispatchToObservers { onInterpretationStop(confInstInfo) }
    }

    /**
     * userID and changeType are passed through as given, and nothing here checks their range.
     */
    fun OnInterpreterInfoChanged(confInstBytes: ByteArray, userID: Long, changeType: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnInterpreterInfoChanged called, confInstInfo=$confInstInfo, userID=$userID, changeType=$changeType")
        dispatchToObservers { onInterpreterInfoChanged(confInstInfo, userID, changeType) }
    }

    fun OnInterpreterListChanged(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnInterpreterListChanged called, confInstInfo=$confInstInfo")
        dispatchToObservers { onInterpreterListChanged(confInstInfo) }
    }

    fun OnInterpreterListenLanChanged(confInstBytes: ByteArray, listenLanguage: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnInterpreterListenLanChanged called, confInstInfo=$confInstInfo, listenLanguage=$listenLanguage")
        dispatchToObservers { onInterpreterListenLanChanged(confInstInfo, listenLanguage) }
    }

    fun OnParticipantActiveLanChanged(confInstBytes: ByteArray, userID: Long) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnParticipantActiveLanChanged called, confInstInfo=$confInstInfo, userID=$userID")
        dispatchToObservers { onParticipantActiveLanChanged(confInstInfo, userID) }
    }

    fun OnParticipantActiveLanInvalid(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnParticipantActiveLanInvalid called, confInstInfo=$confInstInfo")
        dispatchToObservers { onParticipantActiveLanInvalid(confInstInfo) }
    }

}
