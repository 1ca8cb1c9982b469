/*
 * Maps the GraphQL feature-highlight status to InstructionStatus, renaming DONE to COMPLETED.
 */
package com.prinelix.android.models

import com.prinelix.android.graphQL.type.FeatureHighlightStatusEnum

/**
 * The else branch turns any other constant into null rather than throwing.
 */
fun FeatureHighlightStatusEnum.toInstructionStatus(): InstructionStatus? {
    return when (this) {
        FeatureHighlightStatusEnum.NEW -> InstructionStatus.NEW
        FeatureHighlightStatusEnum.WATCHED -> InstructionStatus.WATCHED
        FeatureHighlightStatusEnum.DONE -> InstructionStatus.COMPLETED
        else -> null
    }
}
