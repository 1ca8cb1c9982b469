/*
 * Copies the incoming practice state into one of two slot pairs, large or small, based on the
 * modal type currently held in state. A null type writes nothing, so both pairs keep their
 * previous values.
 */
package com.prinelix.android.ui.common.widjets.practiceAfterVideo.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.PracticeModalType
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoPracticeState

// Stores the modal type and state in the large or the small slot, depending on the current modal type.
private fun VideoPracticeCollector(
    state: State<PracticeModalType?>,
    largeModal: MutableState<PracticeModalType?>,
    largeState: MutableState<VideoPracticeState?>,
    smallModal: MutableState<PracticeModalType?>,
    smallState: MutableState<VideoPracticeState?>,
    videoState: VideoPracticeState
) {
    val modalType = state.value
    if (modalType != null && modalType.isLarge) {
        largeModal.value = state.value
        largeState.value = videoState
    } else {
        // Only a non-null type that is not large updates the small pair. The large pair is left
        // untouched.
        val currentType = state.value
        if (currentType != null && !currentType.isLarge) {
            smallModal.value = state.value
            smallState.value = videoState
        }
    }
}
