/*
 * Icon-only buttons drawn without a ripple, sized by GhostIconsSize and tinted by the enabled and
 * pressed state. CloseIconButton and GhostIconButton fix some inputs (the colour set, and for
 * close the size, icon and test tag) and hand off to ColoredIconButton. That function does the
 * actual work: it holds an interaction source, reads the pressed state from it, picks a tint and
 * draws the icon centred in a box.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons.icons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.prinelix.android.ui.common.widjets.compose.ClickableItemColor
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.R

@Composable
fun CloseIconButton(
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    GhostIconButton(
        size = GhostIconsSize.L,
        iconRes = R.drawable.ic_close,
        enabled = enabled,
        modifier = modifier.testTag("icon_close"),
        onClick = onClick,
    )
}

@Composable
fun ColoredIconButton(
    size: GhostIconsSize,
    @DrawableRes iconRes: Int,
    color: ClickableItemColor,
    enabled: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // Shared by clickableWithoutRipple and collectIsPressedAsState, which recomposes with a new
    // tint whenever the source reports a press starting or ending.
    val interactionSource = remember { MutableInteractionSource() }

    val isPressed by interactionSource.collectIsPressedAsState()

    // The disabled check comes first, so a disabled button never shows the pressed tint, even
    // while a press is reported.
    val iconColor = when {
        !enabled -> color.disabledColors
        isPressed -> color.pressedColors
        else -> color.enabledColors
    }

    // The clickable box is sized by size.dp, while the icon inside it uses size.iconSize.
    val updatedModifier = modifier
        .size(size.dp)
        .clickableWithoutRipple(enabled, interactionSource, onClick)

    Box(
        contentAlignment = Alignment.Center,
        modifier = updatedModifier,
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = "",
            modifier = Modifier
                .size(size = size.iconSize)
                .align(Alignment.Center),
            tint = iconColor.value,
        )
    }
}

@Composable
fun GhostIconButton(
    size: GhostIconsSize,
    @DrawableRes iconRes: Int,
    enabled: Boolean = true,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    ColoredIconButton(
        size = size,
        iconRes = iconRes,
        color = ClickableItemColor.Text,
        enabled = enabled,
        modifier = modifier,
        onClick = onClick,
    )
}
