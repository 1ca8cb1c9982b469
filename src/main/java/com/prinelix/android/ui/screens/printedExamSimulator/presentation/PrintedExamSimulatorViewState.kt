/*
 * A read-only view of the simulator's one-shot UI events, its downloaded PDF path and its progress
 * value, exposed as StateFlows.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamSimulatorUIEvent
import kotlinx.coroutines.flow.StateFlow

class PrintedExamSimulatorViewState(
  val eventFlow: SingleEventFlow<PrintedExamSimulatorUIEvent>,
  val pdfPathFlow: StateFlow<String?>,
  val progressFlow: StateFlow<Int>
) : CommonViewState()
