/*
 * Draws a rounded, clickable pill that holds a comment icon and, when expanded, an animated text
 * label. The caller owns the collapsed or expanded state and passes it in. The composable itself
 * keeps only a press tracker, so any toggling must happen in onClick or outside it. Padding and
 * label visibility both switch on that state, so the pill's width animates as the label grows or
 * shrinks. A preview wires two instances to one shared state to show both colour variants changing
 * together.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.fullscreenCommentButton

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.arch.utils.rtlLayout
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingSmall
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonHeightMedium
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonIcon
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.fullscreenCommentButton.FullscreenCommentButtonState.COLLAPSED
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.fullscreenCommentButton.FullscreenCommentButtonState.EXPANDED

@Composable
fun UULAFullscreenCommentButton(
    modifier: Modifier,
    state: FullscreenCommentButtonState,
    colors: Colors? = null,
    onClick: () -> Unit
) {
    // The same interaction source feeds both clickable and collectIsPressedAsState, so a press
    // recomposes with isPressed true. Indication is null, so the only press feedback is the
    // background turning transparent.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    rtlLayout {
        // A null colors falls back to Colors.UtilityOpacityLighten012. Min width and fixed height
        // both use buttonHeightMedium, so even when collapsed, with small side padding, the pill
        // is never narrower than it is tall.
        Row(
            modifier = modifier
                .roundedBackground(if (isPressed) Color.Transparent else (colors ?: Colors.UtilityOpacityLighten012).value, Radius.RADIUS_X6)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick
                )
                .defaultMinSize(minWidth = buttonHeightMedium.dp)
                .padding(
                    start = when (state) {
                        // Collapsed keeps equal small padding around the lone icon. Expanded uses
                        // medium start padding and large end padding, so the label gets extra room
                        // on its trailing side.
                        COLLAPSED -> spacingSmall
                        EXPANDED -> spacingMedium
                    },
                    end = when (state) {
                        COLLAPSED -> spacingSmall
                        EXPANDED -> spacingLarge
                    }
                )
                .height(buttonHeightMedium.dp)
                ,
            horizontalArrangement = Arrangement.spacedBy(spacingSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is always shown at a fixed 24dp. The spacedBy(spacingSmall) gap separates
            // it from the label only while the label is laid out.
            buttonIcon(
                iconRes = R.drawable.ic_action_comment,
                color = Colors.VectorBasicMain,
                contentDescription = "comment_button_icon",
                modifier = Modifier.size(24.dp)
            )

            // Only the label animates: it expands horizontally when state becomes EXPANDED and
            // shrinks away on COLLAPSED. The Row's width follows that animation.
            AnimatedVisibility(
                visible = state == EXPANDED,
                enter = expandHorizontally(),
                exit = shrinkHorizontally()
            ) {
                FontText(
                    text = stringResource(R.string.Fullscreen_Comments),
                    fontStyle = FontStyle.FOCUS_MEDIUM,
                    color = Colors.TextBasicMain
                )
            }
        }
    }
}

@Preview(
    name = "light mode",
    locale = "fa",
    showSystemUi = true,
    group = "light"
)
@Composable
fun fullscreenCommentButtonPreview() {
    Column(
        modifier = Modifier
            .padding(spacingMedium)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // One state is shared by both buttons below, so clicking the first toggles both. The
        // second button has a no-op click and shows the Background03 colour variant.
        var state by remember { mutableStateOf(COLLAPSED) }

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            UULAFullscreenCommentButton(
                modifier = Modifier,
                state = state,
                onClick = {
                    state = when (state) {
                        COLLAPSED -> EXPANDED
                        EXPANDED -> COLLAPSED
                    }
                }
            )

            UULAFullscreenCommentButton(
                modifier = Modifier,
                state = state,
                colors = Colors.Background03,
                onClick = {}
            )
        }
    }
}
