/*
 * Suspending effect that passes the target index and 0 to the captured list state's f.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.compose.foundation.lazy.LazyListState

private class ScrollToIndexEffect(private val listState: LazyListState): suspend (Int) -> Unit {
    override suspend operator fun invoke(targetIndex: Int) =
        listState.animateScrollToItem(targetIndex, 0)
}
