/*
 * Builds two button styles on top of AnimatedBorderCard: a general button drawn with
 * loadingButton, and a quick action drawn with QuickActionContent. Each composable remembers one
 * MutableInteractionSource. It hands that source to the card's click modifier and reads pressed
 * (and, for the quick action, hovered) state back from it to pick colours, so both sides must use
 * the same instance. The loading flag and the glow colour stops go straight to AnimatedBorderCard,
 * which draws the animated border around the content lambda.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons.animated.borderAnimated

import androidx.annotation.DrawableRes
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import androidx.compose.foundation.combinedClickable
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.QuickActionContent
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.Spacing100
import com.prinelix.android.ui.common.widjets.compose.backgroundColor
import com.prinelix.android.ui.common.widjets.compose.buttonSize
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonColors
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonCornerRadius
import com.prinelix.android.ui.common.widjets.compose.buttons.loadingButton
import com.prinelix.android.ui.common.widjets.compose.cornerRadius

import kotlinx.collections.immutable.persistentListOf

/**
 * The caller's modifier becomes the card modifier, with the height and the click handler appended,
 * while the outer container gets a plain Modifier; clicks and long clicks are gated by
 * borderEnabled.
 */
@Suppress("LongParameterList")
@Composable
fun BorderAnimatedButton(
    onClick: () -> Unit,
    text: String,
    fontStyle: FontStyle,
    height: Dp,
    contentPadding: PaddingValues,

    loading: Boolean,
    onLongClick: () -> Unit,
    borderEnabled: Boolean,
    enabled: Boolean,
    modifier: Modifier,
    @DrawableRes icon: Int?,
    radius: Radius = buttonCornerRadius,
    borderWidth: Dp,
    spacing: Dp,
    colors: ButtonColors = ButtonColors.secondaryColors,
) {
    // Remembered so the same source survives recomposition; a fresh one on every recomposition
    // would drop the press state read on the next line.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // borderEnabled is checked before isPressed, so a disabled button keeps the disabled colour,
    // and since the click modifier is also disabled then, it is not pressed through that modifier
    // anyway.
    val containerColor = when {
        !borderEnabled -> colors.disabled
        isPressed -> colors.pressed
        else -> colors.enabled
    }

    // Same precedence as the container colour, so text and background always switch state
    // together.
    val textColor = when {
        !borderEnabled -> colors.textDisabled
        isPressed -> colors.textPressed
        else -> colors.textEnabled
    }

    // Wrapped in a lambda so the card decides where and when the label is composed; the text
    // colour captured here already reflects the press state.
    val content = @Composable {
        loadingButton(
            text = text,
            fontStyle = fontStyle,
            textColor = textColor,
            loading = loading,
            startIcon = icon,
            iconSpacing = spacing.value,
            padding = contentPadding,
        )
    }

    // The glow runs at full brand colour up to the 0.25 stop, fades to 25% alpha at 0.75 and
    // reaches transparent at 1.
    AnimatedBorderCard(
        borderColor = Colors.BackgroundElevation1,
        containerColor = containerColor.value,
        containerColorRes = R.color.ghost_fragment_card_padding,
        animated = loading,
        outerGradientColorStops = persistentListOf(
            0.25f to Colors.VectorBrandPrimaryHigh.value,
            0.75f to Colors.VectorBrandPrimaryHigh.value.copy(alpha = 0.25f),
            1f to Color.Transparent
        ),
        modifier = Modifier,
        contentModifier = modifier
            .height(height)
            .combinedClickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = borderEnabled,
                onLongClick = onLongClick,
                onClick = onClick
            ),
        radius = radius,
        borderWidth = borderWidth,
        onAnimationEnd = {},
        content = { content() }
    )
}

/**
 * borderEnabled only changes the content colour here and, unlike BorderAnimatedButton, does not
 * switch clicking off.
 */
@Suppress("LongParameterList")
@Composable
fun BorderAnimatedQuickAction(
    containerModifier: Modifier = Modifier,
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes icon: Int,
    loading: Boolean,
    borderEnabled: Boolean = false,
    colors: Colors = Colors.VectorBasicMain,
    activeColors: Colors = Colors.VectorBrandPrimary,
    onClick: () -> Unit,
    onLongClick: () -> Unit = {},
    subtitle: String = "",
) {
    // The Colors value is passed whole to QuickActionContent, which resolves it; activeColors is
    // used only while borderEnabled is true.
    val contentColor = if (borderEnabled) activeColors else colors

    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Hover events reach this source only through the hoverable modifier attached to the card
    // below.
    val isHovered by interactionSource.collectIsHoveredAsState()

    // The active border shows only while hovering without pressing; pressing falls back to the
    // ghost border.
    val borderColor = if (isHovered && !isPressed) {
        Colors.BorderBasicActive
    } else {
        Colors.BorderBasicGhostHigh
    }
    // Dims the icon to 70% opacity for the duration of a press as touch feedback.
    val iconAlpha = if (isPressed) 0.7f else 1f

    // The same width is used for the border and to shift the content inside it
    val borderWidth = 1.dp

    // The hover-dependent border colour is passed as the card's containerColor.
    AnimatedBorderCard(
        borderColor = backgroundColor,
        containerColor = borderColor.value,
        containerColorRes = R.color.custom_glow_color,
        animated = loading,
        outerGradientColorStops = persistentListOf(
            0.25f to Colors.BackgroundSpecial05.value,
            1f to Colors.BackgroundSpecial05.value.copy(alpha = 0.25f)
        ),

        innerColorRes = R.color.custom_glow_color,
        modifier = containerModifier,
        contentModifier = modifier
            .height(buttonSize)
            .hoverable(interactionSource = interactionSource)
            .combinedClickable(
                interactionSource = interactionSource,
                indication = null,
                onLongClick = onLongClick,
                onClick = onClick
            ),
        radius = cornerRadius,
        borderWidth = borderWidth,
        onAnimationEnd = {},
        content = {
            Box(
                modifier = Modifier.padding(end = Spacing100 - borderWidth),
                contentAlignment = Alignment.Center
            ) {
                // The end padding is reduced by the border width, so the content keeps its place
                // when borderWidth changes.
                QuickActionContent(
                    iconSource = icon,
                    iconColor = contentColor,
                    text = text,
                    textAlpha = iconAlpha,
                    counterNumber = 0,
                    animatedIcon = false,
                    contentDescription = subtitle,
                )
            }
        }
    )

}
