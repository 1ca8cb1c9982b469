package app.batch

import app.batch.query.BatchQuery

/**
 * Pairs a batch request with its callback so the two stay together.
 */
data class QueryToBatch (
        val request: BatchQuery.Request,
        val callback: BatchQuery.Callback
    )
