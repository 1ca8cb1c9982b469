/*
 * Shows a text area with a remaining-character counter, a length limit and a clear icon. Focus is
 * tracked locally to decide when the clear icon appears, and any edit longer than maxLength is
 * dropped before it reaches the caller.
 */
package com.prinelix.android.ui.common.widjets.compose.textInput

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue

import com.prinelix.android.R
import com.prinelix.android.arch.utils.isRtl
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.textField

@Composable private fun clearIcon(
    // util modifier
    modifier: Modifier,
) = Icon(
    modifier = modifier,
    painter = painterResource(R.drawable.ic_ui_input_clear),
    tint = Colors.VectorBasicTertiary.value,
    contentDescription = null,
)

@Composable public fun UULATextArea(
    // common params
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    maxLength: Int,
    hint: String,
    // optional params
    enabled: Boolean = true,
    singleLine: Boolean = false,
    label: String? = null,
    // util modifier
    modifier: Modifier,
) {
    val isRtl = isRtl()
    // Set only by the text field's focus callback below.
    val isFocused = remember { mutableStateOf(false) }

    // For example, maxLength 100 and 30 characters give "70 / 100", or "100 / 70" in RTL layouts.
    val counterText = remember(value, maxLength) {
        val remainingCharacters = maxLength - value.annotatedString.text.length
        mutableStateOf(if (isRtl) "$maxLength / $remainingCharacters" else "$remainingCharacters / $maxLength")
    }
    // An empty or single-line field takes one line; otherwise any text grows it to at least five.
    val minLines = if (singleLine || value.annotatedString.text.isEmpty()) 1 else 5

    // An edit past maxLength is dropped, so the caller keeps the previous value and typing simply
    // stops at the limit.
    val onLimitedValueChange = remember(maxLength, onValueChange) {
        { newValue: TextFieldValue ->
            if (newValue.annotatedString.text.length <= maxLength) onValueChange(newValue)
        }
    }
    val trailingIcon: @Composable () -> Unit = {
        // clear icon is for focused state only
        // clear icon is only for value with non empty text
        if (isFocused.value && value.annotatedString.text.isNotEmpty()) {
            // Clearing sends an empty TextFieldValue straight to onValueChange, bypassing the
            // length check, which an empty value always passes.
            val onClear = remember(onValueChange) {
                {
                    onValueChange(TextFieldValue())
                }
            }
            clearIcon(modifier = Modifier.clickableWithoutRipple(onClick = onClear))
        }
    }

    textField(
        value = value,
        onValueChange = onLimitedValueChange,
        modifier = modifier,
        minLines = minLines,
        enabled = enabled,
        // A single-line area is a one-line field; otherwise the text wraps without a line limit.
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        // The field has one label slot, so the hint stands in for a missing label.
        label = label ?: hint,
        counter = counterText.value,
        onFocusChanged = { isFocused.value = it },
        trailingIcon = trailingIcon,
    )
}
