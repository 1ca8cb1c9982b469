/*
 * A composable extension on LazyItemScope that takes an item index; any call throws
 * NullPointerException instead of emitting UI.
 */
package com.prinelix.android.arch.presentation.bottomSheetPickerCompose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ItemsListItemContent {
    @Composable
    operator fun LazyItemScope.invoke(index: Int): Unit = throw NullPointerException()
}
