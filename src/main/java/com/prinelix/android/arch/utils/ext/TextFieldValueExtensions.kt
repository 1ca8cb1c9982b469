/*
 * Parses the field's text as an Int, giving 0 when the text is not numeric.
 */
package com.prinelix.android.arch.utils.ext

import androidx.compose.ui.text.input.TextFieldValue

fun TextFieldValue.cursorPosition() =
    text.toIntOrNull() ?: 0
