package app.batch

import app.batch.query.BatchQuery

/**
 * Function object that returns only the request of a queued pair and drops its callback.
 */
object QueryRequestSelector : (QueryToBatch) -> BatchQuery.Request {
    override fun invoke(
            queryToBatch: QueryToBatch): BatchQuery.Request {
        return queryToBatch.request
    }
}
