/*
 * Submits a free-text answer to a quiz question as a GraphQL mutation through the quiz repository
 * and returns a QuestionSubmissionResult. The work runs inside the shared execute call together
 * with the caller's error response. The lateinit repository must be assigned before the call.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.SubmitOpenAnswerMutation
import com.prinelix.android.graphQL.type.CourseLessonQuizSubmitOpenAnswerInput
import com.prinelix.android.models.lesson.quiz.QuestionSubmissionResult
import com.prinelix.android.repository.GraphQlResponseMapper
import com.prinelix.android.repository.lesson.QuizRepository
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Sends an open answer of a quiz question to the backend for checking.
 */
class SubmitQuizOpenAnswerInteractor @Inject constructor(@ApplicationContext context: Context) : CommonInteractor<QuestionSubmissionResult>(context) {

    /**
     * The isTest flag is sent as the mutation's quizIsFinished field. The image parameter is
     * derived from numberOfQuestions through toOptimizedImageSize.
     */
    suspend fun submitQuizOpenAnswer(
        answer: String,
        isTest: Boolean,
        numberOfQuestions: Int,
        response: ISimpleNetworkErrorResponse
    ) = execute({
        // maxRetries is read from the repository each time the mutation is built, so a changed
        // limit applies from the next submission.
        quizRepository.sendMutation(
            SubmitOpenAnswerMutation(
                input = CourseLessonQuizSubmitOpenAnswerInput(quizIsFinished = isTest, userAnswer = answer),
                image = numberOfQuestions.toOptimizedImageSize(),
                maxRetries = quizRepository.maxRetries
            ),
            GraphQlResponseMapper(26)
        )
    }, response, false)

    /** Injected by Hilt after construction. */
    @Inject
    lateinit var quizRepository: QuizRepository
}
