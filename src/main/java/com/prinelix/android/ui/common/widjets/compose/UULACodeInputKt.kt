/*
 * Renders a four-cell numeric code entry, where a row of boxes shows the digits of value and a
 * blinking cursor sits in the first empty cell. An invisible text field underneath actually
 * receives keyboard input and passes it back through onTextChanged, but only while isTextValid is
 * true. Tapping the row focuses that hidden field through the shared FocusRequester and opens the
 * soft keyboard. The field's interaction source reports focus back to the cells, which on TV
 * builds switch between a focus border with cursor and a plain dash. The validation message is
 * shown below the cells.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.prinelix.android.arch.utils.ext.isTvBuild
import com.prinelix.android.ui.common.utils.typography.FontStyle

/**
 * Size of a single code cell, in dp
 */
val CursorHeight = 44f

/**
 * Corner radius of a code cell
 */
val CursorCornerRadius = Radius.RADIUS_X2

/**
 * Draws a "|" whose alpha ramps from 0 to 1 over the first 500 ms and stays at 1 until 1000 ms.
 * Restart then drops it back to 0, so the cursor fades in and snaps out once per second.
 */
@Composable
fun CursorBlink() {
    val infiniteTransition = rememberInfiniteTransition(label = "cursor_blink_animation")
    val alpha by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1000
                1f at 500
            },
            repeatMode = RepeatMode.Restart,
        ),
        label = "cursor_alpha",
    )

    FontText(
        text = "|",
        fontStyle = FontStyle.BODY_REGULAR,
        modifier = Modifier.alpha(alpha),
    )
}

/**
 * Chooses one of three cell contents, checked in order. A present character always wins over
 * showCursor. With no character, showCursor gives the cursor cell, and any other cell shows a "-"
 * placeholder.
 */
@Composable
fun CodeItem(
    codeValue: Char?,
    showCursor: Boolean,
    state: CodeItemState,
    inputFocused: Boolean,
) {
    if (codeValue != null) {
        CodeItemContainer(state = state) {
            FontText(text = codeValue.toString(), fontStyle = FontStyle.BODY_REGULAR)
        }
    } else if (showCursor) {
        CodeItemContainer(
            state = state,
            modifier = Modifier.thenIf(isTvBuild() && inputFocused) {
                // The focus border is added only when this is a TV build and the hidden field has
                // focus.
                outerBorder(3f, CursorCornerRadius)
            },
        ) {
            // On TV the cursor blinks only while the input is focused and otherwise looks like an
            // empty cell. On other builds it always blinks.
            if (isTvBuild() && !inputFocused) {
                FontText(text = "-", fontStyle = FontStyle.BODY_REGULAR)
            } else {
                CursorBlink()
            }
        }
    } else {
        CodeItemContainer(state = state) {
            FontText(text = "-", fontStyle = FontStyle.BODY_REGULAR)
        }
    }
}

/**
 * Provides the fixed-size square that every code cell shares, with a rounded fill and a 1 dp
 * border.
 */
@Composable
fun CodeItemContainer(
    state: CodeItemState,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The shape is created once per composition of this cell, so a later change to
    // CursorCornerRadius would not reshape an existing cell.
    val shape = remember { RoundedCornerShape(CursorCornerRadius.value) }
    val borderColor = when (state) {
        CodeItemState.Enabled -> Colors.BorderBasicActive.value
        // A disabled cell's border uses the same colour as its fill, so the outline seems to
        // disappear.
        CodeItemState.Disabled -> Colors.BackgroundElevation0.value
        CodeItemState.Error -> Colors.BorderAccentNegative.value
    }

    Box(
        modifier = modifier
            .size(CursorHeight.dp)
            .background(Colors.BackgroundElevation0.value, shape = shape)
            .border(1.dp, color = borderColor, shape = shape),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

@Composable
fun CodeInput(
    modifier: Modifier = Modifier,
    value: String?,
    validationError: String?,
    onTextChanged: (String) -> Unit,
    isTextValid: Boolean,
    focusRequester: FocusRequester = FocusRequester(),
    keyboardActions: KeyboardActions = KeyboardActions(),
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val interaction = remember { MutableInteractionSource() }
    // Tracks focus of the hidden text field, because the same interaction source is passed to it
    // below.
    val inputFocused by interaction.collectIsFocusedAsState()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = SpacingMedium)
                .clickableWithoutRipple {
                    focusRequester.requestFocus()
                    // If no keyboard controller is available, the safe call skips showing the
                    // keyboard, but focus is still requested.
                    keyboardController?.show()
                },
            horizontalArrangement = Arrangement.spacedBy(SpacingLarge),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Always renders exactly four cells, and characters past the fourth are never shown.
            // For value "12", cells 0 and 1 show digits, cell 2 shows the cursor (index == length)
            // and cell 3 shows "-". With "1234" no cursor appears, and with "" the cursor is in
            // cell 0.
            repeat(4) { index ->
                if (value == null) {
                    CodeItem(
                        codeValue = null,
                        showCursor = false,
                        state = if (validationError?.isNotEmpty() == true) {
                            // A non-empty error takes priority over validity, and TV builds never
                            // reach Enabled. The same state applies to every cell.
                            CodeItemState.Error
                        } else if (isTextValid && !isTvBuild()) {
                            CodeItemState.Enabled
                        } else {
                            CodeItemState.Disabled
                        },
                        inputFocused = inputFocused,
                    )
                } else {
                    // The bounds check keeps cells past the end of value empty instead of indexing
                    // out of range.
                    CodeItem(
                        codeValue = if (index >= 0 && index < value.length) value[index] else null,
                        showCursor = index == value.length,
                        state = if (validationError?.isNotEmpty() == true) {
                            CodeItemState.Error
                        } else if (isTextValid && !isTvBuild()) {
                            CodeItemState.Enabled
                        } else {
                            CodeItemState.Disabled
                        },
                        inputFocused = inputFocused,
                    )
                }
            }
        }

        // Rebuilt from value on every composition with the selection collapsed at the end, so new
        // digits append and the caller's value controls the text.
        val valueField = TextFieldValue(
            text = value ?: "",
            selection = TextRange(value?.length ?: 0),
        )

        // Invisible field that receives the keyboard input for the code cells above
        BasicTextField(
            value = valueField,
            onValueChange = { if (isTextValid) onTextChanged(it.text) },
            modifier = Modifier
                .height(SpacingXSmall)
                .alpha(0f)
                .focusRequester(focusRequester),
            keyboardOptions = KeyboardOptions(
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = keyboardActions,
            interactionSource = interaction,
        )

        // A null error renders as empty text in the caption slot.
        FontText(
            text = validationError ?: "",
            fontStyle = FontStyle.CAPTION_SMALL,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = SpacingLarge),
            color = Colors.TextAccentNegative,
        )
    }
}
