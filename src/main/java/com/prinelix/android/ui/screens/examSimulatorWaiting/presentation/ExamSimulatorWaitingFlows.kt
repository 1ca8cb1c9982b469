/*
 * Builds the waiting screen's view state and supplies the key used to look up its arguments in the
 * saved state.
 */
package com.prinelix.android.ui.screens.examSimulatorWaiting.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.screens.examSimulatorWaiting.domain.dto.ExamSimulatorWaitingArgs
import kotlinx.coroutines.flow.MutableStateFlow

class ExamSimulatorWaitingFlows(
    savedStateHandle: SavedStateHandle,
    isRiveFpsLogger: Boolean
): CommonViewModelFlows<ExamSimulatorWaitingViewState, ExamSimulatorWaitingArgs>(savedStateHandle) {
    /**
     * Kept private so that only this class can change the dialog flag; the view state exposes the
     * same instance to the screen as isDialogVisible.
     */
    internal val loadingState = MutableStateFlow(false)
    /**
     * The Rive FPS logging flag is fixed when the class is built and cannot change afterwards.
     */
    override val viewState: ExamSimulatorWaitingViewState =
        ExamSimulatorWaitingViewState(isDialogVisible = loadingState, isRiveFpsLogger = isRiveFpsLogger)

    override val argsKey: String = "ExamSimulatorWaitingArgs"
}
