/*
 * Draws a read-only text field with a drop-down arrow that opens a picker through a callback
 * instead of accepting typed input. UULADropDownTextField puts DropDownIcon in the field's
 * trailing slot and then lays a transparent clickable Box over the whole field, so touches reach
 * onClick. D-pad center presses go through onDPadCenterClicked on the field itself. The same
 * enabled flag gates the field, the overlay and the D-pad handler.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.prinelix.android.R

@Composable
fun DropDownIcon(modifier: Modifier = Modifier) {
    // The fixed 32 by 36 dp box gives the arrow a steady hit and layout area, and the icon is
    // centered inside it.
    Box(
        modifier = modifier
            .width(32.dp)
            .height(36.dp),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_drop_down),
            contentDescription = null,
            tint = Colors.VectorBasicTertiary.value
        )
    }
}

/**
 * hasHint defaults to true when hint is non-empty, so "Select" gives true and null or "" gives
 * false, unless the caller passes a value.
 */
@Composable
fun UULADropDownTextField(
    modifier: Modifier = Modifier,
    textFieldModifier: Modifier = Modifier,
    text: String,
    label: String? = null,
    hint: String? = null,
    hasHint: Boolean = false || !hint.isNullOrEmpty(),
    enabled: Boolean = true,
    message: String? = null,
    onClick: () -> Unit = {}
) {
    Box(modifier = modifier) {
        // A new TextFieldValue is built from text on every recomposition, so the field always
        // shows the caller's string and keeps no edits of its own.
        textField(
            value = TextFieldValue(text),
            trailingIcon = { DropDownIcon(Modifier.align(Alignment.CenterEnd)) },
            modifier = textFieldModifier
                .fillMaxWidth()
                .onDPadCenterClicked(enabled, onClick),
            enabled = enabled,
            // The field has one label slot; the hint fills it when there is no label.
            label = label ?: hint?.takeIf { hasHint },
            // message is the field's error, shown under it as the text field's caption.
            caption = message,
            isError = message != null,
        )
        // Transparent overlay that catches clicks on the whole field
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(Color.Transparent)
                .clickable(enabled = enabled, onClick = onClick)
        )
    }
}
