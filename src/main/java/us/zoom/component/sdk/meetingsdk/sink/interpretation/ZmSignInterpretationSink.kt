/*
 * Receives sign-language interpretation events that carry encoded conference-instance bytes,
 * decodes those bytes, logs the event and forwards it to every registered
 * SignInterpretationObserver. Registration and dispatch all go through one ObserverDelegate held
 * by this singleton, so every event reaches the same observer list. An event is dropped silently
 * whenever decoding returns null.
 */
package us.zoom.component.sdk.meetingsdk.sink.interpretation

import androidx.annotation.Keep
import us.zoom.proguard.ConfInstDecoder
import us.zoom.proguard.Logger2
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.ObserverDelegate
import us.zoom.proguard.SignInterpretationObserver

@Keep
object ZmSignInterpretationSink : ObservableSink<SignInterpretationObserver> {
    private const val TAG = "ZmSignInterpretationSink"


    /**
     * All observe, unobserve and dispatch calls share this one delegate, so observers added once
     * receive all three event kinds.
     */
    private val delegate = ObserverDelegate<SignInterpretationObserver>(
        "SignInterpretationSink",
    )

    override fun observe(observer: SignInterpretationObserver) = delegate.observe(observer)

    override fun unobserve(observer: SignInterpretationObserver) = delegate.unobserve(observer)

    override fun dispatchToObservers(block: SignInterpretationObserver.() -> Unit) = delegate.dispatchToObservers(block)

    private fun decode(bytes: ByteArray) = ConfInstDecoder.decode(bytes)

    fun OnBatchSignLanguageInterpreterAllowedToTalkStatusChanged(
        confInstBytes: ByteArray,
        userIDArray: LongArray,
        isAllowTalkArray: BooleanArray,
    ) {
        // A null decode result returns before logging or dispatch, so observers never get an event
        // without decoded conference info.
        val decode = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnBatchSignLanguageInterpreterAllowedToTalkStatusChanged called, confInstInfo=$decode")
        dispatchToObservers {
            // Both arrays are forwarded as given, without copying.
            onBatchSignLanguageInterpreterAllowedToTalkStatusChanged(decode, userIDArray, isAllowTalkArray)
        }
    }


    fun OnBatchSignLanguageInterpreterUserStatusChanged(
        confInstBytes: ByteArray,
        userIDArray: LongArray,
        optionsArray: LongArray,
    ) {
        val decode = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnBatchSignLanguageInterpreterUserStatusChanged called, confInstInfo=$decode")
        dispatchToObservers {
            // The options values pass through as raw Longs and are not interpreted here.
            onBatchSignLanguageInterpreterUserStatusChanged(decode, userIDArray, optionsArray)
        }
    }


    fun OnSignLanguageInterpretationStatusChange(
        confInstBytes: ByteArray,
        oldStatus: Int,
        newStatus: Int,
    ) {
        val decode = decode(confInstBytes) ?: return
        Logger2.log(TAG, "OnSignLanguageInterpretationStatusChange called, confInstInfo=$decode, oldStatus=$oldStatus, newStatus=$newStatus")
        dispatchToObservers {
            // The old and new statuses are forwarded as raw Ints, unchanged.
            onSignLanguageInterpretationStatusChange(decode, oldStatus, newStatus)
        }
    }
}
