/*
 * A singleton that relays two kinds of events to registered AicUniversalUiObserver instances,
 * handing registration and fan-out to one ObserverDelegate. Each event method builds a
 * RoomConfInstInfo and passes it, with the event's argument, to every observer through
 * dispatchToObservers. No state is kept between events apart from the observer registry.
 */
package us.zoom.component.sdk.meetingsdk.sink.universalui

import androidx.annotation.Keep

import us.zoom.proguard.AicUniversalUiObserver
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.ObserverDelegate
import us.zoom.proguard.RoomConfInstInfo

@Keep
object ZmAicUniversalUiSink : ObservableSink<AicUniversalUiObserver> {
    private const val TAG = "ZmAicUniversalUiSink"

    private val delegate = ObserverDelegate<AicUniversalUiObserver>("AicUniversalUiSink")

    override fun observe(observer: AicUniversalUiObserver) {
        delegate.observe(observer)
    }

    override fun unobserve(observer: AicUniversalUiObserver) {
        delegate.unobserve(observer)
    }

    override fun dispatchToObservers(block: (AicUniversalUiObserver) -> Unit) {
        delegate.dispatchToObservers(block)
    }

    fun onAicUiNeedDoAction(params: String) {
        // One instance is shared by all observers of this event
        val confInstInfo = RoomConfInstInfo(1)
        dispatchToObservers { observer ->
            observer.onAicUiNeedDoAction(confInstInfo, params)
        }
    }

    fun onAicZappMsgRecevied(cmd: Int) {
        // No decoding step comes before this dispatch, so every call reaches all registered
        // observers.
        val confInstInfo = RoomConfInstInfo(1)
        dispatchToObservers { observer ->
            observer.onAicZappMsgReceived(confInstInfo, cmd)
        }
    }
}
