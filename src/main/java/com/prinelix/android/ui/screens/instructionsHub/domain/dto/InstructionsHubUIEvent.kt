/*
 * Events the instructions hub reports: a click that carries the clicked item, or navigating back.
 */
package com.prinelix.android.ui.screens.instructionsHub.domain.dto

sealed class InstructionsHubUIEvent {
    data class ItemClicked(val item: InstructionItem) : InstructionsHubUIEvent()

    data object NavigateBack : InstructionsHubUIEvent()
}
