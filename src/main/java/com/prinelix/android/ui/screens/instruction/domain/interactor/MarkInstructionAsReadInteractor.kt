/*
 * Marks one instruction as read by sending a GraphQL mutation whose input carries its id; a
 * response without errors counts as success.
 */
package com.prinelix.android.ui.screens.instruction.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.MarkInstructionAsReadMutation
import com.prinelix.android.graphQL.type.FeatureHighlightsMarkAsWatchedInput
import com.prinelix.android.repository.InstructionsRepository
import com.prinelix.android.models.Response
import javax.inject.Inject

class MarkInstructionAsReadInteractor @Inject constructor(
    private val repository: InstructionsRepository,
) : CommonInteractor<Unit>(repository.context) {

    /**
     * No response handler is passed here. The caller therefore gets only what execute returns, and
     * that inferred type is also this function's return type.
     */
    suspend fun markAsRead(instructionId: String) = execute(
        transform = {
            repository.sendMutation(
                mutation = MarkInstructionAsReadMutation(
                    input = FeatureHighlightsMarkAsWatchedInput(
                        id = instructionId
                    )
                ),
                mapper = { Response.ResponseSuccess(Unit) }
            )
        },
        networkErrorResponse = null
    )

}
