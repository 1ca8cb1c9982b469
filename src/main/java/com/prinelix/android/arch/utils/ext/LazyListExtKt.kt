/*
 * Reports whether the list's final item is currently visible; an empty list gives false, because
 * no visible item exists.
 */
package com.prinelix.android.arch.utils.ext

import androidx.compose.foundation.lazy.LazyListState

fun LazyListState.isLastItemVisible(): Boolean {
    val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
    return lastVisibleItem?.index == layoutInfo.totalItemsCount - 1
}
