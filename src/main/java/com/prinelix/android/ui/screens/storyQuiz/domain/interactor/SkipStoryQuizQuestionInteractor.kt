/*
 * Reports to the server that the user skipped one story quiz question. skipQuestion wraps the
 * question id in a CourseLessonQuizSkipQuestionInput, sends SkipStoryQuizQuestionMutation through
 * the repository inside CommonInteractor's execute, and hands network errors to the caller's
 * callback.
 */
package com.prinelix.android.ui.screens.storyQuiz.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.SkipStoryQuizQuestionMutation
import com.prinelix.android.graphQL.type.CourseLessonQuizSkipQuestionInput
import com.prinelix.android.repository.ApolloResponseMapper2
import com.prinelix.android.repository.StoryQuizRepository
import javax.inject.Inject

class SkipStoryQuizQuestionInteractor @Inject constructor(
    private val repository: StoryQuizRepository
) : CommonInteractor<Unit>(
    repository.context
) {

    /**
     * No progress indicator is requested for this call.
     */
    override val isProgressEnabled: Boolean = false

    suspend fun skipQuestion(
        questionId: String,
        callback: ISimpleNetworkErrorResponse
    ) {
        // The value execute returns is not used, so the caller learns of failures only through the
        // callback.
        execute(
            transform = {
                val input = CourseLessonQuizSkipQuestionInput(
                    questionId = questionId
                )

                repository.sendMutation(
                    SkipStoryQuizQuestionMutation(input = input),
                    ApolloResponseMapper2(17)
                )
            },
            networkErrorResponse = callback
        )
    }
}
