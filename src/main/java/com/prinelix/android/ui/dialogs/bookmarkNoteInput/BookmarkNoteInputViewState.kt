/*
 * Holds the streams and input values that the bookmark note dialog renders, plus fixed length caps
 * for the title and the note.
 */
package com.prinelix.android.ui.dialogs.bookmarkNoteInput

import androidx.compose.ui.focus.FocusRequester
import com.prinelix.android.arch.presentation.CommonViewState
import kotlinx.coroutines.flow.Flow

class BookmarkNoteInputViewState(
    val isKeyboardVisible: Flow<Boolean>,
    val titleState: IVisualInputValue<String>,
    val isEditable: Flow<Boolean>,
    val focusFlow: Flow<FocusRequester>,

    val titleField: IVisualInputValue<String>,
    val noteField: IVisualInputValue<String>,
) : CommonViewState() {
    /**
     * The note may be up to 1000 long and the title up to 900.
     */
    val maxNoteLength = 1000
    val maxTitleLength = 900
}
