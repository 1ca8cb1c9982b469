/*
 * Pairs an Apollo interceptor request with its interceptor callback, so both travel together as
 * one queued entry.
 */
package app.batch

import com.apollographql.apollo.interceptor.ApolloInterceptor

data class QueryToBatch (
        val request: ApolloInterceptor.InterceptorRequest,
        val callback: ApolloInterceptor.CallBack
    )
