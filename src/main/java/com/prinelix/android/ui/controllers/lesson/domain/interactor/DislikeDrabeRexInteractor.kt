/*
 * Records a dislike for one offline material by sending the lesson-content dislike mutation
 * through the repository. The call runs inside CommonInteractor's execute with the caller's
 * error response, and the interactor's result type is UserReaction.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.DislikeLessonContentMutation
import com.prinelix.android.graphQL.type.CourseLessonContentDislikeInput
import com.prinelix.android.graphQL.type.LessonContentType
import com.prinelix.android.models.lesson.UserReaction
import com.prinelix.android.repository.GraphQlResponseMapper
import com.prinelix.android.repository.lesson.OfflineInteractionRepository
import javax.inject.Inject

class DislikeDrabeRexInteractor @Inject constructor(
        private val repository: OfflineInteractionRepository
) : CommonInteractor<UserReaction>(repository.context) {

    suspend fun dislikeDrabeRex(
            drabeRexId: String,
            onNetworkError: ISimpleNetworkErrorResponse
    ) = execute(
            {
                // The dislike input carries a content type next to the id, and this interactor
                // always passes LessonContentType.DrabeRex.
                val input = CourseLessonContentDislikeInput(drabeRexId, LessonContentType.DrabeRex)
                repository.sendMutation(
                        DislikeLessonContentMutation(input),
                        GraphQlResponseMapper(12)
                )
            },
            onNetworkError
    )
}
