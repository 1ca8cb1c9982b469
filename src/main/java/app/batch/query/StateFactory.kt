package app.batch.query

import app.query.Logger2
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.interceptor.ApolloInterceptor

/**
 * Builds the interceptor for one operation, logging through the given logger.
 */
interface StateFactory {
    fun create(logger: Logger2, operation: Operation<*, *, *>): ApolloInterceptor
}
