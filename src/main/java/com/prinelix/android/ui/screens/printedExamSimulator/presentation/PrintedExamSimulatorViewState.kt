/*
 * A read-only view of the simulator's screen state, exposed as a StateFlow, and of the one-shot
 * attachment type picks.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.AttachmentType
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamScreenState
import kotlinx.coroutines.flow.StateFlow

class PrintedExamSimulatorViewState(
  val screenState: StateFlow<PrintedExamScreenState?>,
  val attachmentTypeFlow: SingleEventFlow<AttachmentType>
) : CommonViewState()
