package app.error

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.w_2
import java.util.concurrent.atomic.AtomicBoolean

class EventLiveData<T> : w_2<T>() {
    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, ObserverAdapter(this, observer))
    }

    override fun j(t: T?) {
        // The flag is raised before the super call, so it is already true during it.
        pending.set(true)
        super.j(t)
    }
}
