/*
 * Builds solid-fill Compose buttons from a size preset and a color set. The preset variants only
 * fix size and colors, then delegate to SolidButton. SolidButton works out the real enabled flag
 * and the padding, then hands off to SolidButtonBackground. That function uses the caller's or a
 * remembered interaction source and watches its pressed state to pick the text and background colors. It
 * passes the chosen text color into the content lambda, so the label, icons or loader follow press
 * and disabled states. The circle-icon variant reuses the same background with a square size and
 * no padding.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.prinelix.android.arch.utils.rippleDisabledLayout
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.RotatingLoader
import com.prinelix.android.ui.common.widjets.compose.roundedCornerShape

/**
 *  Use when state is already calculated
 */
@Composable
fun SolidButtonState(
    onClick: () -> Unit,
    text: String,
    size: ButtonsSize,
    state: ButtonState,
    modifier: Modifier,
    colors: ButtonColors,
    radius: Radius = buttonCornerRadius
) = SolidButton(
    onClick = onClick,
    text = text,
    size = size,
    enabled = state == ButtonState.ENABLED,
    loading = state == ButtonState.LOADING,
    modifier = modifier,
    colors = colors,
    radius = radius
)

/**
 *  Use to show loader, start icon and end icon
 */
@Composable
fun SolidButton(
    onClick: () -> Unit,
    text: String,
    size: ButtonsSize = ButtonsSize.Large,
    enabled: Boolean = true,
    loading: Boolean = false,
    modifier: Modifier,
    colors: ButtonColors = ButtonColors.PrimaryColors,
    contentPadding: PaddingValues? = null,
    startIconRes: Int? = null,
    endIconRes: Int? = null,
    radius: Radius = buttonCornerRadius
) {
    val height = size.height
    // Loading counts as disabled, so taps are ignored while the loader shows. For example, enabled
    // = true with loading = true gives false here.
    val enabledReal = enabled && !loading
    // A caller-supplied contentPadding wins. Otherwise the size preset computes padding from which
    // icons are present and from the text.
    val paddingValues = contentPadding ?: size.getPaddings(startIconRes, endIconRes, text)
    // The lambda receives the text color that the background chose from press and enabled state,
    // so the label and icons are tinted to match the button.
    SolidButtonBackground(
        onClick = onClick,
        height = height,
        enabled = enabledReal,
        modifier = modifier,
        colors = colors,
        contentPadding = paddingValues,
        radius = radius
    ) { textColor ->
        loadingButton(
            text = text,
            fontStyle = size.fontStyle,
            textColor = textColor,
            loading = loading,
            startIcon = startIconRes,
            endIcon = endIconRes,
            iconSpacing = size.getIconAndTextPadding(text).value,
            iconSize = size.iconSize.value
        )
    }
}

/**
 *  Use to show many colors for diff. states buttons
 */
@Composable
fun SolidButtonBackground(
    onClick: () -> Unit,
    height: Dp,
    enabled: Boolean = true,
    modifier: Modifier,
    colors: ButtonColors,
    contentPadding: PaddingValues,
    radius: Radius = buttonCornerRadius,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.(textColor: Colors) -> Unit
) {
    // The caller's source is used when given; otherwise one is remembered so press tracking survives
    // recomposition. The same source goes to both Button and buttonFocusable, so both react to one
    // stream of interactions.
    val buttonState = interactionSource ?: remember { MutableInteractionSource() }
    // Read as Compose state, so each press or release recomposes and recomputes the two colors
    // below.
    val isPressed by buttonState.collectIsPressedAsState()

    // Disabled is checked before pressed, so a disabled button always shows textDisabled, even if
    // a press is reported.
    val textColor = when {
        enabled.not() -> colors.textDisabled
        isPressed -> colors.textPressed
        else -> colors.textEnabled
    }
    // Enabled is not checked here because, when the button is disabled, Button paints
    // disabledContainerColor (colors.disabled) instead of this container color.
    val backgroundColor = when {
        isPressed -> colors.pressed
        else -> colors.enabled
    }
    rippleDisabledLayout {
        Button(
            onClick = onClick,
            modifier = modifier
                .height(height)
                .buttonFocusable(
                    buttonState,
                    backgroundCornerRadius = radius
                ),
            contentPadding = contentPadding,
            enabled = enabled,
            colors = ButtonDefaults.buttonColors(
                containerColor = backgroundColor.value,
                disabledContainerColor = colors.disabled.value
            ),
            shape = radius.roundedCornerShape(),
            interactionSource = buttonState
        ) {
            // Runs inside Button's RowScope, so the items the lambda emits are laid out in a row.
            content(textColor)
        }
    }
}

/**
 * Large size with GhostColors. By default, the width comes from buttonWidthDefault applied to a
 * plain Modifier.
 */
@Composable
fun GhostButton(
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true,
    loading: Boolean = false,
    modifier: Modifier = Modifier.buttonWidthDefault(),
    startIconRes: Int? = null,
    endIconRes: Int? = null
) = SolidButton(
    onClick = onClick,
    text = text,
    size = ButtonsSize.Large,
    enabled = enabled,
    loading = loading,
    modifier = modifier,
    colors = ButtonColors.GhostColors,
    startIconRes = startIconRes,
    endIconRes = endIconRes
)

/**
 * Same Large preset and default width as the other variants, differing only in using
 * TertiaryColors.
 */
@Composable
fun TertiaryButton(
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true,
    loading: Boolean = false,
    modifier: Modifier = Modifier.buttonWidthDefault(),
    startIconRes: Int? = null,
    endIconRes: Int? = null
) = SolidButton(
    onClick = onClick,
    text = text,
    size = ButtonsSize.Large,
    enabled = enabled,
    loading = loading,
    modifier = modifier,
    colors = ButtonColors.TertiaryColors,
    startIconRes = startIconRes,
    endIconRes = endIconRes
)

/**
 * The text is not drawn as a label; it is only forwarded to buttonIcon.
 */
@Composable
fun UULAButtonCircleIcon(
    onClick: () -> Unit,
    size: ButtonsSize,
    enabled: Boolean,
    loading: Boolean = false,
    modifier: Modifier,
    colors: ButtonColors,
    iconRes: Int,
    radius: Radius = buttonCornerRadius,
    text: String
) {
    // modifier.size(size.height) makes width equal to height. Empty PaddingValues gives the icon
    // the whole square.
    SolidButtonBackground(
        onClick = onClick,
        height = size.height,
        enabled = enabled && !loading,
        modifier = modifier.size(size.height),
        colors = colors,
        contentPadding = androidx.compose.foundation.layout.PaddingValues(),
        radius = radius
    ) { textColor ->
        if (loading) {
            // While loading, the loader replaces the icon, and enabled && !loading above keeps the
            // button untappable.
            RotatingLoader()
        } else {
            buttonIcon(iconRes, textColor, text)
        }
    }
}


/**
 *  Main button
 */
@Composable
fun PrimaryButton(
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true,
    loading: Boolean = false,
    modifier: Modifier = Modifier.buttonWidthDefault(),
    startIconRes: Int? = null,
    endIconRes: Int? = null
) = SolidButton(
    onClick = onClick,
    text = text,
    size = ButtonsSize.Large,
    enabled = enabled,
    loading = loading,
    modifier = modifier,

    colors = ButtonColors.PrimaryColors,
    startIconRes = startIconRes,
    endIconRes = endIconRes
)

/**
 * Medium size with PrimaryColors; everything else is forwarded unchanged to SolidButton.
 */
@Composable
fun PrimaryMediumButton(
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true,
    loading: Boolean = false,
    modifier: Modifier = Modifier.buttonWidthDefault(),
    startIconRes: Int? = null,
    endIconRes: Int? = null
) =
    SolidButton(
        onClick = onClick,
        text = text,
        size = ButtonsSize.Medium,
        enabled = enabled,
        loading = loading,
        modifier = modifier,

        colors = ButtonColors.PrimaryColors,
        startIconRes = startIconRes,
        endIconRes = endIconRes
    )

/**
 * Small size with PrimaryColors; height, icon size and padding all come from ButtonsSize.Small.
 */
@Composable
fun PrimarySmallButton(
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true,
    loading: Boolean = false,
    modifier: Modifier = Modifier.buttonWidthDefault(),
    startIconRes: Int? = null,
    endIconRes: Int? = null
) = SolidButton(
    onClick = onClick,
    text = text,
    size = ButtonsSize.Small,
    enabled = enabled,
    loading = loading,
    modifier = modifier,

    colors = ButtonColors.PrimaryColors,
    startIconRes = startIconRes,
    endIconRes = endIconRes
)
