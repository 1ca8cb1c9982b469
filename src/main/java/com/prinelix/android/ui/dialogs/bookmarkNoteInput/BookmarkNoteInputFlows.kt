/*
 * Holds the state behind the bookmark note dialog: the bookmark and analytics term read from
 * saved-state arguments, the editable note text, a selected title item, and mutable flows for send
 * enablement and keyboard requests. All of these are bundled into one BookmarkNoteInputViewState.
 */
package com.prinelix.android.ui.dialogs.bookmarkNoteInput

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.models.bookmark.ContentBookmark
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.dialogs.bookmarkNoteInput.domain.dto.BookmarkItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class BookmarkNoteInputFlows(savedStateHandle: SavedStateHandle, val isKeyboardVisibleFlow: Flow<Boolean>) :
    CommonViewModelFlows<BookmarkNoteInputViewState, BookmarkNoteInputArgs>(savedStateHandle){

    var titleState: BookmarkItem? = null
    val sendEnabled = MutableStateFlow(true)
    val keyboardRequested = MutableStateFlow(false)

    override val argsKey: String = simpleNameOf(BookmarkNoteInputArgs::class)

    /**
     * When args are absent, field, noteText and term are all null.
     */
    val field: ContentBookmark? = args?.bookmark
    var noteText: String? = field?.text
    val term: String? = args?.termNameForAnalytics

    /**
     * noteText, field and titleState are passed as lambdas, so the view state reads their current
     * values on each access and sees later assignments to the mutable noteText and titleState.
     */
    override val viewState = BookmarkNoteInputViewState(
        isKeyboardVisibleFlow,
        { noteText },
        sendEnabled,
        keyboardRequested,
        { field },
        { titleState },
    )

    companion object
}
