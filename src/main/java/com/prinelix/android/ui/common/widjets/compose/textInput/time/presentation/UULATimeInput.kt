/*
 * Renders a single-line, centred numeric time field whose text is fully controlled by the caller.
 * Each edit goes to onTimestampChange, and only the timestamp the caller passes back is displayed.
 */
package com.prinelix.android.ui.common.widjets.compose.textInput.time.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.text.KeyboardOptions
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.textField
import com.prinelix.android.ui.common.widjets.compose.textInput.EmptyTextToolbar

@Composable()
fun UULATimeInput(
  modifier: Modifier = Modifier,
  timestamp: String,
  supportingText: String? = null,
  onTimestampChange: Function1<String, Unit>
) {
  // An empty text toolbar disables copy and paste for this field.
  CompositionLocalProvider(LocalTextToolbar.provides(EmptyTextToolbar)) {
    textField(style = FontStyle.SUBHEADING_REGULAR,
        value = TextFieldValue(text = timestamp, selection = TextRange(timestamp.length, timestamp.length)),
        onValueChange = invoke@ {
          // Only the text is forwarded and the user's selection is discarded. If the caller does
          // not update timestamp, the field keeps showing the previous text.
          onTimestampChange.invoke(it.text)
          return@invoke Unit
        }, modifier = modifier, maxLines = 1, trailingIcon = null,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
        caption = supportingText,
        showSupportingText = supportingText != null, textAlign = TextAlign.Center)
  }
}
