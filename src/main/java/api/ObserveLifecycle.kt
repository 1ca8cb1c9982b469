package api

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.compat.g_2
import kotlinx.coroutines.flow.Flow

suspend fun <T> g_2.observeLifecycle(flow: Flow<T>, onEach: (T) -> Unit) {
    // Collection starts at STARTED, is cancelled below it, and restarts from scratch on each
    // return.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect {
            onEach(it)
        }
    }
}
