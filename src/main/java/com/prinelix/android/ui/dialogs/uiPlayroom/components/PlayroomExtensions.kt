/*
 * Compose building blocks for the playroom dialog. They provide a remembered text field state, a
 * row pairing a caption label with a fixed-width text field, a row pairing a caption label with a
 * switch, and a modifier that gives an elevated card its rounded background. Both rows show the
 * value they are given and report changes through their callbacks, so the caller keeps the state
 * and passes it back in.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.UULASwitch
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.textField

/**
 * Запоминает состояние поля ввода с начальным текстом [text].
 */
@Composable
internal fun rememberTextFieldValue(
    text: String = "",
): MutableState<TextFieldValue> {
    // remember has no keys, so text is read only on the first composition; a later, different text
    // argument does not reset the field.
    return remember {
        mutableStateOf(
            value = TextFieldValue(
                text = text,
            ),
        )
    }
}

/**
 * Разметка редактирования элемента.
 */
@Composable
internal fun PlayroomEditRow(
    text: String,
    value: TextFieldValue,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    modifier: Modifier = Modifier,
    onEdited: (TextFieldValue) -> Unit,
) {
    Row(
        modifier = modifier,
    ) {
        // Weight 1f gives the label all width left after the 250 dp field, so the field keeps its
        // size and the label shrinks on narrow screens.
        FontText(
            modifier = Modifier.weight(weight = 1f),
            text = text,
            fontStyle = FontStyle.CAPTION_MEDIUM,
        )

        // onEdited receives each new TextFieldValue, including selection and cursor changes, not
        // just text edits.
        textField(
            modifier = Modifier.width(width = 250.dp),
            value = value,
            onValueChange = onEdited,
            keyboardOptions = keyboardOptions,
        )
    }
}

/**
 * Разметка переключателя элемента.
 */
@Composable
internal fun PlayroomSwitchRow(
    text: String,
    checked: Boolean,
    modifier: Modifier = Modifier,
    onToggle: (Boolean) -> Unit,
) {
    // Row defaults to top alignment, so only this row centres the label against the switch; the
    // edit row above does not.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FontText(
            modifier = Modifier.weight(weight = 1f),
            text = text,
            fontStyle = FontStyle.CAPTION_MEDIUM,
        )

        UULASwitch(
            checked = checked,
            onToggle = onToggle,
        )
    }
}

/**
 * Расширение, устанавливающее закруглённый фон элемента.
 */
internal fun Modifier.withElevatedCardBackground(): Modifier {
    // This is not composable, so it can be chained onto any Modifier; the colour value is read
    // once, at the moment this is called.
    return roundedBackground(
        color = Colors.BackgroundElevation2.value,
        radius = Radius.RADIUS_X3,
    )
}
