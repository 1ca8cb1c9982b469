/*
 * Digits-only page number field. Input above maxNumber is refused; the keyboard action calls
 * onNextClicked, and hideText masks the digits.
 */
package com.prinelix.android.ui.common.widjets.compose.textInput

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The field shows only what value holds, so the caller's state is the single source of its text; a
 * null number shows as an empty field.
 */
@Composable
fun UULAPageNumberInput(
    value: MutableState<CmsPageNumber>,
    onValueChange: (CmsPageNumber) -> Unit,
    onNextClicked: () -> Unit,
    hideText: Boolean,
    action: ImeAction,
    maxNumber: Int,
) {
    val onTextChange = PageNumberInputValueChange(value)
    // Each edit first goes through onTextChange; if the number then exceeds maxNumber, the value
    // from before the edit is put back, with null counted as 0. With maxNumber 120 and 12 shown,
    // typing 125 restores 12, and onValueChange is still called, with 12. Every keyboard action
    // calls onNextClicked.
    OutlinedTextField(
        value = value.value.number?.toString() ?: "",
        onValueChange = { text ->
            val previous = value.value
            onTextChange(TextFieldValue(text))
            if ((value.value.number ?: 0) > maxNumber) value.value = previous
            onValueChange(value.value)
        },
        singleLine = true,
        visualTransformation = if (hideText) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = action),
        keyboardActions = KeyboardActions(onAny = { onNextClicked() }),
    )
}
