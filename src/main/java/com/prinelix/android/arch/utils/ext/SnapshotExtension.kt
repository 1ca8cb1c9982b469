/*
 * Replaces the first element that matches predicate with its transformed value, in place. If
 * nothing matches, the list is unchanged, and an index error on the write is logged instead of
 * thrown.
 */
package com.prinelix.android.arch.utils.ext

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.prinelix.android.utils.LogUtil

internal inline fun <T> SnapshotStateList<T>.replaceFirstMatching(
    predicate: (T) -> Boolean,
    transform: (T) -> T
) {
    val index = indexOfFirst(predicate)
    if (index >= 0) {
        try {
            this[index] = transform(this[index])
        } catch (e: IndexOutOfBoundsException) {
            LogUtil.logErrorMessage(
                className = this,
                message = e.localizedMessage.orEmpty(),
                throwable = e
            )
        }
    }
}
