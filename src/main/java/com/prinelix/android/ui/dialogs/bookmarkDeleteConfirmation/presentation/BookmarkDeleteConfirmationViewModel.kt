/*
 * Holds the bookmark that the confirmation dialog is about to remove. The constructor copies it
 * from the dialog arguments into the state flow, and removeBookmark later hands that stored value
 * to the bookmark controller.
 */
package com.prinelix.android.ui.dialogs.bookmarkDeleteConfirmation.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.ui.controllers.bookmark.controller.IBookmarkController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class BookmarkDeleteConfirmationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val bookmarkController: IBookmarkController,
) : CommonFlowViewModel<BookmarkDeleteConfirmationViewState, BookmarkDeleteConfirmationFlows, BookmarkDeleteConfirmationDialogArgs>(
    BookmarkDeleteConfirmationFlows(savedStateHandle)
) {

    init {
        viewModelFlows.apply {
            // With no args, stateFlow keeps its previous value and the bookmark is never set here.
            args?.apply {
                stateFlow.value = bookmark
            }
        }
    }

    fun removeBookmark() {
        viewModelScope.launch {
            // The value is read when the coroutine runs, not when the method is called; if it is
            // null, the controller is not called.
            viewModelFlows.stateFlow.value?.let {
                bookmarkController.queueForDeletion(it)
            }
        }
    }
}
