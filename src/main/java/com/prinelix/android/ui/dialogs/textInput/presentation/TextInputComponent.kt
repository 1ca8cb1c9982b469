/*
 * Draws a message input bar: a bordered text field with a symbol counter inside the border, and a
 * send button beside it. InputField keeps no state. The caller owns the TextFieldValue, the
 * counter text, the enabled flag and the FocusRequester, and receives every edit through
 * onTextValueChanged. The keyboard action and the button both call the same onSendClicked, so
 * sending follows a single path. SymbolCounter is a RowScope extension so that it can align itself
 * inside the row, and two previews render the bar in the default and night themes.
 */
package com.prinelix.android.ui.dialogs.textInput.presentation

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.UULAEditText
import com.prinelix.android.ui.common.widjets.compose.UULATextView
import com.prinelix.android.arch.presentation.preview.UULAPreviewTheme
import com.prinelix.android.ui.common.widjets.compose.textField
import com.prinelix.android.ui.common.widjets.compose.baseSpacing
import com.prinelix.android.ui.common.widjets.compose.edgeSpacing
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonColors
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonsSize
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton

@Composable
fun InputField(
    modifier: Modifier,
    enabled: Boolean,
    textValue: TextFieldValue,
    onTextValueChanged: (value: TextFieldValue) -> Unit,
    counterText: String,
    requester: FocusRequester,
    onSendClicked: () -> Unit,
    hint: String
) {
    // The background comes before the padding, so it fills the padded area as well. spacedBy puts
    // one baseSpacing gap between the field box and the button.
    Row(
        modifier = modifier
            .background(color = Colors.BackgroundElevation3.value)
            .padding(all = baseSpacing)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(baseSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this box all the width the button leaves free, so the button keeps its
        // own size. The rounded border encloses both the text field and the counter.
        Row(
            modifier = Modifier
                .weight(1f, fill = true)
                .border(
                    width = 1.dp,
                    color = Colors.BorderBasicActive.value,
                    shape = RoundedCornerShape(size = Radius.RADIUS_X6.value)
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // focusRequester ties the caller's requester to this field, and requestFocus only
            // works once this node is composed. KeyboardActions built from a single lambda runs
            // onSendClicked for any IME action, and ImeAction.Send makes the key show as Send.
            textField(
                style = FontStyle.BODY_REGULAR,
                value = textValue,
                onValueChange = onTextValueChanged,
                modifier = Modifier
                    .weight(1f, fill = true)
                    .padding(top = baseSpacing, bottom = baseSpacing)
                    .focusRequester(requester),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
                keyboardActions = KeyboardActions {
                    // Обработка нажатия кнопки Ввод, который заменен на кнопку Отправить
                    onSendClicked()
                },
                maxLines = 5,
                label = hint,
            )

            // Sits after the weighted field, so the counter takes only the width its text needs,
            // at the right edge inside the border.
            SymbolCounter(counterText)
        }

        // Bottom alignment keeps the button on the bar's lower edge when the field box is taller
        // than it. The enabled flag is applied to this button alone.
        SolidButton(
            modifier = Modifier.align(alignment = Alignment.Bottom),
            startIconRes = R.drawable.icon_send,
            onClick = { onSendClicked() },
            text = "",
            size = ButtonsSize.Medium,
            colors = ButtonColors.PrimaryColors,
            enabled = enabled,
        )
    }
}

/**
 * The RowScope receiver is what makes align(Alignment.Bottom) available, so this can only be
 * called inside a Row.
 */
@Composable
fun RowScope.SymbolCounter(counterText: String) {
    // The fixed 20dp height and the bottom padding hold the counter in place at the bottom of the
    // box, whatever its text.
    UULATextView(
        counterText,
        FontStyle.CAPTION_EXTRA_SMALL,
        1,
        modifier = Modifier
            .align(alignment = Alignment.Bottom)
            .padding(end = edgeSpacing, bottom = baseSpacing)
            .height(20.dp)
    )
}

/**
 * Renders with the night UI mode, so theme colours can be checked in dark mode.
 */
@Preview(
    name = "Night mode",
    uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL,
    showBackground = true
)
@Preview(
    name = "Default",
    showBackground = true,
)
/**
 * Uses empty text and hint, no-op callbacks and a FocusRequester that is never focused.
 */
@Composable
private fun InputFieldPreview() {
    UULAPreviewTheme {
        InputField(
            modifier = Modifier.fillMaxSize(),
            enabled = true,
            textValue = TextFieldValue(),
            onTextValueChanged = {},
            counterText = "",
            requester = FocusRequester(),
            onSendClicked = {},
            hint = ""
        )
    }
}
