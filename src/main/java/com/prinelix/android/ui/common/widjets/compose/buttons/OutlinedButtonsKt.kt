/*
 * Builds the app's outlined buttons in layers. The size presets and the state-based entry point
 * feed UULAButtonWithSize, which takes font, height, padding and icon metrics from a ButtonsSize.
 * Every path ends in UULAButtonSecondary, which draws a Material3 OutlinedButton inside a
 * ripple-disabled wrapper. It picks border and text colors from the enabled and pressed state and
 * hands its content to loadingButton.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.prinelix.android.arch.utils.rippleDisabledLayout
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.roundedCornerShape

/**
 * Collapses ButtonState into two flags: only ENABLED gives enabled = true and only LOADING gives
 * loading = true, so any other value yields a disabled, non-loading button.
 */
@Composable
fun UULAButtonByState(
    onClick: () -> Unit,
    text: String,
    size: ButtonsSize,
    buttonState: ButtonState,
    modifier: Modifier
) {
    UULAButtonWithSize(
        onClick = onClick,
        text = text,
        size = size,
        enabled = buttonState == ButtonState.ENABLED,
        loading = buttonState == ButtonState.LOADING,
        modifier = modifier,
    )
}

@Composable
fun UULAButtonWithSize(
    onClick: () -> Unit,
    text: String,
    size: ButtonsSize,
    enabled: Boolean = true,
    loading: Boolean = false,
    modifier: Modifier,
    startIcon: Int? = null,
    endIcon: Int? = null
) {
    // Padding and icon-to-text spacing are computed by the size from the chosen icons and the
    // text, so an icon-only button can get different insets than a labelled one.
    UULAButtonSecondary(
        onClick = onClick,
        text = text,
        fontStyle = size.fontStyle,
        height = size.height,
        contentPadding = size.getPaddings(startIcon, endIcon, text),
        enabled = enabled,
        loading = loading,
        modifier = modifier,
        startIconRes = startIcon,
        endIconRes = endIcon,
        iconAndTextPadding = size.getIconAndTextPadding(text),
        iconSize = size.iconSize
    )
}

/**
 * The default iconAndTextPadding is zero when the text is blank, so a lone icon is not pushed
 * aside by spacing meant for a label.
 */
@Composable
 fun UULAButtonSecondary(
    onClick: () -> Unit,
    text: String,
    fontStyle: FontStyle,
    height: Dp,
    contentPadding: PaddingValues,
    enabled: Boolean = true,
    loading: Boolean = false,
    modifier: Modifier,
    startIconRes: Int? = null,
    endIconRes: Int? = null,
    radius: Radius = buttonCornerRadius,
    borderWidth: Dp = buttonBorderWidth.dp,
    iconAndTextPadding: Dp = if (text.isNotBlank()) buttonIconSpacing.dp else 0.dp,
    iconSize: Dp = buttonIconSize.dp,
    colors: ButtonColors = ButtonColors.secondaryColors
) {
    // Remembered so the same source survives recomposition; it is shared with buttonFocusable and
    // OutlinedButton, so isPressed tracks presses on this exact button.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Disabled takes priority over pressed. The chosen color is used only for the border stroke.
    val backgroundColor: Colors = when {
        !enabled -> colors.disabled
        isPressed -> colors.pressed
        else -> colors.enabled
    }

    val textColor: Colors = when {
        !enabled -> colors.textDisabled
        isPressed -> colors.textPressed
        else -> colors.textEnabled
    }

    rippleDisabledLayout {
        // Clicks are blocked while loading, yet enabled stays true for the color choice above, so
        // a loading button keeps its enabled colors rather than the disabled ones.
        OutlinedButton(
            onClick = onClick,
            modifier = modifier
                .buttonFocusable(interactionSource = interactionSource, backgroundCornerRadius = radius)
                .height(height),
            enabled = enabled && !loading,
            shape = radius.roundedCornerShape(),
            border = BorderStroke(borderWidth, backgroundColor.value),
            contentPadding = contentPadding,
            interactionSource = interactionSource
        ) {
            // Receives the loading flag with the text, icons and the text color chosen above.
            loadingButton(
                text = text,
                fontStyle = fontStyle,
                textColor = textColor,
                loading = loading,
                startIcon = startIconRes,
                endIcon = endIconRes,
                iconSpacing = iconAndTextPadding.value,
                iconSize = iconSize.value
            )
        }
    }
}

/**
 * The default modifier comes from buttonWidthDefault; a caller passing its own modifier replaces
 * that default width entirely.
 */
@Composable
fun UULAButtonLarge(
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true,
    loading: Boolean = false,
    modifier: Modifier = Modifier.buttonWidthDefault(),
    startIcon: Int? = null,
    endIcon: Int? = null
) {
    UULAButtonWithSize(
        onClick = onClick,
        text = text,
        size = ButtonsSize.Large,
        enabled = enabled,
        loading = loading,
        modifier = modifier,
        startIcon = startIcon,
        endIcon = endIcon,
    )
}

/**
 * Same as the large preset but with ButtonsSize.Medium metrics.
 */
@Composable
fun UULAButtonMedium(
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true,
    loading: Boolean = false,
    modifier: Modifier = Modifier.buttonWidthDefault(),
    startIcon: Int? = null,
    endIcon: Int? = null
) {
    UULAButtonWithSize(
        onClick = onClick,
        text = text,
        size = ButtonsSize.Medium,
        enabled = enabled,
        loading = loading,
        modifier = modifier,
        startIcon = startIcon,
        endIcon = endIcon,
    )
}

/**
 * Same as the large preset but with ButtonsSize.Small metrics.
 */
@Composable
fun UULAButtonSmall(
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true,
    loading: Boolean = false,
    modifier: Modifier = Modifier.buttonWidthDefault(),
    startIcon: Int? = null,
    endIcon: Int? = null
) {
    UULAButtonWithSize(
        onClick = onClick,
        text = text,
        size = ButtonsSize.Small,
        enabled = enabled,
        loading = loading,
        modifier = modifier,
        startIcon = startIcon,
        endIcon = endIcon,
    )
}

/**
 * Icon-only variant: the empty text makes the default icon spacing zero, and zero content padding
 * leaves the full height to the icon. Height comes from the caller rather than a ButtonsSize, and
 * loading is never set.
 */
@Composable
fun UULAIconButton(
    onClick: () -> Unit,
    height: Dp,
    enabled: Boolean = true,
    modifier: Modifier = Modifier.buttonWidthDefault(),
    iconRes: Int
) {
    UULAButtonSecondary(
        onClick = onClick,
        text = "",
        fontStyle = FontStyle.FOCUS_SMALL,
        height = height,
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
        enabled = enabled,
        modifier = modifier,
        startIconRes = iconRes
    )
}
