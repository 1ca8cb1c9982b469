/*
 * Loads one instruction by id through a GraphQL query whose item is mapped into an Instruction,
 * handing the request and the caller's response to the inherited execute.
 */
package com.prinelix.android.ui.screens.instruction.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.InstructionByIdQuery
import com.prinelix.android.models.Instruction
import com.prinelix.android.models.Response
import com.prinelix.android.models.toInstructionStatus
import com.prinelix.android.repository.InstructionsRepository
import com.prinelix.android.utils.ext.toStreamManifest
import javax.inject.Inject

class InstructionInteractor @Inject constructor(
    private val repository: InstructionsRepository,
) : CommonInteractor<Instruction>(repository.context) {

    suspend fun getInstruction(
        instructionId: String,
        response: ISimpleNetworkErrorResponse,
    ): Instruction? {
        // The id is captured in the request lambda, so the query is built only when that lambda is
        // invoked.
        return execute(
            transform = {
                repository.sendQuery(InstructionByIdQuery(id = instructionId)) { result ->
                    Response.ResponseSuccess(result.data?.featureHighlights?.item?.let { item ->
                        Instruction(
                            id = item.id,
                            title = item.title,
                            description = item.description,
                            status = item.status?.toInstructionStatus(),
                            steps = item.steps,
                            streamManifestMobile = item.videoVerticalStreamManifest
                                ?.streamManifestInterface?.toStreamManifest(),
                            streamManifestWideScreen = item.videoWideStreamManifest
                                ?.streamManifestInterface?.toStreamManifest(),
                        )
                    })
                }
            },
            networkErrorResponse = response
        )
    }

}
