/*
 * Contract for a delegate whose work runs inside the suspending runAsync call, which returns its
 * result.
 */
package com.prinelix.android.arch.presentation.adapter

fun interface ViewStateAsyncDelegate<T> {
    suspend fun runAsync(): T
}
