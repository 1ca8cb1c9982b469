/*
 * Read-only bundle of the bookmarks screen's state flows for content, error, progress and list
 * state, keeping the mutable flows behind it.
 */
package com.prinelix.android.ui.screens.bookmarks.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.screens.bookmarks.domain.dto.BookmarksListState

import kotlinx.coroutines.flow.StateFlow

class BookmarksViewState(
    val content: StateFlow<Domain.Content?>,
    val error: StateFlow<Domain.Error?>,
    val progress: StateFlow<Boolean>,
    val listStateFlow: StateFlow<BookmarksListState>,
) : CommonViewState()
