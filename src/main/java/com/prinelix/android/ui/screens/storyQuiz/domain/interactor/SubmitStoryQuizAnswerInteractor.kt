/*
 * Submits the chosen answers for one story quiz question as a GraphQL mutation and maps the
 * returned question to a QuizPassingQuestion. The inherited execute runs the request and wraps the
 * outcome in a Response.
 */
package com.prinelix.android.ui.screens.storyQuiz.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.SubmitChoiceAnswerStoryQuizMutation
import com.prinelix.android.graphQL.type.CourseLessonQuizSubmitChoiceAnswerInput
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestion
import com.prinelix.android.repository.ApolloResponseMapper2
import com.prinelix.android.repository.StoryQuizRepository
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject

class SubmitStoryQuizAnswerInteractor @Inject constructor(
    private val repository: StoryQuizRepository,
) : CommonInteractor<QuizPassingQuestion>(repository.context) {

    override val isProgressEnabled: Boolean get() {
        return false
    }

    /**
     * Besides the answer input, the mutation gets wrongAnswersLimit converted by toOptimizedImageSize
     * and the repository's retry limit. callback is handed straight to execute.
     */
    suspend fun submitAnswer(questionId: String, answers: List<String>, wrongAnswersLimit: Int, callback: ISimpleNetworkErrorResponse?) =
        execute(transform = {repository.sendMutation(
            mutation = SubmitChoiceAnswerStoryQuizMutation(CourseLessonQuizSubmitChoiceAnswerInput(answers, questionId = questionId), wrongAnswersLimit.toOptimizedImageSize(), repository.maxRetries),
            mapper = ApolloResponseMapper2(15)) },
            networkErrorResponse = callback
        )

}
