package app.screen

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.ApolloMutationCall
import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.cache.normalized.CacheKey

/**
 * Apollo repository base of the request holders: each call is enqueued with the holder's callback
 * and returned, so the holder can cancel it.
 */
open class BaseScreen {

    lateinit var apolloClient: ApolloClient

    fun <D : Operation.Data, T, V : Operation.Variables> query(
        query: Query<D, T, V>,
        callback: ApolloCall.Callback<T>
    ): ApolloQueryCall<T> = apolloClient.query(query).also { it.enqueue(callback) }

    fun <D : Operation.Data, T, V : Operation.Variables> mutate(
        mutation: Mutation<D, T, V>,
        callback: ApolloCall.Callback<T>
    ): ApolloMutationCall<T> = apolloClient.mutate(mutation).also { it.enqueue(callback) }

    /**
     * Drops the normalized-cache record stored under key.
     */
    fun clearCache(key: String) {
        apolloClient.apolloStore.remove(CacheKey.from(key)).execute()
    }
}
