/*
 * A singleton that decodes a conference-instance byte payload into a ConfInstInfo and sends
 * raise-hand index changes to registered RaiseHandUniversalUiObserver instances. One
 * ObserverDelegate holds the observers and does the fan-out. OnRaiseHandIndexArrayChanged decodes,
 * logs and then dispatches in that order, so nothing is sent for undecodable input.
 */
package us.zoom.component.sdk.meetingsdk.sink.universalui

import androidx.annotation.Keep

import us.zoom.proguard.ConfInstDecoder
import us.zoom.proguard.ConfInstInfo
import us.zoom.proguard.Logger2
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.ObserverDelegate
import us.zoom.proguard.RaiseHandUniversalUiObserver

@Keep
object ZmRaiseHandUniversalUISink : ObservableSink<RaiseHandUniversalUiObserver> {
    private const val TAG = "ZmRaiseHandUniversalUISink"

    private val delegate = ObserverDelegate<RaiseHandUniversalUiObserver>("ZmRaiseHandUniversalUISink")

    override fun observe(observer: RaiseHandUniversalUiObserver) {
        delegate.observe(observer)
    }

    override fun unobserve(observer: RaiseHandUniversalUiObserver) {
        delegate.unobserve(observer)
    }

    override fun dispatchToObservers(block: (RaiseHandUniversalUiObserver) -> Unit) {
        delegate.dispatchToObservers(block)
    }

    private fun decode(instInfoBytes: ByteArray): ConfInstInfo? {
        return ConfInstDecoder.decode(instInfoBytes)
    }

    fun OnRaiseHandIndexArrayChanged(confInstBytes: ByteArray) {
        // When decode returns null, the call stops here, so neither the debug log nor any observer
        // callback happens for that payload.
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.debug(TAG, "OnRaiseHandIndexArrayChanged called, confInstInfo=${confInstInfo}")
        dispatchToObservers { observer ->
            observer.onRaiseHandIndexArrayChanged(confInstInfo)
        }
    }
}
