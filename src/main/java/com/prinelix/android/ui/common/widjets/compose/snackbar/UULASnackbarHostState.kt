/*
 * Shows snackbars one at a time, and each caller suspends until its snackbar is dismissed.
 * showSnackbar locks the mutex, publishes data holding its continuation into Compose state, then
 * waits. dismiss resumes the caller, the finally block clears the state, and the next waiting
 * caller gets the lock.
 */
package com.prinelix.android.ui.common.widjets.compose.snackbar

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Stable
class UULASnackbarHostState {

    /**
     * The mutex is held for a snackbar's whole lifetime, so concurrent callers queue.
     */
    private val mutex = Mutex()

    internal val currentSnackbarData: MutableState<SnackbarData?> = mutableStateOf(null)

    // Suspends until the shown snackbar is dismissed; snackbars are shown one at a time
    suspend fun showSnackbar(visuals: SnackbarVisuals): Unit = mutex.withLock {
        try {
            suspendCancellableCoroutine { continuation ->
                currentSnackbarData.value = SnackbarDataImpl(visuals, continuation)
            }
        } finally {
            // This also runs on cancellation, so state never outlives its caller.
            currentSnackbarData.value = null
        }
    }

    internal class SnackbarDataImpl(
        override val visuals: SnackbarVisuals,
        private val continuation: CancellableContinuation<Unit>,
    ) : SnackbarData {

        override suspend fun dismiss() {
            // The isActive guard makes a repeated or late dismiss a no-op rather than a double
            // resume.
            if (continuation.isActive) continuation.resume(Unit)
            delay(300)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false

            other as SnackbarDataImpl

            if (visuals != other.visuals) return false
            // Each showing has its own continuation, so identical visuals still compare unequal.
            return continuation == other.continuation
        }

        override fun hashCode(): Int {
            var result = visuals.hashCode()
            result = 31 * result + continuation.hashCode()
            return result
        }
    }
}
