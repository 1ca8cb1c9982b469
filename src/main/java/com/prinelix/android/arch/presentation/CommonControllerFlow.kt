/*
 * Base of a controller's state holder: the mutable flows it writes to, and the read-only
 * CommonControllerSharedFlow built from them that observers collect. The helpers make flows for
 * one-off events (no replay) and for sticky values (the latest is replayed to late collectors).
 */
package com.prinelix.android.arch.presentation

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

abstract class CommonControllerFlow<SF : CommonControllerSharedFlow> {

    abstract val sharedFlow: SF

    /** Emitting never suspends; an event sent while nobody collects is lost. */
    protected fun <T> createEventFlow(): MutableSharedFlow<T> =
        MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** Keeps the latest value for collectors that arrive later. */
    protected fun <T> createStickyFlow(): MutableSharedFlow<T> =
        MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
}
