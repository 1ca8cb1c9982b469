/*
 * Size presets for solid and outlined buttons: each fixes a height, font style, icon size and the
 * padding around the content. A side with an icon gets the smaller icon padding; an icon-only
 * button has no horizontal padding, and there is no gap between icon and text without text.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.utils.typography.FontStyle

enum class ButtonsSize(
    val height: Dp,
    val fontStyle: FontStyle,
    val textPadding: Dp,
    val iconPadding: Dp,
    val iconSpacing: Dp = 8.dp,
    val iconSize: Dp = buttonIconSize.dp,
) {
    Small(
        height = buttonHeightSmall.dp,
        fontStyle = FontStyle.FOCUS_SMALL,
        textPadding = 12.dp,
        iconPadding = 8.dp,
        iconSpacing = 4.dp,
        iconSize = 20.dp,
    ),
    Medium(
        height = buttonHeightMedium.dp,
        fontStyle = FontStyle.FOCUS_MEDIUM,
        textPadding = 16.dp,
        iconPadding = 12.dp,
    ),
    Large(
        height = buttonHeightLarge.dp,
        fontStyle = FontStyle.FOCUS_LARGE,
        textPadding = 24.dp,
        iconPadding = 16.dp,
    );

    /** Ghost buttons have no background, so their content sits at the icon padding on both sides. */
    fun getPaddings(
        isGhost: Boolean = false,
        hasStartIcon: Boolean = false,
        hasEndIcon: Boolean = false,
    ): PaddingValues = PaddingValues(
        start = if (isGhost || hasStartIcon) iconPadding else textPadding,
        end = if (isGhost || hasEndIcon) iconPadding else textPadding,
    )

    fun getPaddings(startIconRes: Int?, endIconRes: Int?, text: String): PaddingValues =
        if (text.isBlank()) {
            PaddingValues(0.dp)
        } else {
            getPaddings(hasStartIcon = startIconRes != null, hasEndIcon = endIconRes != null)
        }

    fun getIconAndTextPadding(text: String): Dp = if (text.isBlank()) 0.dp else iconSpacing
}
