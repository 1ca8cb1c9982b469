/*
 * Sends a user's answer to a story question as a GraphQL mutation through the story repository,
 * with the request run by the shared executeRequest of CommonInteractor, which is typed to Story.
 */
package com.prinelix.android.ui.controllers.story.domain

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.SubmitAnswerStoryMutation
import com.prinelix.android.graphQL.type.HomeStoriesSubmitAnswerInput
import com.prinelix.android.models.story.Story
import com.prinelix.android.repository.ApolloResponseMapper2
import com.prinelix.android.repository.StoryRepository
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject
import kotlin.math.max

class StorySubmitAnswerInteractor @Inject constructor(val repository: StoryRepository) :
    CommonInteractor<Story>(repository.context) {

    suspend fun submitAnswer(questionId: String, answer: String) =
        execute({
            val input = HomeStoriesSubmitAnswerInput(questionId, answer)

            // Longest screen side in dp
            val displayMetrics = repository.context.resources.displayMetrics
            // Despite the name, this is the longer screen side, so it stays the same across
            // orientations; for example, 1080x2340 px at density 2.75 gives 2340 / 2.75 = 850.9,
            // truncated to 850.
            val screenWidthInDp =
                (max(displayMetrics.widthPixels, displayMetrics.heightPixels) / displayMetrics.density).toInt()
            // The dp size is turned into an image size by toOptimizedImageSize, and the
            // repository's retry limit is passed along with it.
            repository.sendMutation(
                SubmitAnswerStoryMutation(input, screenWidthInDp.toOptimizedImageSize(), repository.maxRetries),
                ApolloResponseMapper2(20)
            )
        }, null)

}
