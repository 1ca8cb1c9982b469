/*
 * Draws a rounded quick-action button with an icon to the left of a text label, which can show a
 * counter or an animated icon swap. UULAQuickAction derives the foreground color and the press and
 * hover feedback from one interaction source, then hands them to QuickActionContent.
 * QuickActionContent lays out the icon box and the label. When animatedIcon is set and no counter
 * is shown, AnimatedIconView keeps two icon slots and cross-fades between them whenever the
 * drawable changes, pulsing the size of the incoming icon.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.buttons.icons.IconWithCounter
import com.prinelix.android.ui.common.widjets.compose.buttons.icons.ResourceIcon

private val iconSize = 24.dp
/**
 * This is the peak of the icon pulse and also the fixed size of the icon box, so a pulsing icon
 * never outgrows the box or shifts the label.
 */
private val iconSizeLarge = 32.dp

internal val backgroundColor = Colors.BackgroundElevation3

/**
 * The counter badge on a quick action is outlined in the button's own background colour.
 */
val quickActionBorderColor = backgroundColor

/**
 * The button height matches the large icon size, 32 dp.
 */
internal val buttonSize = iconSizeLarge

internal val cornerRadius = Radius.RADIUS_X2

private val iconStartSpacing = SpacingXS

private val buttonEndSpacing = SpacingS

/**
 * Shows one icon at a time from two stacked slots, so an old drawable and a new one can fade
 * across each other. mainIconId and mainIconColor remember the last source and tint, which the
 * swap needs to place the outgoing icon.
 */
@Composable
private fun AnimatedIconView(
    @DrawableRes source: Int,
    iconColor: Color,
    contentDescription: String
) {
    val mainIconId = remember { mutableIntStateOf(source) }
    val mainIconColor = remember { mutableStateOf(iconColor) }

    // This starts true, but the first run of the effect below flips it, so after the first
    // composition the second slot is the visible one.
    val isFirstIconVisible = remember { mutableStateOf(true) }
    val firstIconId = remember { mutableIntStateOf(source) }
    val secondIconId = remember { mutableIntStateOf(source) }
    val firstIconColor = remember { mutableStateOf(iconColor) }
    val secondIconColor = remember { mutableStateOf(iconColor) }

    // When both slots hold the same id there is nothing to animate, so the fades and the pulse get
    // zero duration, as on the first composition.
    val differentIcon = firstIconId.value != secondIconId.value
    val animationDuration = if (!differentIcon) 0 else 800

    // Each slot has its own size animation starting at 24 dp, so a pulse in one slot leaves the
    // other slot's size alone.
    val firstIconSize = remember { Animatable(iconSize, Dp.VectorConverter) }
    val secondIconSize = remember { Animatable(iconSize, Dp.VectorConverter) }

    // The previous icon stays on the visible slot, the new one goes to the hidden slot and the slots swap.
    LaunchedEffect(key1 = source) {
        // Example: A is shown in the visible second slot and source becomes B. The first slot gets
        // B, the second keeps A and the flag flips to true, so B fades in over 800 ms while A
        // fades out.
        if (isFirstIconVisible.value) {
            firstIconId.value = mainIconId.value
            secondIconId.value = source

            firstIconColor.value = mainIconColor.value
            secondIconColor.value = iconColor
        } else {
            firstIconId.value = source
            secondIconId.value = mainIconId.value

            firstIconColor.value = iconColor
            secondIconColor.value = mainIconColor.value
        }
        // Flipping the flag drives both AnimatedVisibility blocks and re-keys the size effect.
        isFirstIconVisible.value = !isFirstIconVisible.value

        mainIconId.value = source
        mainIconColor.value = iconColor
    }

    // The icon that becomes visible grows to the large size and shrinks back.
    LaunchedEffect(key1 = isFirstIconVisible.value, key2 = firstIconId.value, key3 = secondIconId.value) {
        // When both slots hold the same drawable, as on the first run, the pulse is skipped.
        if (firstIconId.value == secondIconId.value) {
            return@LaunchedEffect
        }
        // Each half takes animationDuration / 2, so with different icons the size rises from 24 to
        // 32 dp in 400 ms and falls back in 400 ms, lining up with the 800 ms fade.
        if (isFirstIconVisible.value) {
            firstIconSize.animateTo(
                targetValue = iconSizeLarge,
                animationSpec = tween(durationMillis = animationDuration / 2)
            )
            firstIconSize.animateTo(
                targetValue = iconSize,
                animationSpec = tween(durationMillis = animationDuration / 2)
            )
        } else {
            secondIconSize.animateTo(
                targetValue = iconSizeLarge,
                animationSpec = tween(durationMillis = animationDuration / 2)
            )
            secondIconSize.animateTo(
                targetValue = iconSize,
                animationSpec = tween(durationMillis = animationDuration / 2)
            )
        }
    }

    // Both slots share the centered icon box, so during a swap the outgoing and incoming icons
    // overlap while they fade.
    AnimatedVisibility(
        visible = isFirstIconVisible.value,
        enter = fadeIn(animationSpec = tween(durationMillis = animationDuration)),
        exit = fadeOut(animationSpec = tween(durationMillis = animationDuration))
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(id = firstIconId.value),
            contentDescription = "$contentDescription quick action",
            modifier = Modifier.size(size = firstIconSize.value),
            tint = firstIconColor.value
        )
    }
    AnimatedVisibility(
        visible = !isFirstIconVisible.value,
        enter = fadeIn(animationSpec = tween(durationMillis = animationDuration)),
        exit = fadeOut(animationSpec = tween(durationMillis = animationDuration))
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(id = secondIconId.value),
            contentDescription = "$contentDescription quick action",
            modifier = Modifier.size(size = secondIconSize.value),
            tint = secondIconColor.value
        )
    }
}

@Composable
internal fun QuickActionContent(
    @DrawableRes iconSource: Int,
    iconColor: Colors,
    text: String,
    textAlpha: Float,
    counterNumber: Int,
    animatedIcon: Boolean,
    enabled: Boolean = true,
    iconStartPadding: Dp = 0.dp,
    contentDescription: String,
) {
    // The text is anchored to the icon's end, so the icon's start margin sets where the whole
    // content begins.
    ConstraintLayout(modifier = Modifier) {
        val textRef = createRef()
        val iconRef = createRef()

        // Only the label color and the counter icon react to enabled.
        UULATextView(
            text = text,
            fontStyle = FontStyle.FOCUS_SMALL,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .alpha(alpha = textAlpha)
                .testTag(tag = "action_item_text")
                .constrainAs(ref = textRef) {
                    start.linkTo(anchor = iconRef.end)
                    top.linkTo(anchor = parent.top)
                    bottom.linkTo(anchor = parent.bottom)
                },
            color = if (enabled) Colors.TextBasicMain else Colors.TextBasicSecondary,
        )
        // The box has the fixed large size and the same alpha as the text, so a press dims the
        // icon and the label together.
        Box(
            modifier = Modifier
                .alpha(alpha = textAlpha)
                .size(size = iconSizeLarge)
                .testTag(tag = "action_item_icon_$contentDescription")
                .constrainAs(ref = iconRef) {
                    start.linkTo(anchor = parent.start, margin = iconStartSpacing + iconStartPadding)
                    top.linkTo(anchor = parent.top)
                    bottom.linkTo(anchor = parent.bottom)
                },
            contentAlignment = Alignment.Center
        ) {
            // A positive counter takes precedence over both the animated icon and the plain icon.
            // A zero or negative count shows no counter.
            if (counterNumber > 0) {
                IconWithCounter(
                    icon = iconSource,
                    iconColor = iconColor,
                    counterValue = counterNumber,
                    sizeIcon = iconSize,
                    description = text,
                    selectedAction = enabled
                )
            } else {
                if (animatedIcon) {
                    AnimatedIconView(
                        source = iconSource,
                        iconColor = iconColor.value,
                        contentDescription = text
                    )
                } else {
                    ResourceIcon(
                        drawableResId = iconSource,
                        tint = iconColor.value,
                        contentDescription = text,
                        modifier = Modifier.size(iconSize),
                    )
                }
            }
        }
    }
}

/**
 * Builds the public quick action: it works out the colors and the press and hover feedback, then
 * wraps QuickActionContent in a Material 3 Button.
 */
@Composable
fun UULAQuickAction(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes iconSource: Int,
    selected: Boolean = false,
    animatedIcon: Boolean = false,
    colors: QuickActionColors = remember {
        QuickActionColors(
            Colors.VectorBasicMain,
            Colors.VectorBrandPrimary,
            Colors.VectorBasicSecondary,
            Colors.VectorBrandPrimaryLow
        )
    },
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    counterNumber: Int = 0,
    contentDescription: String = "",
) {
    // A positive counter highlights the action as if it were selected. For example, selected false
    // with counterNumber 3 uses highlightedColor.
    val highlighted = selected || counterNumber > 0
    val foregroundColor =
        if (highlighted)
            colors.highlightedColor
        else
            colors.defaultColor

    // The same source is given to hoverable and to Button, so the pressed and hovered states below
    // are collected from one stream of interactions.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val isHover by interactionSource.collectIsHoveredAsState()

    // The border shows only while hovered and not pressed. Otherwise the 1 dp border stays
    // transparent, so the button keeps the same size.
    val borderColor = if (isHover && !isPressed) {
        Colors.BorderBasicActive
    } else {
        Colors.Transparent
    }

    // A press dims the content to 0.7 alpha, which is passed down as textAlpha for both the label
    // and the icon.
    val alpha = if (!isPressed) {
        1f
    } else {
        0.7f
    }

    // Elevation is null, so the button stays flat. Only end padding is set here, and the start gap
    // comes from the icon margin inside the content.
    Button(
        onClick = onClick,
        modifier = modifier
            .height(height = buttonSize)
            .hoverable(interactionSource = interactionSource),
        enabled = true,
        shape = cornerRadius.roundedCornerShape(),
        border = BorderStroke(width = 1.dp, color = borderColor.value),
        contentPadding = PaddingValues(end = buttonEndSpacing),
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor.value
        ),
        elevation = null,
        interactionSource = interactionSource,
    ) {
        QuickActionContent(
            iconSource = iconSource,
            iconColor = foregroundColor,
            text = text,
            textAlpha = alpha,
            counterNumber = counterNumber,
            animatedIcon = animatedIcon,
            enabled = enabled,
            contentDescription = contentDescription,
        )
    }
}
