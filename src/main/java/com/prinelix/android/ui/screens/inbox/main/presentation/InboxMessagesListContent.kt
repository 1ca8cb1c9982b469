/*
 * Fills a lazy list with one row per entry of the view state's items, built through
 * RenderMessagesItems and RenderMessagesItemContent, the latter carrying the click callback. After
 * registering the rows, it launches a scroll to the first selected message on the given coroutine
 * scope.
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
        // Launched on every invocation, after the rows are added; it moves the list only when the
        // first selected message is off screen, so with nothing selected, or the selected message
        // visible, a rebuild leaves the list where the user scrolled it.
        this.scope.launch {
            scrollToFirstSelected(viewState, listState)
        }
    }
}
