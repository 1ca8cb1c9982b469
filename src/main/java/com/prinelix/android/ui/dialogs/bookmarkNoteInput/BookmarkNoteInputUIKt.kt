/*
 * Shows a bottom-anchored sheet for writing or editing a bookmark note, over a full-screen area
 * that calls onClose when tapped. The editable and keyboard-request flags are collected from the
 * view state (sending is allowed while editable), and the title depends on whether the bookmark already has note text. The input
 * widget reports send and text-change events through a listener, which passes them on to the
 * caller's callbacks.
 */
package com.prinelix.android.ui.dialogs.bookmarkNoteInput

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.DefaultSpacing
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.SimpleMessageInputListener
import com.prinelix.android.ui.common.widjets.compose.UULAMessageInputCompose
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.dialogs.bookmarkNoteInput.components.BookmarkItemRow

@Composable
fun BookmarkNoteInputUI(
  vs: BookmarkNoteInputViewState,
  onClose: () -> Unit,
  onSendNoteClicked: () -> Unit,
  onMessagesUpdated: (String) -> Unit,
) {

  // Each flag reads false until its flow emits, so the input starts out non-editable and idle.
  val isMessageEditable = vs.isEditable.collectAsState(false)
  val showKeyboard = vs.keyboardRequested.collectAsState(false)

  val bookmark = vs.bookmark()
  val titleId =
    when {
      // A null bookmark or empty note text counts as a new note, and any other text as an existing
      // one.
      bookmark?.text.isNullOrEmpty() -> R.string.showBookmarkScreenTitleNewNote
      else -> R.string.showBookmarkScreenTitleExistingNote
    }

  // Remembered without keys, so the listener keeps the callbacks from the first composition, even
  // if later recompositions pass new ones.
  val listener =
    remember {
       object : SimpleMessageInputListener() {
        override fun onSendClick() = onSendNoteClicked.invoke()

        override fun onTextChanged(text: String) = onMessagesUpdated.invoke(text)
      }
    }

  Column(
    Modifier
      .fillMaxSize()
      .clickableWithoutRipple(onClick = { onClose() })
  ) {
    // The weighted spacer takes all the free height, so the sheet below sits at the bottom of the
    // screen.
    Spacer(modifier = Modifier.weight(1f))

    // Swallows taps so they do not reach the outer close handler
    Column(
      modifier =
      Modifier
        .background(Colors.BackgroundElevation1.value, RectangleShape)
        .clickableWithoutRipple {}
    ) {

      FontText(
        text = stringResource(id = titleId),
        fontStyle = FontStyle.FOCUS_MEDIUM,
        modifier = Modifier.padding(DefaultSpacing)
      )

      val bookmarkItem = vs.bookmarkItem()
      // The item row is shown only when the note field has an item, so the title sits directly
      // above the input when it is absent.
      if (bookmarkItem != null) {
        BookmarkItemRow(
          modifier = Modifier.padding(horizontal = DefaultSpacing),
          item = bookmarkItem,
        )
      }

      UULAMessageInputCompose(
        text = bookmark?.text ?: "",
        counterThreshold = vs.maxTitleLength,
        maxLength = vs.maxNoteLength,
        isMultiline = true,
        maxLines = 5,
        enabled = isMessageEditable.value,
        listener = listener,
        sendEnabled = isMessageEditable.value,
        showKeyboard = showKeyboard.value,
      )
    }
  }
}
