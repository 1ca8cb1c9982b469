/*
 * Holds batching settings: off by default, a 10 millisecond interval and at most 10 queries per
 * batch.
 */
package app.batch

import java.util.concurrent.TimeUnit

data class BatchConfig (
        val batchingEnabled: Boolean = false,
        val batchIntervalMs: Long =
                TimeUnit.MILLISECONDS.toMillis(10),
        val maxBatchSize: Int = 10)
