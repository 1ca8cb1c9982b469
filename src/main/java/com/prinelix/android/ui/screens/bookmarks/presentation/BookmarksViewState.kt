/*
 * Read-only bundle of the bookmarks screen's state flows: the selected term, all terms of the
 * course, whether the term list is expanded, and the list state, keeping the mutable flows behind
 * it.
 */
package com.prinelix.android.ui.screens.bookmarks.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.common.widjets.compose.TermSwitchItem
import com.prinelix.android.ui.screens.bookmarks.domain.dto.BookmarksListState

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow

class BookmarksViewState(
    val selectedTermFlow: StateFlow<TermSwitchItem?>,
    val termsFlow: StateFlow<ImmutableList<TermSwitchItem>>,
    val termsExpandedFlow: StateFlow<Boolean>,
    val listStateFlow: StateFlow<BookmarksListState>,
) : CommonViewState()
