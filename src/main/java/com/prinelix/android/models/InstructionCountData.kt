/*
 * Two flags: whether any instructions exist and whether any of them are new.
 */
package com.prinelix.android.models

data class InstructionCountData(
    val hasInstructions: Boolean,
    val hasNewInstructions: Boolean
)
