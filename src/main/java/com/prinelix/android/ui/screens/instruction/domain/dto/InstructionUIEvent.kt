/*
 * Lists the actions an instruction screen reports: going back and sharing.
 */
package com.prinelix.android.ui.screens.instruction.domain.dto

sealed class InstructionUIEvent {
    data object NavigateBack : InstructionUIEvent()
    data object ShareClicked : InstructionUIEvent()
}
