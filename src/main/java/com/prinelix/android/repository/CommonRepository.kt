/*
 * Wraps an Apollo GraphQL client so that queries, mutations and subscriptions all return the app's
 * Response type. The client comes lazily from the Hilt singleton graph, and subclasses may replace
 * it. sendQuery and sendMutation run once and pass the ApolloResponse to toResponse, which calls
 * the mapper only when no error is found. subscribe returns a Flow that maps each message and
 * reconnects after a one-minute pause whenever the stream fails.
 */
package com.prinelix.android.repository

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Subscription
import com.prinelix.android.BuildConfig
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.di.qualifiers.ApolloMainClient
import com.prinelix.android.di.qualifiers.ApolloNoPersistedQueriesClient
import com.prinelix.android.models.Response
import com.prinelix.android.utils.LogUtil
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retryWhen
import kotlin.math.ceil
import dagger.hilt.android.qualifiers.ApplicationContext

open class CommonRepository(appContext: Context) {

    @ApplicationContext val context: Context = appContext

    /**
     * Evaluated on the first read of client, and only then does the lambda touch entryPointLazy,
     * so the later declaration works as long as client is not read during construction. While
     * isEnabled is true the client without persisted queries is used, otherwise the main client.
     */
    private val clientLazy = lazy{ entryPointLazy.value.let { if (isEnabled) it.getSubscriptionClient() else it.getApolloClient() } }
    /**
     * Every call below goes through this getter, so overriding it redirects queries, mutations and
     * subscriptions alike.
     */
    open val client: ApolloClient get() = clientLazy.value

    open val isEnabled: Boolean = true

    private val entryPointLazy = lazy{ EntryPointAccessors.fromApplication(context, CommonRepositoryEntryPoint::class.java) }

    /** The app's feature switches, for repositories whose query depends on one. */
    val featureController: IFeatureController get() = entryPointLazy.value.getFeatureController()

    private val retryCountLazy = lazy{ BuildConfig.GRAPH_QL_FETCH_RETRY_COUNT }
    val maxRetries: Int get() = retryCountLazy.value

    /** The screen density rounded up to a whole number: the dpr that image arguments take. */
    val dpr: Int get() = ceil(context.resources.displayMetrics.density).toInt()

    fun <D : Subscription.Data, T> subscribe(
        subscription: Subscription<D>,
        mapper: (ApolloResponse<D>) -> T?,
        operationName: String
    ): Flow<Response<T>> {
        // Apollo's own retry is switched off so that reconnection is handled only by retryWhen
        // below.
        val flow = client.subscription(subscription).retryOnError(false).toFlow()
        return flow.map<ApolloResponse<D>, Response<T>> {
            val result = mapper(it)
            if(result != null)
                Response.ResponseSuccess(result)
            else{
                // A null mapper result becomes a failure: GraphQL errors are used when present,
                // otherwise the response's exception is wrapped.
                it.errors?.let{errors->
                    Response.ResponseFailed(
                        ApiError(errors)
                    )
                } ?: Response.ResponseFailed(
                    ApiError(it.exception)
                )
            }
        }
            .retryWhen { cause, _ ->
                LogUtil.logErrorMessage(this,"GraphQL $operationName error:", throwable = cause)
                // Waits 60000 ms, one minute, before each resubscription, so a failing stream
                // reconnects at most once a minute.
                delay(60000L)
                LogUtil.logErrorMessage(this,"GraphQL $operationName connect retry:")
                true // always resubscribe after the delay
            }
            .catch { throwable ->
                LogUtil.logErrorMessage(this,"GraphQL $operationName fatal crash:", throwable = throwable)
                emit(Response.ResponseFailed(
                    ApiError(
                        throwable,
                        ApiErrorType.SOCKET_DISCONNECTED
                    )
                ))
            }
    }

    companion object{

        fun <T : Operation.Data, D> toResponse(response: ApolloResponse<T>,mapper:(ApolloResponse<T>)->Response<D>): Response<D>{
            // A transport exception takes precedence and its cause goes into ApiError; GraphQL
            // errors are used only when there is no exception.
            val apolloError = response.exception?.let {
                ApiError(it.cause)
            } ?: ApiError(response.errors)

            // The mapper runs only when the built ApiError reports type NONE; any other type
            // returns ResponseFailed without calling it.
            if (apolloError.type == ApiErrorType.NONE)
                return mapper(response)
            else
                return Response.ResponseFailed(apolloError)
        }

    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface CommonRepositoryEntryPoint {
        fun getFeatureController(): IFeatureController
        @ApolloMainClient
        fun getApolloClient(): ApolloClient
        @ApolloNoPersistedQueriesClient
        fun getSubscriptionClient(): ApolloClient
    }

    suspend fun <T : Mutation.Data, D> sendMutation(
        mutation: Mutation<T>,
        mapper:(ApolloResponse<T>)->Response<D>): Response<D>{
        val response=client.mutation(mutation).execute()
        return toResponse(response,mapper)
    }

    suspend fun <T : Query.Data, D> sendQuery(
        query: Query<T>,
        mapper:(ApolloResponse<T>)->Response<D>): Response<D>{
        val response=client.query(query).execute()
        return toResponse(response,mapper)
    }

}
