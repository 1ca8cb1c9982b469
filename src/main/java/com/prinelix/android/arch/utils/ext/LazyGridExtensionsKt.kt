/*
 * Adds a grid item that spans a whole row and passes its key and content type through to the grid.
 */
package com.prinelix.android.arch.utils.ext

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

fun LazyGridScope.fullWidthItem(
    key: String? = null,
    contentType: Any? = null,
    content: @Composable () -> Unit,
) {
    item(
        key = key,
        span = { GridItemSpan(maxLineSpan) },
        contentType = contentType,
    ) {
        content()
    }
}
