/*
 * Removes a user reaction from an offline material item through a GraphQL mutation. The request
 * runs inside execute, inherited from CommonInteractor, and GraphQlResponseMapper turns the
 * response into a UserReaction.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.RemoveUserReactionLessonContentMutation
import com.prinelix.android.graphQL.type.CourseLessonContentRemoveUserReactionInput
import com.prinelix.android.graphQL.type.LessonContentType
import com.prinelix.android.models.lesson.UserReaction
import com.prinelix.android.repository.lesson.OfflineInteractionRepository
import com.prinelix.android.repository.GraphQlResponseMapper
import javax.inject.Inject

/**
 * Holds no state of its own beyond the repository, whose context is passed to the base class.
 */
class RemoveUserReactionOnDrabeRexInteractor @Inject constructor(
    private val offlineInteractionRepository: OfflineInteractionRepository
) : CommonInteractor<UserReaction>(offlineInteractionRepository.context) {

    /**
     * The id is sent as contentId with type DrabeRex; the quiz and video interactors send
     * this same mutation, changing only the type.
     */
    suspend fun removeUserReaction(
        drabeRexId: String,
        onNetworkError: ISimpleNetworkErrorResponse,
    ) = execute(
        {
            offlineInteractionRepository.sendMutation(
                RemoveUserReactionLessonContentMutation(CourseLessonContentRemoveUserReactionInput(drabeRexId, LessonContentType.DrabeRex)),
                GraphQlResponseMapper(13)
            )
        },
        onNetworkError
    )
}
