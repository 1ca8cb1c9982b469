/*
 * Holds the bookmarks screen's mutable state: flows for content, error, loading, refreshing, list
 * and selected course, plus paging cursors, the query text and a shared item list. Only the
 * content, error, loading and list flows go into the single BookmarksViewState returned by
 * getViewState. Writers update these flows directly, and the UI reads them through that view
 * state. After itemList changes, publishListState must run for the list flow to reflect it.
 */
package com.prinelix.android.ui.screens.bookmarks.presentation

import androidx.lifecycle.SavedStateHandle

import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.models.PaginationPageInfo
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.bookmarks.domain.dto.BookmarksArgs
import com.prinelix.android.ui.screens.bookmarks.domain.dto.BookmarksListState

import java.util.Collections

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow

private typealias AdapterState = BookmarksListState
private typealias ListState = MutableStateFlow<BookmarksListState>

class BookmarksFlows(savedStateHandle: SavedStateHandle) :
    CommonViewModelFlows<BookmarksViewState, BookmarksArgs>(savedStateHandle) {

    internal val contentFlow = MutableStateFlow<Domain.Content?>(null)
    internal val errorFlow = MutableStateFlow<Domain.Error?>(null)
    internal val loadingFlow = MutableStateFlow(false)
    internal val refreshingFlow = MutableStateFlow(false)
    // Stays Loader until publishListState first runs.
    internal val listStateFlow: ListState = MutableStateFlow<AdapterState>(AdapterState.Loader)
    internal val selectedFlow = MutableStateFlow<CourseMainContext.Course?>(null)


    internal var queryText: String? = null

    internal var currentPageInfo = PaginationPageInfo(null, false)
    internal var lastPageInfo = PaginationPageInfo(null, false)
    // Collections.synchronizedList serializes single calls such as add or clear across threads.
    internal val itemList: MutableList<Any> =
        Collections.synchronizedList(ArrayList<Any>()) as MutableList<Any>

    private val viewState = BookmarksViewState(
        content = contentFlow,
        error = errorFlow,
        progress = loadingFlow,
        listStateFlow = listStateFlow
    )

    override val argsKey: String = simpleNameOf(BookmarksArgs::class)

    override fun getViewState(): CommonViewState = viewState

    // Emits Empty for an empty list and otherwise an immutable copy, so later edits to itemList
    // leave the emitted Items unchanged until the next publish.
    internal fun publishListState() {
        val items = itemList
        if (items.isEmpty()) {
            listStateFlow.tryEmit(AdapterState.Empty)
        } else {
            listStateFlow.tryEmit(AdapterState.Items(items.toImmutableList()))
        }
    }

}
