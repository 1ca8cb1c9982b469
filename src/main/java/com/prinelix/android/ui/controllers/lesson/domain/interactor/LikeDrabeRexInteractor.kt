/*
 * Sends a like for one offline material as a GraphQL mutation and returns the resulting
 * UserReaction. The input pairs the material id with the content type DrabeRex. The request
 * is wrapped in a lambda that the inherited execute runs with the caller's error-response handler.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.LikeLessonContentMutation
import com.prinelix.android.graphQL.type.CourseLessonContentLikeInput
import com.prinelix.android.graphQL.type.LessonContentType
import com.prinelix.android.models.lesson.UserReaction
import com.prinelix.android.repository.lesson.OfflineInteractionRepository
import com.prinelix.android.repository.GraphQlResponseMapper
import javax.inject.Inject

/**
 * Its context is taken from the OfflineInteractionRepository, so the repository must be
 * constructed first.
 */
class LikeDrabeRexInteractor @Inject constructor(
    val repository: OfflineInteractionRepository
) : CommonInteractor<UserReaction>(repository.context) {

    /**
     * Unlike the dislike interactors, this uses LikeLessonContentMutation with a
     * CourseLessonContentLikeInput. retryEnabled is omitted, so execute's declared default
     * governs repeats.
     */
    suspend fun likeDrabeRex(
        drabeRexId: String,
        onNetworkError: ISimpleNetworkErrorResponse,
    ) = execute(
        {
            repository.sendMutation(
                LikeLessonContentMutation(CourseLessonContentLikeInput(drabeRexId, LessonContentType.DrabeRex)),
                GraphQlResponseMapper(11)
            )
        },
        onNetworkError
    )
}
