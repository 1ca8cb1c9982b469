/*
 * Contract for a delegate whose work runs inside the suspending runAsync call.
 */
package com.prinelix.android.arch.presentation.adapter

interface ViewStateAsyncDelegate<T> {
    suspend fun runAsync()
}
