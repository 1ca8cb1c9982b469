/*
 * Fills a LazyListScope with one row per picker item: the scope gets items.size entries, and
 * ContentListItem builds their content from the list, lambda, callback and key.
 */
package com.prinelix.android.arch.presentation.bottomSheetPickerCompose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl

import kotlinx.collections.immutable.ImmutableList

internal class LazyColumnContent(
    val items: ImmutableList<CommonBottomSheetPicker.Item>,
    val itemContent: ComposableLambdaImpl,
    val callback: CommonBottomSheetPicker.Callback,
    val key: String?
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // An empty list gives a count of zero, so the scope gets no rows.
        val count = items.size
        scope.items(
            count = count,
            key = null,
            itemContent = ContentListItem(items, itemContent, callback, key)
        )
    }
}
