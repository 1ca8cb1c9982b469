/*
 * Hands each value to a single collector through a buffered channel, while lastValue keeps the
 * latest value for direct reads.
 */
package com.prinelix.android.arch.domain.dto

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow

class SingleEventFlow<T> : Flow<T> {
    private val channel = Channel<T>(Channel.BUFFERED)
    var lastValue: T? = null

    override suspend fun collect(collector: FlowCollector<T>) = channel.receiveAsFlow().collect(collector)

    fun tryEmit(value: T) {
        lastValue = value
        // trySend never suspends, so once the buffer is full the value is dropped even though
        // lastValue was already updated.
        channel.trySend(value)
    }

    suspend fun emit(value: T) {
        lastValue = value
        channel.send(value)
    }
}
