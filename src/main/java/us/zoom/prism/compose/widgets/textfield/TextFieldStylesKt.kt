/*
 * Maps a text field's state and variant onto Material 3 colors, and its state and size onto a text
 * style. Both read the Prism color tokens and the current composition locals. colors chooses one
 * container color and one indicator color and passes each into every state slot of
 * TextFieldDefaults.colors, so the TextFieldState passed in decides the look rather than
 * Material's own focus and error handling. textStyle copies LocalTextStyle and overrides its color
 * and the typography that TextFieldSize supplies.
 */
package us.zoom.prism.compose.widgets.textfield

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import us.zoom.proguard.PrismColorTokens

@Composable
internal fun colors(
    state: TextFieldState,
    variations: TextFieldVariant,
): TextFieldColors {
    // Focused Outlined and Filled fields share background1. Unfocused, Filled uses backgroundMask
    // and Outlined uses background0. Plain never gets a container color.
    val textFieldBackground = if (state == TextFieldState.Focused) {
        when (variations) {
            TextFieldVariant.Outlined, TextFieldVariant.Filled -> PrismColorTokens.colors.background1
            TextFieldVariant.Plain -> Color.Unspecified
        }
    } else {
        when (variations) {
            TextFieldVariant.Filled -> PrismColorTokens.colors.backgroundMask
            TextFieldVariant.Outlined -> PrismColorTokens.colors.background0
            TextFieldVariant.Plain -> Color.Unspecified
        }
    }

    // Enabled and Disabled use a border token for every variant. For Focused, Readonly and Error,
    // only Plain gets a visible indicator: background1 when focused and border1 otherwise. For
    // example, Error with Outlined yields Color.Unspecified.
    val borderColor: Color = when {
        state == TextFieldState.Enabled -> PrismColorTokens.colors.border2

        state == TextFieldState.Disabled -> PrismColorTokens.colors.borderDisabled

        state == TextFieldState.Focused -> when (variations) {
            TextFieldVariant.Filled, TextFieldVariant.Outlined -> Color.Unspecified
            TextFieldVariant.Plain -> PrismColorTokens.colors.background1
        }

        else -> when (variations) {
            TextFieldVariant.Filled, TextFieldVariant.Outlined -> Color.Unspecified
            TextFieldVariant.Plain -> PrismColorTokens.colors.border1
        }
    }

    // The same two colors fill the focused, unfocused, disabled and error slots, so Material's
    // internal state never changes them.
    return TextFieldDefaults.colors(
        focusedContainerColor = textFieldBackground,
        unfocusedContainerColor = textFieldBackground,
        disabledContainerColor = textFieldBackground,
        errorContainerColor = textFieldBackground,
        cursorColor = PrismColorTokens.colors.cursor,
        errorCursorColor = PrismColorTokens.colors.cursor,
        selectionColors = LocalTextSelectionColors.current,
        focusedIndicatorColor = borderColor,
        unfocusedIndicatorColor = borderColor,
        disabledIndicatorColor = borderColor,
        errorIndicatorColor = borderColor,
    )
}

@Composable
internal fun textStyle(
    color: Color? = null,
    state: TextFieldState,
    size: TextFieldSize,
): TextStyle {
    // An explicit color wins. Otherwise Error gives error, Focused gives primary, and every other
    // state gives text1.
    return LocalTextStyle.current.copy(
        color = color ?: when (state) {
            TextFieldState.Error -> PrismColorTokens.colors.error
            TextFieldState.Focused -> PrismColorTokens.colors.primary
            else -> PrismColorTokens.colors.text1
        },
        fontSize = size.fontSize(),
        fontWeight = size.fontWeight(),
        lineHeight = size.lineHeight(),
    )
}
