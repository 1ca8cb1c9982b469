/*
 * Passes the ACE video state, modal type, button width and action callback unchanged to
 * QuizAndMemoButtons in its parameter order. The width comes from the buttons layout, and this
 * function adds nothing of its own.
 */
package com.prinelix.android.ui.common.widjets.practiceAfterVideo.presentation

import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoPracticeModalUIEvent

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.PracticeModalType
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoPracticeState

// Content of the buttons layout: shows the buttons with the width given by the layout.
@Composable
private fun ButtonsContent(
    aceVideo: VideoPracticeState.AceVideo,
    onAction: (VideoPracticeModalUIEvent) -> Unit,
    modalType: PracticeModalType,
    buttonWidth: Dp,
) {
    QuizAndMemoButtons(aceVideo, modalType, buttonWidth, onAction)
}
