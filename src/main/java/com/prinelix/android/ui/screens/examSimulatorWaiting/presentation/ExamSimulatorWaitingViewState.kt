/*
 * Holds the dialog visibility flow and the Rive FPS logging flag that the waiting screen reads.
 */
package com.prinelix.android.ui.screens.examSimulatorWaiting.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import kotlinx.coroutines.flow.StateFlow

class ExamSimulatorWaitingViewState(
    val isDialogVisible: StateFlow<Boolean>,
    val isRiveFpsLogger: Boolean
) : CommonViewState()
