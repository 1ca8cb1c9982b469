/*
 * Runs a block on the coroutine dispatcher chosen by an integer matching an
 * IZmBusinessLineThreadMode ordinal, either waiting up to 300 ms for its result or starting it
 * without waiting. Unspecified runs the block inline on the caller, Main maps to Dispatchers.Main,
 * and Worker or any other value maps to Dispatchers.Default. Every call builds a fresh
 * CoroutineScope, so calls share no state.
 */
package us.zoom.component.blbase.blcore.utils

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import us.zoom.component.blbase.blcore.messenger.IZmBusinessLineThreadMode
import us.zoom.proguard.Logger2

/**
 * Runs [block] on the dispatcher matching [threadMode] and blocks the caller until it finishes.
 * Returns null if the block does not complete within 300 ms.
 */
fun <T> runInThreadModeBlocked(threadMode: Int, block: () -> T): T? {
    // Unspecified skips dispatching, so the block runs on the calling thread with no timeout.
    if (threadMode == IZmBusinessLineThreadMode.Unspecified.ordinal) {
        return block()
    }
    val dispatcher = when (threadMode) {
        IZmBusinessLineThreadMode.Main.ordinal -> {
            // A caller already on the main thread runs the block inline, since waiting here would
            // block the thread the task needs.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                return block()
            }
            Dispatchers.Main
        }

        IZmBusinessLineThreadMode.Worker.ordinal -> {
            Dispatchers.Default
        }

        else -> {
            // Unknown values, such as an out-of-range ordinal, fall back to the worker dispatcher.
            Dispatchers.Default
        }
    }
    // async starts the task at once in its own scope, before the wait below begins.
    val task = CoroutineScope(dispatcher).async {
        block()
    }

    val maxExecTime = 300L
    return runBlocking {
        try {
            withTimeout(maxExecTime) {
                task.await()
            }
        } catch (e: TimeoutCancellationException) {
            Logger2.log("runInThreadModeBlocked", "Waiting timeout, maxExecTime=${maxExecTime}ms")
            // Cancellation is cooperative, so a block that never suspends may keep running after
            // null is returned.
            task.cancel()
            null
        }
    }
}

/**
 * Runs [block] on the dispatcher matching [threadMode] without waiting for it to finish.
 */
fun <T> runInThreadModeNonBlocked(threadMode: Int, block: () -> T) {
    if (threadMode == IZmBusinessLineThreadMode.Unspecified.ordinal) {
        block()
        return
    }
    val dispatcher = when (threadMode) {
        IZmBusinessLineThreadMode.Main.ordinal -> {
            Dispatchers.Main
        }

        IZmBusinessLineThreadMode.Worker.ordinal -> {
            Dispatchers.Default
        }

        else -> {
            Dispatchers.Default
        }
    }
    // launch returns immediately and the block's return value is discarded.
    CoroutineScope(dispatcher).launch {
        block()
    }
}
