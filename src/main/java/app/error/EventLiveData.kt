/*
 * Makes LiveData deliver each set value only once. setValue raises a pending flag, and each
 * observer is wrapped so that the first delivery clears it; later or re-attached observers then
 * skip that value.
 */
package app.error

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean

class EventLiveData<T> : MutableLiveData<T>() {
    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Delivers only once per pending value.
        super.observe(owner, Observer { if (pending.compareAndSet(true, false)) observer.onChanged(it) })
    }

    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }
}
