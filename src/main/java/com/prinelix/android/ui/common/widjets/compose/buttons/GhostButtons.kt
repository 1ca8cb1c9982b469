/*
 * Draws a text-only button with no background or ripple, whose label and icon colors follow its
 * enabled and pressed state. One interaction source feeds both the pressed-state read and the
 * clickable, so the colors react to the same touches that fire onClick. The size preset supplies
 * the height, font, icon size, icon spacing and default paddings. While loading, a spinner
 * replaces the label and taps are ignored.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.prinelix.android.arch.utils.rippleDisabledLayout
import com.prinelix.android.ui.common.widjets.compose.ClickableItemColor
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.RotatingLoader

/**
 * Both the modifier and the paddings get their defaults from size. A caller who passes a custom
 * modifier therefore loses the preset height unless they add it back. Padding depends on whether
 * startIconRes and endIconRes are non-null.
 */
@Composable
fun UULAButtonGhost(
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true,
    loading: Boolean = false,
    contentColors: ClickableItemColor = ClickableItemColor.Outlined,
    textColors: ClickableItemColor = ClickableItemColor.Filled,
    testTag: String = "ghost_button",
    size: GhostButtonsSize = GhostButtonsSize.Medium,
    modifier: Modifier = Modifier.height(size.height),
    startIconRes: Int? = null,
    endIconRes: Int? = null,
    paddings: PaddingValues = size.getPaddings(startIconRes != null, endIconRes != null),
) {
    // The interaction source is remembered so it survives recomposition; a new one each time would
    // lose the pressed state mid-touch.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed = interactionSource.collectIsPressedAsState().value

    // Disabled takes priority over pressed, so a disabled button never shows pressed colors.
    // Despite its name, textColors tints only the icons.
    val textColor = when {
        !enabled -> textColors.disabledColors
        pressed -> textColors.pressedColors
        else -> textColors.enabledColors
    }

    // contentColors colors the label text, using the same disabled-then-pressed priority.
    val contentColor = when {
        !enabled -> contentColors.disabledColors
        pressed -> contentColors.pressedColors
        else -> contentColors.enabledColors
    }

    // The ripple is turned off and indication is null, so the color changes above are the only
    // press feedback drawn here.
    rippleDisabledLayout {
        // Clicks are accepted only when enabled && !loading. A button that is enabled but loading
        // still shows enabled colors yet ignores taps.
        Box(
            modifier = modifier
                .testTag(testTag)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = enabled && !loading,
                    onClick = onClick
                )
                .buttonFocusable(interactionSource, buttonCornerRadius),
            contentAlignment = Alignment.Center
        ) {
            // spacedBy centers the children and puts size.iconSpacing between them, for example
            // 4dp for Small and 8dp otherwise.
            Row(
                modifier = Modifier.padding(paddings),
                horizontalArrangement = Arrangement.spacedBy(size.iconSpacing, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each icon is tinted with textColor and uses the button text as its content
                // description.
                startIconRes?.let { buttonIcon(it, textColor, text, size.iconSize) }

                // The loader takes the icon size and keeps the icons on either side of it, so the
                // width stays close to the label-free layout.
                if (loading) {
                    RotatingLoader(Modifier.size(size.iconSize.dp))
                } else {
                    FontText(
                        text = text,
                        fontStyle = size.fontStyle,
                        color = contentColor,
                        modifier = Modifier.testTag("ghost_button_text"),
                    )
                }

                endIconRes?.let { buttonIcon(it, textColor, text, size.iconSize) }
            }
        }
    }
}
