/*
 * Loads one instruction by id through a GraphQL query mapped with the instruction-item mapper,
 * handing the request and the caller's response to the inherited execute.
 */
package com.prinelix.android.ui.screens.instruction.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.InstructionByIdQuery
import com.prinelix.android.models.Instruction
import com.prinelix.android.repository.InstructionsRepository
import com.prinelix.android.repository.ResponseMapper
import javax.inject.Inject

class InstructionInteractor @Inject constructor(
    private val repository: InstructionsRepository,
) : CommonInteractor<Instruction>(context = repository.context) {

    suspend fun getInstruction(
        instructionId: String,
        response: ISimpleNetworkErrorResponse,
    ) {
        // The id is captured in the request lambda, so the query is built only when that lambda is
        // invoked.
        execute(
            request = { repository.sendQuery(InstructionByIdQuery(id = instructionId), ResponseMapper.INSTRUCTION_ITEM) },
            response = response
        )
    }

}
