/*
 * Owns the mutable flows behind the printed exam simulator view model and hands them to the view
 * state, which exposes them read-only. The base class gets its args key from the simple name of
 * PrintedExamSimulatorArgs.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamSimulatorArgs
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamSimulatorUIEvent
import kotlinx.coroutines.flow.MutableStateFlow

class PrintedExamSimulatorFlows(savedStateHandle: SavedStateHandle) :
  CommonViewModelFlows<PrintedExamSimulatorViewState, PrintedExamSimulatorArgs>(savedStateHandle) {

  override val argsKey = simpleNameOf(PrintedExamSimulatorArgs::class)
  override val viewState: PrintedExamSimulatorViewState
  var pendingIndex: Int? = null

  val pdfPathFlow = MutableStateFlow<String?>(null)
  /**
   * Progress starts at 0 and the PDF path starts at null until something writes to them.
   */
  val progressFlow = MutableStateFlow(0)
  val eventFlow = SingleEventFlow<PrintedExamSimulatorUIEvent>()

  init {
    // The view state is built in init over these same flow instances, so values set here reach it
    // directly.
    viewState = PrintedExamSimulatorViewState(eventFlow, pdfPathFlow, progressFlow)
  }
}
