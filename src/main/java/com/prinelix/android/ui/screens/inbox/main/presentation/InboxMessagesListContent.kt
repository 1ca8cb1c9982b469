/*
 * Fills a lazy list with one row per entry of the view state's items, built through
 * RenderMessagesItems and RenderMessagesItemContent, the latter carrying the click callback. After
 * registering the rows, it launches a scroll on the given coroutine scope.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl

import kotlinx.coroutines.launch

public class InboxMessagesListContent(
    private val listState: androidx.compose.foundation.lazy.LazyListState,
    private val viewState: InboxViewState,
    private val onMessageClick: (Any) -> Unit,
    private val scope: kotlinx.coroutines.CoroutineScope,
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        val items = this.viewState.items
        val size = items.size
        lazyListScope.items(
            size,
            null,
            RenderMessagesItems(items),
            ComposableLambdaImpl(802480018, RenderMessagesItemContent(items, this.onMessageClick), true),
        )
        // Launched on every invocation, after the rows are added; the index is
        // viewState.items.size read when the coroutine runs, which is one past the last row, e.g.
        // 5 for rows 0 to 4.
        this.scope.launch {
            listState.scrollToItem(viewState.items.size)
        }
    }
}
