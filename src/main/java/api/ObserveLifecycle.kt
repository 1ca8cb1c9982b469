/*
 * Collects a flow only while the activity is at least STARTED, cancelling collection on stop and
 * restarting it on the next start; the suspend call returns only once the lifecycle is destroyed.
 */
package api

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.Flow

suspend fun <T> AppCompatActivity.observeLifecycle(flow: Flow<T>, onEach: (T) -> Unit) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect {
            onEach(it)
        }
    }
}
