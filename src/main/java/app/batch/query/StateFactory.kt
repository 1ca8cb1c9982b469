package app.batch.query

import app.query.Logger2
import operation.Operation

/**
 * Builds the BatchQuery for one operation, logging through the given logger.
 */
interface StateFactory {
    fun create(logger: Logger2, operation: Operation<*, *, *>): BatchQuery
}
