/*
 * Feeds Compose previews four BookmarksViewState samples built from fixed MutableStateFlows. The
 * samples cross two setups with the two BookmarksListState values, Empty and Loader. One setup
 * holds null, an empty persistent list and false. The other holds the first of termSwitchItems()
 * as the selected term, the same items as a persistent list, and true.
 */
package com.prinelix.android.ui.screens.bookmarks.presentation.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.prinelix.android.ui.screens.bookmarks.domain.dto.BookmarksListState
import com.prinelix.android.ui.screens.bookmarks.presentation.BookmarksViewState
import com.prinelix.android.ui.screens.course.presentation.mocks.termSwitchItems
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow

class BookmarksPreviewProvider : PreviewParameterProvider<BookmarksViewState> {

    /**
     * The getter builds a fresh sequence of new flows on every read, so a preview that changes one
     * sample's flow never affects a later read. termSwitchItems() is also called separately for
     * each flow that needs it.
     */
    override val values: Sequence<BookmarksViewState>
        get() = sequenceOf(
            BookmarksViewState(
                MutableStateFlow(null),
                MutableStateFlow(persistentListOf()),
                MutableStateFlow(false),
                MutableStateFlow(BookmarksListState.Empty)
            ),
            BookmarksViewState(
                MutableStateFlow(termSwitchItems().first()),
                MutableStateFlow(termSwitchItems().toPersistentList()),
                MutableStateFlow(true),
                MutableStateFlow(BookmarksListState.Empty)
            ),
            BookmarksViewState(
                MutableStateFlow(null),
                MutableStateFlow(persistentListOf()),
                MutableStateFlow(false),
                MutableStateFlow(BookmarksListState.Loader)
            ),
            BookmarksViewState(
                MutableStateFlow(termSwitchItems().first()),
                MutableStateFlow(termSwitchItems().toPersistentList()),
                MutableStateFlow(true),
                MutableStateFlow(BookmarksListState.Loader)
            )
        )
}
