/*
 * Submits a multi-part text answer for a lesson quiz question through the injected QuizRepository.
 * It turns each QuizPassingComplexTextAnswer into a QuestionComplexAnswerInput and wraps the list,
 * with the question id, in a SubmitComplexQuestionMutation. The call runs inside
 * CommonInteractor.execute, which produces a QuestionSubmissionResult and reports failures to the
 * caller's error callback.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.SubmitComplexQuestionMutation
import com.prinelix.android.graphQL.type.CourseLessonQuizSubmitComplexAnswerInput
import com.prinelix.android.graphQL.type.QuestionComplexAnswerInput
import com.prinelix.android.models.lesson.quiz.QuestionSubmissionResult
import com.prinelix.android.models.lesson.quiz.QuizPassingComplexTextAnswer
import com.prinelix.android.repository.GraphQlResponseMapper
import com.prinelix.android.repository.lesson.QuizRepository
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class SubmitQuizComplexAnswerInteractor @Inject constructor(@ApplicationContext context: Context) : CommonInteractor<QuestionSubmissionResult>(context) {

    /**
     * Each complex answer maps to exactly one input entry, in list order. An empty list sends an
     * empty answers array, and nothing is filtered out.
     */
    suspend fun submitQuizComplexAnswer(questionId: String,
                                        complexAnswers: ArrayList<QuizPassingComplexTextAnswer>,
                                        imageSize: Int,
                                        response: ISimpleNetworkErrorResponse) =
            execute({
                repository.sendMutation(
                        mutation = SubmitComplexQuestionMutation(
                                input = CourseLessonQuizSubmitComplexAnswerInput(
                                        answers = complexAnswers.map {
                                            // A null text is sent as an empty string, so every
                                            // entry carries text. For example, id "a" with
                                            // text null goes out as id "a" with text "".
                                            QuestionComplexAnswerInput(
                                                    id = it.id,
                                                    text = it.text ?: ""
                                            )
                                        },
                                        questionId = questionId
                                ),
                                questionExplanationImageWidth = imageSize.toOptimizedImageSize(),
                                dpr = repository.maxRetries
                        ),
                        mapper = GraphQlResponseMapper(24)
                )
            }, response, false)

    /**
     * The repository must be injected before submitQuizComplexAnswer is called, because the
     * request lambda reads both sendMutation and maxRetries from it.
     */
    @Inject
    lateinit var repository: QuizRepository
}
