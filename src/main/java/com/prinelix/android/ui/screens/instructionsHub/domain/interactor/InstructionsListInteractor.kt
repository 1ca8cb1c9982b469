/*
 * Fetches the instruction list with one query and keeps no cache or lock of its own.
 */
package com.prinelix.android.ui.screens.instructionsHub.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.InstructionsListQuery
import com.prinelix.android.models.Instruction
import com.prinelix.android.repository.InstructionsRepository
import com.prinelix.android.models.Response
import com.prinelix.android.models.toInstructionStatus
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject

class InstructionsListInteractor @Inject constructor(private val repository: InstructionsRepository) :
    CommonInteractor<List<Instruction>?>(repository.context) {

    /**
     * The query is built from toOptimizedImageSize(70) and the repository's max retries. Each
     * listed highlight becomes an Instruction with its id, title, status and cover image. Null is
     * passed as the second argument to execute.
     */
    suspend fun getInstructionsList() = execute(
        {
            repository.sendQuery(
                query = InstructionsListQuery(70.toOptimizedImageSize(), repository.maxRetries),
                mapper = { response ->
                    Response.ResponseSuccess(response.data?.featureHighlights?.list?.map {
                        Instruction(
                            id = it.id,
                            title = it.title,
                            status = it.status?.toInstructionStatus(),
                            imageUrl = it.coverImage?.src,
                        )
                    })
                }
            )
        },
        null
    )
}
