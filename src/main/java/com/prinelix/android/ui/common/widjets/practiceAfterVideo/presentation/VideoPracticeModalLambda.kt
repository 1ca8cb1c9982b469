/*
 * Builds the inside of the practice modal within a Box. A close button is pinned to the start
 * edge. At the end edge, a bottom-arranged column holds a header followed by one body chosen by
 * the state's subtype, and every child receives the modal type.
 */
package com.prinelix.android.ui.common.widjets.practiceAfterVideo.presentation

import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoPracticeModalUIEvent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.PracticeModalType
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoPracticeState

// Content of the modal layout: a close button and the content for the current practice state.
@Composable
private fun BoxScope.VideoPracticeModalContent(
    modalType: PracticeModalType,
    state: VideoPracticeState,
    onAction: (VideoPracticeModalUIEvent) -> Unit
) {
    // Closing is reported as VideoPracticeModalUIEvent.ModalDismissed through the same onAction callback that the
    // body uses.
    CloseButton(
        modalType,
        Modifier.align(Alignment.CenterStart),
        { onAction(VideoPracticeModalUIEvent.ModalDismissed) }
    )
    Column(
        modifier = Modifier.align(Alignment.CenterEnd),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.End
    ) {
        VideoPracticeHeader(modalType, state)
        // Only the AceVideo and NextMaterial branches receive onAction. The PracticeCenter and
        // ExamSimulator banners get just the state and the modal type, so they send no actions
        // through this callback.
        when (state) {
            is VideoPracticeState.AceVideo -> {
                Buttons(modalType, state, onAction)
            }

            is VideoPracticeState.NextMaterial -> {
                NextMaterialCard(state, modalType, onAction)
            }

            is VideoPracticeState.PracticeCenter -> {
                PracticeCenterBanner(state, modalType)
            }

            is VideoPracticeState.ExamSimulator -> {
                ExamSimulatorBanner(state, modalType)
            }
        }
    }
}
