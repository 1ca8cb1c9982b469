/*
 * Submits a self-graded open answer of a quiz question as a GraphQL mutation through the quiz repository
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
     * Reports a self-graded open answer: isAnsweredCorrectly is sent as the input's correct field
     * next to the question id. The explanation images of the reply are sized from imageSize
     * through toOptimizedImageSize.
     */
    suspend fun submitQuizOpenAnswer(
        questionId: String,
        isAnsweredCorrectly: Boolean,
        imageSize: Int,
        response: ISimpleNetworkErrorResponse
    ) = execute({
        // dpr is read from the repository's maxRetries each time the mutation is built, as the
        // other quiz submit interactors do.
        quizRepository.sendMutation(
            SubmitOpenAnswerMutation(
                input = CourseLessonQuizSubmitOpenAnswerInput(correct = isAnsweredCorrectly, questionId = questionId),
                questionExplanationImageWidth = imageSize.toOptimizedImageSize(),
                dpr = quizRepository.maxRetries
            ),
            GraphQlResponseMapper(26)
        )
    }, response, false)

    /** Injected by Hilt after construction. */
    @Inject
    lateinit var quizRepository: QuizRepository
}
