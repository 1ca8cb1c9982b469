/*
 * Turns a GraphQL subscription about learning started on another device into a flow of Response
 * values. Each Apollo response whose data holds the value becomes ResponseSuccess. A response
 * missing data or the value becomes ResponseFailed with the response's errors. When the stream
 * throws, the cause is logged, the flow waits and subscribes again.
 */
package com.prinelix.android.repository.lesson

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import com.apollographql.apollo.api.ApolloResponse
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.graphQL.StreamingRestrictionSubscription
import com.prinelix.android.models.Response
import com.prinelix.android.repository.CommonRepository
import com.prinelix.android.utils.LogUtil
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retryWhen

class LearningInteractionRepository @Inject constructor(@ApplicationContext context: Context) : CommonRepository(context) {


    /**
     * Apollo's own retry is switched off, so reconnecting is left to retryWhen, which answers true
     * for every cause and attempt and so resubscribes without limit.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun learningOnAnotherDeviceSubscription() =
        client.subscription(StreamingRestrictionSubscription())
            .retryOnError(false)
            .toFlow()
            .map<ApolloResponse<StreamingRestrictionSubscription.Data>, Response<Boolean>> { response ->
                response.data?.learningStartedOnAnotherDeviceV2?.ok?.let { value ->
                    Response.ResponseSuccess(value)
                } ?: Response.ResponseFailed(ApiError(response.errors), false)
            }
            .retryWhen { cause, _ ->
                LogUtil.logErrorMessage(this,"GraphQL StreamingRestrictionSubscription error:",  throwable = cause)

                // 60000 ms is one minute, so a failing socket is retried at most once a minute.
                delay(60000L)

                LogUtil.logErrorMessage(this, "GraphQL StreamingRestrictionSubscription connect retry:", )

                true //if you return true on your label block - you enter in a subscribe block again

            }
            .catch {
                LogUtil.logErrorMessage(this, "GraphQL StreamingRestrictionSubscription fatal crash:", throwable = it)
                emit(Response.ResponseFailed(ApiError(it, ApiErrorType.SOCKET_DISCONNECTED), false))
            }
}
