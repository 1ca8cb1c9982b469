/*
 * Owns the mutable flows behind the printed exam simulator view model and hands them to the view
 * state, which exposes them read-only. The base class gets its args key from the simple name of
 * PrintedExamSimulatorArgs. pendingIndex holds the photo waiting for the delete confirmation.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamSimulatorArgs
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.AttachmentType
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamScreenState
import kotlinx.coroutines.flow.MutableStateFlow

class PrintedExamSimulatorFlows(savedStateHandle: SavedStateHandle) :
  CommonViewModelFlows<PrintedExamSimulatorViewState, PrintedExamSimulatorArgs>(savedStateHandle) {

  override val argsKey = simpleNameOf(PrintedExamSimulatorArgs::class)
  override val viewState: PrintedExamSimulatorViewState
  var pendingIndex: Int? = null

  /**
   * The screen state stays null until the view model seeds it from the args.
   */
  val screenState = MutableStateFlow<PrintedExamScreenState?>(null)
  /**
   * The attachment type picked in the picker; the screen opens the camera or the gallery for it.
   */
  val attachmentTypeFlow = SingleEventFlow<AttachmentType>()

  init {
    // The view state is built in init over these same flow instances, so values set here reach it
    // directly.
    viewState = PrintedExamSimulatorViewState(screenState, attachmentTypeFlow)
  }
}
