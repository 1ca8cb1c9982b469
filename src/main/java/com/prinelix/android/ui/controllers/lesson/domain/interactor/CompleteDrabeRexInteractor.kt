/*
 * Marks one offline material of a lesson as completed by sending a GraphQL mutation through an
 * OfflineInteractionRepository. The work runs inside execute from CommonInteractor, which also
 * receives the caller's error response. The repository is not passed to the constructor, so it has
 * to be assigned before the call.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation
import com.prinelix.android.graphQL.type.CourseLessonDrabeRexCompleteInput
import com.prinelix.android.models.lesson.drabeRex.CompleteDrabeRexDto
import com.prinelix.android.repository.GraphQlResponseMapper
import com.prinelix.android.repository.lesson.OfflineInteractionRepository
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class CompleteDrabeRexInteractor @Inject constructor(
        @ApplicationContext context: Context
) : CommonInteractor<CompleteDrabeRexDto>(context) {

    /** Injected by Hilt after construction. */
    @Inject
    lateinit var repository: OfflineInteractionRepository

    suspend fun completeDrabeRex(
            lessonId: String,
            drabeRexId: String,
            errorResponse: ISimpleNetworkErrorResponse
    ) = execute(
            {
                val input = CourseLessonDrabeRexCompleteInput(drabeRexId)
                // Besides the lesson id and the input, the mutation is built with the repository's
                // maxRetries value.
                repository.sendMutation(
                        CompleteCourseDrabeRexMutation(lessonId, input, repository.maxRetries),
                        GraphQlResponseMapper(10)
                )
            },
            errorResponse
    )
}
