/*
 * Renders the bookmarks screen from four state flows exposed by a view state and sends every user
 * action back as a BookmarksUIEvent. BookmarksScreen collects the flows, draws a toolbar and an
 * optional TermsSwitcherList, then a pull-to-refresh area whose body switches between loader,
 * empty and item-list content. Both scrolling and pulling send LoadMoreBookmarks: true marks a
 * pull refresh and false marks a paging request. BookmarksScreenWithViewModel connects a view
 * model's viewState and onUIEvent to the screen.
 */
package com.prinelix.android.ui.screens.bookmarks.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.stringResource

import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.isLastItemVisible
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.DefaultSpacing
import com.prinelix.android.ui.common.widjets.compose.TermsSwitcherList
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.tabletContentFixedWidth
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.screens.bookmarks.domain.dto.BookmarksListState
import com.prinelix.android.ui.screens.bookmarks.domain.dto.BookmarksUIEvent
import com.prinelix.android.ui.screens.bookmarks.presentation.BookmarksViewModel
import com.prinelix.android.ui.screens.bookmarks.presentation.BookmarksViewState

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BookmarksScreen(
    viewState: () -> BookmarksViewState,
    onUIEvent: (BookmarksUIEvent) -> Unit,
) {
    // viewState is invoked once per flow on each recomposition, and collectAsState subscribes to
    // each flow, so the screen recomposes whenever any of the four emits.
    val selectedTerm by viewState().selectedTermFlow.collectAsState()
    val terms by viewState().termsFlow.collectAsState()
    val termsExpanded by viewState().termsExpandedFlow.collectAsState()
    val state by viewState().listStateFlow.collectAsState()

    // Screen layout container
    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        UULAToolbar(
            startButton = ToolbarButton.defaultImageButton { onUIEvent(BookmarksUIEvent.NavigateBack) },
            title = ToolbarTitle.SmallTitle(text = stringResource(R.string.bookmarks_title)),
        )

        // Content switch with limited width for tablet/phone
        val selected = selectedTerm
        if (selected != null) {
            // Shown once a term is selected. A term click maps to NewTermClicked and a header
            // click to CurrentTermClicked. The header is centred on tablets and aligned to the
            // end on phones.
            TermsSwitcherList(
                selected = selected,
                allItems = terms,
                isExpanded = termsExpanded,
                onSelectionChanged = { onUIEvent(BookmarksUIEvent.NewTermClicked(it)) },
                onHeaderClicked = { onUIEvent(BookmarksUIEvent.CurrentTermClicked) },
                modifier = Modifier.tabletContentFixedWidth().padding(DefaultSpacing),
                horizontal = if (isTablet()) Alignment.CenterHorizontally else Alignment.End,
                style = FontStyle.FOCUS_MEDIUM
            )
        }

        // Switch states with pullrefresh checking
        val isDismissed = remember { mutableStateOf(false) }
        // remember keeps the refresh flag and the pull state across recompositions, and scope ties
        // the refresh coroutine to this composition.
        val pullToRefresh = rememberPullToRefreshState()
        val scope = rememberCoroutineScope()
        PullToRefreshBox(
            isRefreshing = isDismissed.value,
            onRefresh = {
                scope.launch {
                    // The flag is raised, the refresh event is sent and the indicator snaps back
                    // to zero before the flag is cleared. The spinner therefore shows only while
                    // snapTo suspends, and any loading the event starts is not awaited here.
                    isDismissed.value = true
                    onUIEvent(BookmarksUIEvent.LoadMoreBookmarks(true))
                    pullToRefresh.snapTo(0f)
                    isDismissed.value = false
                }
            },
            state = pullToRefresh,
            modifier = Modifier
                .weight(1f)
                .tabletContentFixedWidth()
                .clipToBounds(),
        ) {
            // Content switch container with paging and loading placeholder
            when (state) {
                BookmarksListState.Loader ->
                    BookmarksLoadingScreen() // Loading placeholder

                BookmarksListState.Empty ->
                    BookmarksEmptyState() // Empty state placeholder

                is BookmarksListState.Items -> {
                    val listState = rememberLazyListState()

                    // derivedStateOf wraps the last-item check so the effect below reacts only
                    // when its boolean result changes, not on every scroll offset.
                    val salonsShouldLoadMore = remember { derivedStateOf { listState.isLastItemVisible() } }
                    // Keyed on both the flag and state, so a new Items value restarts the effect.
                    // If the condition still holds after a page arrives, another
                    // LoadMoreBookmarks(false) is sent.
                    LaunchedEffect(salonsShouldLoadMore.value, state) {
                        if (salonsShouldLoadMore.value)
                            onUIEvent(BookmarksUIEvent.LoadMoreBookmarks(false))
                    }

                    // The cast is needed because state is a delegated property, so the is-check
                    // above does not smart-cast it.
                    val items = (state as BookmarksListState.Items).items

                    BookmarksItemsList(
                        modifier = Modifier.padding(bottom = DefaultSpacing),
                        bookmarkItems = items,
                        onMenuClicked = { onUIEvent(BookmarksUIEvent.ShowItemMenu(it)) },
                        onItemClicked = { onUIEvent(BookmarksUIEvent.BookmarkClicked(it.bookmark())) },
                        onHideMenu = { onUIEvent(BookmarksUIEvent.HideItemMenu(it)) },
                        state = listState
                    )
                }
            }
        }
    }
}

@Composable
fun BookmarksScreenWithViewModel(viewModel: () -> BookmarksViewModel) {
    // viewState stays a lambda so the view model is read lazily, while the method reference
    // evaluates viewModel() once each time this line runs.
    BookmarksScreen(
        viewState = { viewModel().viewState },
        onUIEvent = viewModel()::onUIEvent
    )
}
