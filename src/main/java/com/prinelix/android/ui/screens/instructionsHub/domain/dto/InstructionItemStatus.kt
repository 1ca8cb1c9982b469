/*
 * The three status values an InstructionItem can carry.
 */
package com.prinelix.android.ui.screens.instructionsHub.domain.dto

enum class InstructionItemStatus {
    NEW,
    WATCHED,
    COMPLETED
}
