/*
 * Passes the modal type, state, modifier and action callback unchanged to VideoPracticeModal,
 * reordering them to match its parameter order. It adds no layout, state or logic of its own.
 */
package com.prinelix.android.ui.common.widjets.practiceAfterVideo.presentation

import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoPracticeModalUIEvent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.PracticeModalType
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoPracticeState

// Content of the animated modal: shows the modal for the given type and state.
@Composable
private fun AnimatedVideoPracticeModalContent(
    modalType: PracticeModalType,
    state: VideoPracticeState,
    onAction: (VideoPracticeModalUIEvent) -> Unit,
    modifier: Modifier,
) {
    VideoPracticeModal(state, modalType, modifier, onAction)
}
