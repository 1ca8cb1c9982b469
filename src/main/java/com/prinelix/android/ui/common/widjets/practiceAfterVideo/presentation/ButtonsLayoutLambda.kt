/*
 * Arranges a group of buttons inside a BoxWithConstraints. The modal type decides the orientation,
 * and the content lambda receives the width each button should use. The caller supplies the button
 * count and the spacing.
 */
package com.prinelix.android.ui.common.widjets.practiceAfterVideo.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.PracticeModalType

// Stacks the buttons in a column on small mobile screens, otherwise places them in a row
// and derives each button's width from the available width.
@Composable
private fun BoxWithConstraintsScope.ButtonsLayoutContent(
    buttonsCount: Int,
    modalType: PracticeModalType,
    content: @Composable (Dp) -> Unit,
    spacing: Dp
) {
    // On small fullscreen mobile, the width comes from the modal type's fixed button size, not
    // from the measured maxWidth.
    if (modalType == PracticeModalType.FULLSCREEN_MOBILE_SMALL) {
        Column(
            verticalArrangement = Arrangement.spacedBy(spacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            content(modalType.buttonSize.width)
        }
    } else {
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // For example, maxWidth 400.dp with 2 buttons and 8.dp spacing gives (400 − 8×1)/2 =
            // 196.dp per button.
            content((maxWidth - spacing * (buttonsCount - 1)) / buttonsCount)
        }
    }
}
