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
import com.prinelix.android.models.Response
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestion
import com.prinelix.android.repository.ApolloResponseMapper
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
     * Besides the answer input, the mutation gets index converted by toOptimizedImageSize and the
     * repository's retry limit. errorModel is handed straight to execute, and the mapper yields
     * null if the data is missing or of another type.
     */
    suspend fun submitAnswer(questionId: String, answerIds: List<String>, index: Int, errorModel: ISimpleNetworkErrorResponse?): Response<QuizPassingQuestion> {
        return execute(request = {repository.sendMutation(
            mutation = SubmitChoiceAnswerStoryQuizMutation(CourseLessonQuizSubmitChoiceAnswerInput(answerIds, questionId), index.toOptimizedImageSize(), repository.getMaxRetries()),
            mapper = ApolloResponseMapper { (it.data as? SubmitChoiceAnswerStoryQuizMutation.Data)?.getSubmitChoiceAnswerStoryQuiz()?.toDomainQuizPassingQuestion() } ) },
            errorModel = errorModel
        )
    }

}
