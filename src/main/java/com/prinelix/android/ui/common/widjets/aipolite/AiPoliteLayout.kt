/*
 * Draws a message composer's action bar: an AI button, an optional attach-image button and a send
 * button, all in one rounded row. The AI button state decides whether the attach and send buttons
 * are active. Both are active only while the AI is idle (CAN_START) or offering a retry
 * (TRY_AGAIN). The row is forced to left-to-right so the controls keep the same order in every
 * locale, while the AI button alone follows the text direction reported by FontStyle.
 */
package com.prinelix.android.ui.common.widjets.aipolite

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.LayoutDirection
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonColors
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonsSize
import com.prinelix.android.ui.common.widjets.compose.buttons.IconGlobalButton
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonHeightMedium
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.contentPadding
import com.prinelix.android.ui.common.widjets.compose.spacerWidth

// addImageEnabled and sendEnabled further restrict the attach and send buttons.
@Composable
internal fun AiPoliteLayout(
    modifier: Modifier = Modifier.fillMaxWidth(),
    aiButtonState: AiPoliteButtonState,
    onAiPoliteClick: (AiPoliteButtonState) -> Unit,
    addImageEnabled: Boolean = true,
    onAddImageClicked: () -> Unit,
    showAddImageButton: Boolean = true,
    sendEnabled: Boolean = true,
    onSendClicked: () -> Unit
) {
    // LOADING and CAN_STOP disable attach and send, so nothing can be sent or attached while an AI
    // request is running or can be stopped. Because the when is used as a value, it must cover
    // every enum state, so adding a state forces a decision here.
    val isEnabled = when (aiButtonState) {
        AiPoliteButtonState.CAN_START, AiPoliteButtonState.TRY_AGAIN -> true
        AiPoliteButtonState.LOADING, AiPoliteButtonState.CAN_STOP -> false
    }

    // Without this, a right-to-left locale would mirror the row and put the send button at the
    // start.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Ltr
    ) {
        // The empty click handler consumes taps on the panel background, so they do not reach
        // whatever lies behind the bar.
        Row(
            modifier = modifier
                // Empty click handler on the panel so taps are consumed here
                .clickableWithoutRipple {}
                .background(
                    color = Colors.BackgroundElevation5.value,
                    shape = RoundedCornerShape(Radius.RADIUS_X6.value)
                )
                .padding(contentPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Restores the script-based direction for the AI button only, so its inner content
            // lays out correctly for right-to-left text while its position in the row stays fixed.
            CompositionLocalProvider(
                LocalLayoutDirection provides if (FontStyle.isRtl()) LayoutDirection.Rtl else LayoutDirection.Ltr
            ) {
                AiPoliteButton(aiButtonState, onAiPoliteClick, true)
            }
            Spacer(Modifier.width(spacerWidth))

            // When the attach button is hidden, no space is kept for it, and the weighted spacer
            // below takes up the freed width.
            if (showAddImageButton) {
                AddImageButton(
                    isEnabled = isEnabled && addImageEnabled,
                    onAddImageClicked = onAddImageClicked
                )
            }
            // A weight of 1 takes all remaining width, which pushes the send button to the end of
            // the row.
            Spacer(Modifier.weight(1f))
            // Arguments are passed by position in SolidButton's parameter order. Enabled comes
            // from isEnabled and sendEnabled, and the button aligns to the row's bottom instead of the centre.
            SolidButton(
                { onSendClicked() },
                ButtonsSize.Medium,
                isEnabled && sendEnabled,
                false,
                Modifier.align(Alignment.Bottom).testTag("button_send"),
                ButtonColors.PrimaryColors,
                R.drawable.ic_global_up_16px,
                contentDescription = "Send Button"
            )
        }
    }
}

/**
 * When disabled, the attach button stays visible and tappable, but the click handler ignores the
 * tap, and only its tint changes.
 */
@Composable
internal fun AddImageButton(
    isEnabled: Boolean,
    onAddImageClicked: () -> Unit
) {
    // Uses the brand colour when enabled and its low variant when disabled.
    val black = if (isEnabled) {
        Colors.BackgroundBrandPrimary
    } else {
        Colors.BackgroundBrandPrimaryLow
    }
    // The box takes the medium button height, and the whole box, not only the icon, is the tap
    // target.
    Box(
        modifier = Modifier
            .height(buttonHeightMedium)
            .clickableWithoutRipple { if (isEnabled) onAddImageClicked.invoke() }
            .testTag("add_image_button")
    ) {
        IconGlobalButton(
            modifier = Modifier.align(Alignment.Center),
            color = black,
            icon = R.drawable.global_clip,
            contentDescription = ""
        )
    }
}
