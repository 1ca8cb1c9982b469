/*
 * Creates Unit shared flows for one-off and replayed signals, sends an event without suspending,
 * and collects a flow from Compose while a LaunchedEffect runs.
 */
package com.prinelix.android.arch.utils.ext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * With no replay and one spare slot, emitting never suspends, and a signal sent while nobody
 * collects is lost.
 */
fun createEventFlow() =
    MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

/**
 * A replay of one keeps the latest signal for collectors that arrive later.
 */
fun <T> createStickyFlow() =
    MutableSharedFlow<T>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

fun SingleEventFlow<Unit>.emitEvent() {
    tryEmit(Unit)
}

@Composable
fun <T> Flow<T>.collectAsEffect(
    key: Any? = Unit,
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend (T) -> Unit
) {
    // Changing key cancels the running collection and restarts it; flowOn runs block in context.
    LaunchedEffect(key) {
        onEach(block).flowOn(context)
            .launchIn(this)
    }
}
