/*
 * Wraps a stream of Response objects as a flow of plain values. Successful results pass straight
 * through, connection failures are rethrown to the collector, and any other failure becomes a null
 * emission so that subscribers can tell it apart from a result.
 */
package com.prinelix.android.arch.domain.interactor

import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.models.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * upstream - внутренний flow, результат которого отдает эта "прослойка". Тип - Response
 */
class HandleSubscriptionFlow(
    private val upstream: Flow<Response<*>?>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { response ->
            when (response) {
                is Response.ResponseSuccess -> {
                    // Пустой объект - тоже успех подписки
                    collector.emit(response.result)
                }

                else -> {
                    // Every response that is not a success is handled as a failure here.
                    val error = (response as Response.ResponseFailed<*>).error
                    // Ошибки соединения пробрасываются дальше
                    when (error.type) {
                        // Only these three error types stop the collection by throwing the
                        // ApiError itself. Any other type, for example a server-side rejection,
                        // emits null, and collection continues with the next upstream item.
                        ApiErrorType.SOCKET_DISCONNECTED, ApiErrorType.SERVER_CONNECTION_ERROR, ApiErrorType.NETWORK_ERROR -> throw error

                        else -> {}
                    }
                    // null - ошибка подписки
                    collector.emit(null)
                }
            }
        }
    }

}
