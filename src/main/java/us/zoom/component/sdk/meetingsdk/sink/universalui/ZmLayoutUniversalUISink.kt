/*
 * A singleton that turns a conference-instance byte payload into a ConfInstInfo and sends a
 * video-order update to registered LayoutUniversalUiObserver instances. Registration and dispatch
 * go through one ObserverDelegate. OnVideoOrderUpdated decodes first, then logs, then dispatches,
 * so observers only see events whose bytes decoded.
 */
package us.zoom.component.sdk.meetingsdk.sink.universalui

import androidx.annotation.Keep

import us.zoom.proguard.ConfInstDecoder
import us.zoom.proguard.ConfInstInfo
import us.zoom.proguard.LayoutUniversalUiObserver
import us.zoom.proguard.Logger2
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.ObserverDelegate

@Keep
object ZmLayoutUniversalUISink : ObservableSink<LayoutUniversalUiObserver> {
    private const val TAG = "ZmLayoutUniversalUISink"

    private val delegate = ObserverDelegate<LayoutUniversalUiObserver>("ZmLayoutUniversalUISink")

    override fun observe(observer: LayoutUniversalUiObserver) {
        delegate.observe(observer)
    }

    override fun unobserve(observer: LayoutUniversalUiObserver) {
        delegate.unobserve(observer)
    }

    override fun dispatchToObservers(block: (LayoutUniversalUiObserver) -> Unit) {
        delegate.dispatchToObservers(block)
    }

    private fun decode(instInfoBytes: ByteArray): ConfInstInfo? {
        return ConfInstDecoder.decode(instInfoBytes)
    }

    fun OnVideoOrderUpdated(confInstBytes: ByteArray) {
        // A null decode result ends the call quietly: nothing is logged and no observer is
        // notified for that payload.
        val confInstInfo = decode(confInstBytes) ?: return
        Logger2.debug(TAG, "OnVideoOrderUpdated called, confInstInfo=${confInstInfo}")
        dispatchToObservers { observer ->
            observer.onVideoOrderUpdated(confInstInfo)
        }
    }
}
