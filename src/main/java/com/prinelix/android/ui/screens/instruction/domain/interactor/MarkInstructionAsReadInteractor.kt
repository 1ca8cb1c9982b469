/*
 * Marks one instruction as read by sending a GraphQL mutation whose input carries the id as
 * featureHighlightId, with the result mapped by the mark-as-seen mapper.
 */
package com.prinelix.android.ui.screens.instruction.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.MarkInstructionAsReadMutation
import com.prinelix.android.graphQL.type.FeatureHighlightsMarkAsWatchedInput
import com.prinelix.android.repository.InstructionsRepository
import com.prinelix.android.repository.ResponseMapper
import javax.inject.Inject

class MarkInstructionAsReadInteractor @Inject constructor(
    private val repository: InstructionsRepository,
) : CommonInteractor<Unit>(context = repository.context) {

    /**
     * No response handler is passed here. The caller therefore gets only what execute returns, and
     * that inferred type is also this function's return type.
     */
    suspend fun markAsRead(instructionId: String) = execute(
        request = {
            repository.sendMutation(
                query = MarkInstructionAsReadMutation(
                    input = FeatureHighlightsMarkAsWatchedInput(
                        featureHighlightId = instructionId
                    )
                ),
                mapper = ResponseMapper.INSTRUCTION_MARK_AS_SEEN
            )
        },
        response = null
    )

}
