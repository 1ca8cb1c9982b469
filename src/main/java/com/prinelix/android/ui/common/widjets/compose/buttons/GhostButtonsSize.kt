/*
 * Size presets for ghost buttons: each one fixes a height and font style. Small also overrides the
 * 8dp icon spacing and the default icon size. getPaddings returns zero padding except on TV
 * builds, where it borrows the padding of the matching ButtonsSize preset in its ghost form.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues

import com.prinelix.android.arch.utils.ext.isTvBuild
import com.prinelix.android.ui.common.utils.typography.FontStyle

enum class GhostButtonsSize(
    val height: Dp,
    val fontStyle: FontStyle,
    val iconSpacing: Dp = 8.dp,
    val iconSize: Float = buttonIconSize,
) {
    Small(
        height = buttonHeightSmall.dp,
        fontStyle = FontStyle.FOCUS_SMALL,
        iconSpacing = 4.dp,
        iconSize = 20f,
    ),
    Medium(
        height = buttonHeightMedium.dp,
        fontStyle = FontStyle.FOCUS_MEDIUM,
    ),
    Large(
        height = buttonHeightLarge.dp,
        fontStyle = FontStyle.FOCUS_LARGE,
    );

    /**
     * Example: Medium with only a start icon on TV calls ButtonsSize.Medium.getPaddings(true,
     * true, false). On other builds the result is zero whatever the icon flags are.
     */
    fun getPaddings(
        hasStartIcon: Boolean = false,
        hasEndIcon: Boolean = false,
    ): PaddingValues = if (isTvBuild()) {
        when (this) {
            Small -> ButtonsSize.Small.getPaddings(isGhost = true, hasStartIcon, hasEndIcon)
            Medium -> ButtonsSize.Medium.getPaddings(isGhost = true, hasStartIcon, hasEndIcon)
            Large -> ButtonsSize.Large.getPaddings(isGhost = true, hasStartIcon, hasEndIcon)
        }
    } else {
        PaddingValues(vertical = 0.dp, horizontal = 0.dp)
    }
}
