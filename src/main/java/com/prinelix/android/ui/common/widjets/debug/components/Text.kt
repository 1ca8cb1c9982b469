/*
 * Shows a debug text state as a row holding faded accent-colored text and a close icon button,
 * with the row's height kept below the screen height.
 */
package com.prinelix.android.ui.common.widjets.debug.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.buttons.icons.CloseIconButton
import com.prinelix.android.ui.controllers.debug.domain.dto.DebugViewState

@Composable
internal fun DebugText(state: DebugViewState.Text, onDismiss: () -> Unit) {
    // The height cap is the screen height minus 32 dp; on a 640 dp tall screen, the row grows to
    // at most 608 dp.
    Row(
        Modifier.heightIn(max = (LocalConfiguration.current.screenHeightDp - 32).dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        FontText(
            text = state.text,
            fontStyle = state.fontStyle,
            modifier = Modifier.alpha(0.6f),
            color = Colors.TextAccentNegativeLow
        )

        // The bottom padding reuses the font style's size value. Because enabled is true, the
        // button responds to taps and dismisses the text.
        CloseIconButton(
            modifier = Modifier.padding(bottom = state.fontStyle.size.dp),
            onClick = { onDismiss() },
            enabled = true
        )
    }
}
