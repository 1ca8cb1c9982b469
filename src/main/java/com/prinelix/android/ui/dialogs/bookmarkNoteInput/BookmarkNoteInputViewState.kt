/*
 * Holds the streams and input values that the bookmark note dialog renders, plus fixed length caps
 * for the title and the note.
 */
package com.prinelix.android.ui.dialogs.bookmarkNoteInput

import com.prinelix.android.models.bookmark.ContentBookmark
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.dialogs.bookmarkNoteInput.domain.dto.BookmarkItem
import kotlinx.coroutines.flow.Flow

class BookmarkNoteInputViewState(
    val isKeyboardVisible: Flow<Boolean>,
    val noteText: () -> String?,
    val isEditable: Flow<Boolean>,
    val keyboardRequested: Flow<Boolean>,

    val bookmark: () -> ContentBookmark?,
    val bookmarkItem: () -> BookmarkItem?,
) : CommonViewState() {
    /**
     * The note may be up to 1000 long and the title up to 900.
     */
    val maxNoteLength = 1000
    val maxTitleLength = 900
}
