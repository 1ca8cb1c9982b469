/*
 * Draws a full-width rounded bar for resuming a course, with a play icon on the left and two lines
 * of text beside it: the state's title string resource and its content name. The height option
 * sets the bar size, the icon size and both text styles. One interaction source drives the press
 * feedback, so the text and the icon background dim while the bar is held. A tap calls onClick and
 * shows no ripple.
 */
package com.prinelix.android.ui.screens.course.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.DefaultSpacing
import com.prinelix.android.ui.common.widjets.compose.FontText

@Composable
fun ContinueButton(
    state: ContinueState,
    height: ContinueButtonHeight = ContinueButtonHeight.S,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // M and L both give an 84 dp bar and only S differs at 64 dp, so choosing L instead of M
    // changes nothing in this layout.
    val containerHeight = when(height) {
        ContinueButtonHeight.M, ContinueButtonHeight.L -> 84
        ContinueButtonHeight.S -> 64
    }

    val iconSize = when(height) {
        ContinueButtonHeight.M, ContinueButtonHeight.L -> 60
        ContinueButtonHeight.S -> 48
    }

    // Remembered so the same source survives recomposition, and shared with the click modifier
    // below, so the pressed state read here follows touches anywhere on the row.
    val interaction = remember { MutableInteractionSource() }
    val isPressed by interaction.collectIsPressedAsState()
    val textColor = if (isPressed) Colors.TextBasicSecondary else Colors.TextBasicMain
    val iconBackgroundColor = if (isPressed) Colors.VectorBrandPrimaryLow else Colors.VectorBrandPrimary

    // The corner radius equals the full bar height, which is more than half of it, so both ends
    // render fully rounded; the icon background uses the same radius to become a circle.
    Row(
        modifier.height(containerHeight.dp)
            .fillMaxWidth()
            .background(Colors.UtilityOpacityDarken06.value, RoundedCornerShape(containerHeight.dp))
            .padding(horizontal = 12.dp)
            .clickableWithoutRipple(interactionSource = interaction) {
                onClick()
            }
            .testTag("continue_button"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(R.drawable.ic_play),
            contentDescription = "continue button",
            contentScale = ContentScale.Fit,
            modifier = Modifier.size(iconSize.dp)
                .background(iconBackgroundColor.value, RoundedCornerShape(iconSize.dp))
                .testTag("continue_icon")
        )

        Column(
            Modifier.padding(start = DefaultSpacing),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // S uses the smaller caption styles, while M and L both step up one size; for example,
            // the title goes from CAPTION_SMALL to CAPTION_MEDIUM.
            FontText(
                stringResource(state.title),
                modifier = Modifier.testTag("continue_title"),
                fontStyle = if (height == ContinueButtonHeight.S) FontStyle.CAPTION_SMALL else FontStyle.CAPTION_MEDIUM,
                color = textColor
            )
            // Limited to one line so a long lesson name stays within the fixed-height bar.
            FontText(
                state.contentName,
                modifier = Modifier.testTag("continue_content_name"),
                fontStyle = if (height == ContinueButtonHeight.S) FontStyle.CAPTION_MEDIUM else FontStyle.SUBHEADING_SMALL,
                color = textColor,
                maxLines = 1
            )
        }
    }
}
