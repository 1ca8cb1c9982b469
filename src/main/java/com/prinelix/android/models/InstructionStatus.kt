/*
 * The progress states an instruction can have, as produced by toInstructionStatus.
 */
package com.prinelix.android.models

enum class InstructionStatus {
    NEW,
    WATCHED,
    COMPLETED
}
