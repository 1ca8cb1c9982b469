/*
 * Runs a caller's action over and over on the main thread, spacing starts at least
 * PLAYBACK_DELAY_MS apart; each new launch cancels the previous loop.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain

import kotlinx.coroutines.CoroutineScope
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlaybackJobHandler(
    private val scope: CoroutineScope
) {

    /**
     * The running loop, cancelled by the next launchPlayback call.
     */
    internal var job: Job? = null
    /**
     * Kept across launches, so a relaunch within the interval still waits out the remainder.
     */
    private var lastStartTime = 0L

    fun launchPlayback(action: suspend CoroutineScope.() -> Unit) {
        job?.cancel()
        // Failures of the action are swallowed instead of reaching the scope
        val exceptionHandler = CoroutineExceptionHandler { _, _ -> }
        val supervisor = SupervisorJob(scope.coroutineContext[Job])
        val coroutineContext = supervisor + Dispatchers.Default + exceptionHandler
        job = scope.launch(coroutineContext) {
            repeat(Int.MAX_VALUE) {
                // Keep at least PLAYBACK_DELAY_MS between two runs of the action
                val elapsed = System.currentTimeMillis() - lastStartTime
                // Example: 200 ms elapsed gives a 300 ms wait; a clock going backwards counts as 0
                // and gives the full 500 ms.
                val delayTime = (PLAYBACK_DELAY_MS - min(PLAYBACK_DELAY_MS, max(elapsed, 0L)))
                if (delayTime > 0) {
                    delay(delayTime)
                }
                // Stamped before the action runs, so the action's own duration counts toward the
                // gap.
                lastStartTime = System.currentTimeMillis()
                withContext(Dispatchers.Main) {
                    action()
                }
            }
        }
        // The supervisor completes once the loop ends, so it does not stay behind as a child of the scope.
        supervisor.complete()
    }
}
