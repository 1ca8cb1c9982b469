/*
 * Shows a collapsable button that starts expanded and flips to the other state on every click. The
 * preview owns the state rather than the button: a remembered value and a callback that flips it
 * are both handed to UULACollapsableButton. Assigning that value inside the callback triggers
 * recomposition, which passes the new state back down.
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
fun UULACollapsableButtonExpandedPreview() {
    val buttonArgs = CollapsableButtonArgs(
        collapsedSize = 48.dp,
        extendedWidth = 240.dp,
        extendedHeight = 40.dp,
        text = stringResource(R.string.open_channel_demo_start_chatting),
        textColor = Colors.TextBasicMain,
    )

    // Remember keeps the state across recompositions; without it, every recomposition would reset
    // the button to EXPANDED and the toggle would have no effect.
    var buttonState by remember { mutableStateOf(CollapsableButtonState.EXPANDED) }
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
