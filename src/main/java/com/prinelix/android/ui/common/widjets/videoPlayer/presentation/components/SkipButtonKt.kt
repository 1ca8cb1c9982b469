/*
 * Draws the pill-shaped skip button for the video player: a localized label beside a next-arrow
 * icon, sized larger on tablets. One remembered interaction source is shared by the Material
 * Button and the extra clickable modifier. Its pressed state picks the container color on each
 * recomposition. The button's own content colors are transparent, so the label and icon take their
 * color only from what is passed to buttonContents.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.arch.utils.rippleDisabledLayout
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.roundedCornerShape
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonsSize
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonContents

@Composable
fun SkipButton(
    isVisible: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    if (!isVisible) return
    // Medium on tablets and Small otherwise; this one choice sets both the button height and the
    // icon-and-text padding, so the two always match.
    val size = if (isTablet()) ButtonsSize.Medium else ButtonsSize.Small

    // Remembered so the same source survives recomposition; a new one on each pass would reset the
    // pressed state collected below.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    val contentColor = Colors.TextBasicMain
    val containerColorGhostUIOpacityDefault = Colors.UtilityOpacityDarken012
    // Pressed switches to the lighter Darken012 overlay, and idle uses Darken04; the Darken012
    // value also serves as the disabled container color.
    val containerColor = if (isPressed) containerColorGhostUIOpacityDefault else Colors.UtilityOpacityDarken04

    rippleDisabledLayout {
        // Content padding is zero so only the padding from buttonContents spaces the row, and
        // width is a fixed 120dp on tablets or 100dp on phones.
        Button(
            onClick = onClick,
            shape = Radius.RADIUS_FULL.roundedCornerShape(),
            modifier = modifier
                .height(size.height)
                .width(if (isTablet()) 120.dp else 100.dp)
                .clickableWithoutRipple(true, interactionSource, onClick),
            colors =
                ButtonDefaults.buttonColors(
                    containerColor = containerColor.value,
                    contentColor = Color.Transparent,
                    disabledContainerColor = containerColorGhostUIOpacityDefault.value,
                    disabledContentColor = Color.Transparent,
                ),
            contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
            interactionSource = interactionSource,
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The resolved label feeds both the drawn text and getIconAndTextPadding, so the
                // padding follows the actual localized string.
                val text = stringResource(id = R.string.bottom_sheet_ui_playback_button_practice_title)
                buttonContents(
                    text = text,
                    fontStyle = FontStyle.FOCUS_SMALL,
                    textColor = contentColor,
                    startIcon = R.drawable.ic_circle_arrow_next,
                    iconSize = if (isTablet()) 24f else 16f,
                    spacing = size.getIconAndTextPadding(text).value,
                )
            }
        }
    }
}
