/*
 * Previews the action bar in light and dark themes, with one instance for each AiPoliteButtonState
 * stacked in a column so all four can be compared side by side. The first two keep the default
 * attach button. The CAN_STOP and TRY_AGAIN cases hide it, which shows the bar with only the AI
 * and send buttons. Every callback is empty, so tapping in the preview changes nothing.
 */
package com.prinelix.android.ui.common.widjets.aipolite

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.widjets.compose.columnPadding

@PreviewLightDark
@Composable
private fun AiPoliteLayoutStates() {
    Column(
        modifier = Modifier.fillMaxSize().padding(columnPadding),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // CAN_START: attach and send are both enabled.
        AiPoliteLayout(
            aiButtonState = AiPoliteButtonState.CAN_START,
            onAiPoliteClick = {},
            onAddImageClicked = {},
            onSendClicked = {}
        )
        // LOADING: attach and send are drawn disabled.
        AiPoliteLayout(
            aiButtonState = AiPoliteButtonState.LOADING,
            onAiPoliteClick = {},
            onAddImageClicked = {},
            onSendClicked = {}
        )
        // CAN_STOP without the attach button: send is disabled.
        AiPoliteLayout(
            aiButtonState = AiPoliteButtonState.CAN_STOP,
            onAiPoliteClick = {},
            onAddImageClicked = {},
            showAddImageButton = false,
            onSendClicked = {}
        )
        // TRY_AGAIN: send is enabled again, and the attach button is hidden.
        AiPoliteLayout(
            aiButtonState = AiPoliteButtonState.TRY_AGAIN,
            onAiPoliteClick = {},
            onAddImageClicked = {},
            showAddImageButton = false,
            onSendClicked = {}
        )
    }
}
