/*
 * Renders a ToolbarButton. ToolbarButtonContent branches on the subtype to either an image or a
 * one-line text composable. Both pass the button's enabled flag and an interaction source to the
 * ripple-free click modifier, and tag the node with the caller's test tag. Only the image variant
 * reads press state, which it uses to choose its tint.
 */
package com.prinelix.android.ui.common.widjets.compose.toolbar.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple

@Composable
fun ImageButtonContent(
    button: ToolbarButton.ImageButton,
    modifier: Modifier,
    contentDescription: String = "Toolbar image icon",
    toolbarTestTag: String,
    useTint: Boolean
) {
    // Remembered so the same source survives recomposition. It is shared with the click modifier,
    // so presses raised there update pressed below.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()

    // Disabled takes priority over pressed. A null colors, or a missing color for the chosen
    // state, falls back to VectorBasicMain. For example, a default button with colors null is
    // tinted VectorBasicMain whether pressed or not.
    val tintColor = when {
        !button.enabled -> button.colors?.disabledColors?.value
        pressed -> button.colors?.pressedColors?.value
        else -> button.colors?.enabledColors?.value
    } ?: Colors.VectorBasicMain.value

    // With useTint false, the icon keeps its own colors and tintColor is ignored.
    val tint = if (useTint) ColorFilter.tint(tintColor) else null

    Image(
        painter = painterResource(button.iconRes),
        contentDescription = contentDescription,
        modifier = modifier
            .clickableWithoutRipple(button.enabled, interactionSource) { button.onClick() }
            .testTag(toolbarTestTag),
        contentScale = ContentScale.Fit,
        colorFilter = tint
    )
}

@Composable
fun TextButtonContent(
    button: ToolbarButton.TextButton,
    modifier: Modifier,
    toolbarTestTag: String
) {
    // Only handed to the click modifier; press state is never read here, so the text color depends
    // on enabled alone.
    val interactionSource = remember { MutableInteractionSource() }

    FontText(
        text = button.text,
        fontStyle = FontStyle.CAPTION_MEDIUM,
        maxLines = 1,
        modifier = modifier
            .clickableWithoutRipple(button.enabled, interactionSource) { button.onClick() }
            .testTag(toolbarTestTag),
        color = if (button.enabled) Colors.TextBasicAction else Colors.TextBasicActionLow
    )
}

@Composable
fun ToolbarButtonContent(
    button: ToolbarButton,
    modifier: Modifier = Modifier,
    toolbarTestTag: String,
    useTint: Boolean = true
) {
    // A new ToolbarButton subtype needs its own branch here. ImageButtonContent gets no
    // contentDescription, so its default text is always used.
    when (button) {
        is ToolbarButton.ImageButton ->
            ImageButtonContent(button, modifier, toolbarTestTag = toolbarTestTag, useTint = useTint)

        is ToolbarButton.TextButton ->
            TextButtonContent(button, modifier, toolbarTestTag)
    }
}
