/*
 * A function object that pulls the interceptor request out of a queued QueryToBatch, so it can be
 * passed wherever a mapping from batch entries to requests is expected.
 */
package app.batch

import com.apollographql.apollo.interceptor.ApolloInterceptor

object QueryRequestSelector : (QueryToBatch) -> ApolloInterceptor.InterceptorRequest {
    override fun invoke(
            queryToBatch: QueryToBatch): ApolloInterceptor.InterceptorRequest {
        return queryToBatch.request
    }
}
