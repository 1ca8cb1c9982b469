/*
 * Holds the bookmarks screen's mutable state: flows for the selected term, the course's terms,
 * the term list's expanded flag and the list state, plus paging cursors of the linked and
 * unlinked bookmark lists and a shared item list. The four flows go into the single
 * BookmarksViewState exposed as viewState. Writers update these flows directly, and the UI reads
 * them through that view state. After itemList changes, publishListState must run for the list
 * flow to reflect it.
 */
package com.prinelix.android.ui.screens.bookmarks.presentation

import androidx.lifecycle.SavedStateHandle

import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.models.PaginationPageInfo
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.common.widjets.compose.TermSwitchItem
import com.prinelix.android.ui.screens.bookmarks.domain.dto.BookmarksArgs
import com.prinelix.android.ui.screens.bookmarks.domain.dto.BookmarksListItem
import com.prinelix.android.ui.screens.bookmarks.domain.dto.BookmarksListState

import java.util.Collections

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow

class BookmarksFlows(savedStateHandle: SavedStateHandle) :
    CommonViewModelFlows<BookmarksViewState, BookmarksArgs>(savedStateHandle) {

    internal val selectedTermFlow = MutableStateFlow<TermSwitchItem?>(null)
    internal val termsFlow = MutableStateFlow<ImmutableList<TermSwitchItem>>(persistentListOf())
    internal val termsExpandedFlow = MutableStateFlow(false)
    // Stays Loader until publishListState first runs.
    internal val listStateFlow = MutableStateFlow<BookmarksListState>(BookmarksListState.Loader)

    // Paging of the term's linked bookmarks, then of the course's unlinked ones; a page is asked
    // for only while hasNextPage holds, and a reload starts both again from a null cursor.
    internal var currentPageInfo = PaginationPageInfo(null, false)
    internal var unlinkedPageInfo = PaginationPageInfo(null, false)
    // Collections.synchronizedList serializes single calls such as add or clear across threads.
    internal val itemList: MutableList<BookmarksListItem> =
        Collections.synchronizedList(ArrayList<BookmarksListItem>())

    override val viewState = BookmarksViewState(
        selectedTermFlow = selectedTermFlow,
        termsFlow = termsFlow,
        termsExpandedFlow = termsExpandedFlow,
        listStateFlow = listStateFlow
    )

    override val argsKey: String = simpleNameOf(BookmarksArgs::class)

    // Emits Empty for an empty list and otherwise an immutable copy, so later edits to itemList
    // leave the emitted Items unchanged until the next publish.
    internal fun publishListState() {
        val items = synchronized(itemList) { itemList.toImmutableList() }
        if (items.isEmpty()) {
            listStateFlow.tryEmit(BookmarksListState.Empty)
        } else {
            listStateFlow.tryEmit(BookmarksListState.Items(items.toImmutableList()))
        }
    }

}
