/*
 * Shows a collapsable button that starts collapsed and switches state on each click, using the
 * same arguments as the expanded preview. The state lives here: a remembered value is passed to
 * UULACollapsableButton along with a callback that flips it. The button itself never stores which
 * state it is in, so the state changes only when this callback reassigns the value.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons.collapsable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.R

@Composable
fun UULACollapsableButtonCollapsedPreview() {
    val buttonArgs = CollapsableButtonArgs(
        collapsedSize = 48.dp,
        extendedWidth = 240.dp,
        extendedHeight = 40.dp,
        text = stringResource(R.string.open_channel_demo_start_chatting),
        textColor = Colors.TextBasicMain,
    )

    // Because the initial value is COLLAPSED, the first click produces EXPANDED; remember stops
    // recomposition from resetting it back to COLLAPSED.
    var buttonState by remember { mutableStateOf(CollapsableButtonState.COLLAPSED) }
    // Switches between the expanded and collapsed states on each click
    val onStateChanged: () -> Unit = {
        buttonState = if (buttonState == CollapsableButtonState.EXPANDED) {
            CollapsableButtonState.COLLAPSED
        } else {
            CollapsableButtonState.EXPANDED
        }
    }

    UULACollapsableButton(
        args = buttonArgs,
        state = buttonState,
        onClick = onStateChanged,
    )
}
