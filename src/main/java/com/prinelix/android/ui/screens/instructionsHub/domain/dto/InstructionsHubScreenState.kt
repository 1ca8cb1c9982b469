/*
 * Lists what the instructions hub screen can show: Content with a list of items, Skeleton, or
 * Empty.
 */
package com.prinelix.android.ui.screens.instructionsHub.domain.dto

import kotlinx.collections.immutable.PersistentList

sealed interface InstructionsHubScreenState {
    data class Content(val instructionsList: PersistentList<InstructionItem>) : InstructionsHubScreenState

    data object Skeleton : InstructionsHubScreenState

    data object Empty : InstructionsHubScreenState
}
