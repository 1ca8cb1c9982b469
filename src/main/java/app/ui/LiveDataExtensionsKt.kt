/*
 * Adds a debounce to LiveData: the MediatorLiveData emits only after the source has stayed quiet
 * for delayMillis.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun <T> LiveData<T>.debounce(
    delayMillis: Long = 1000L,
    coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)
) = MediatorLiveData<T>().apply {
    var job: Job? = null
    addSource(this@debounce) {
        // Restart the delay on every new value; only the last one is forwarded.
        job?.cancel()
        job = coroutineScope.launch {
            delay(delayMillis)
            // Reads the source's current value when the delay ends. With 1000 ms and updates at 0,
            // 400 and 900 ms, one value is set at 1900 ms.
            this@apply.value = this@debounce.value
        }
    }
}
