/*
 * Holds the deletion dialog's flows and view state, built on the shared view model flow base with
 * the saved state handle it is given.
 */
package com.prinelix.android.ui.dialogs.bookmarkDeleteConfirmation.presentation

import com.prinelix.android.models.bookmark.ContentBookmark
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import kotlinx.coroutines.flow.MutableStateFlow

class BookmarkDeleteConfirmationFlows(
    savedStateHandle: SavedStateHandle,
) : CommonViewModelFlows<BookmarkDeleteConfirmationViewState, BookmarkDeleteConfirmationDialogArgs>(savedStateHandle = savedStateHandle) {

    /**
     * Starts as null until a state is emitted.
     */
    val stateFlow = MutableStateFlow<ContentBookmark?>(null)
    override val argsKey = simpleNameOf(BookmarkDeleteConfirmationDialogArgs::class)
    override val viewState = BookmarkDeleteConfirmationViewState()
}
