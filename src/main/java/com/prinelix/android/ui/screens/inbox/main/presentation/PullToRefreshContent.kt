/*
 * Fills a pull-to-refresh box with a full-size LazyColumn driven by the shared listState.
 * Horizontal padding is added only on tablets in portrait. The list's content comes from
 * InboxMessagesListContent and is cached against its inputs.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.isTabletPortrait
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxUIEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Content of the pull-to-refresh box: the messages list, padded horizontally on tablets in portrait.
 */
@Composable
internal fun BoxScope.PullToRefreshContent(
    listState: LazyListState,
    viewState: InboxViewState,
    onEvent: (InboxUIEvent) -> Unit,
    scope: CoroutineScope,
) {
    // Any other device or orientation gets zero padding, so the rows run edge to edge.
    val relativePadding = if (isTabletPortrait()) {
        val spacing = SpacingLarge
        PaddingValues(horizontal = spacing)
    } else {
        PaddingValues()
    }

    // The content builder is rebuilt only when one of these four keys changes. Otherwise the
    // LazyColumn receives the same content across recompositions.
    val content = remember(viewState, onEvent, scope, listState) {
        InboxMessagesListContent(listState, viewState, onEvent, scope)
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = relativePadding,
        content = content,
    )
}
