/*
 * Submits the selected choice ids for a lesson quiz question as a SubmitChoiceAnswerMutation
 * through the injected QuizRepository. It produces a QuestionSubmissionResult via
 * CommonInteractor.execute, using the caller's error-response callback.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.SubmitChoiceAnswerMutation
import com.prinelix.android.graphQL.type.CourseLessonQuizSubmitChoiceAnswerInput
import com.prinelix.android.models.lesson.quiz.QuestionSubmissionResult
import com.prinelix.android.repository.GraphQlResponseMapper
import com.prinelix.android.repository.lesson.QuizRepository
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class SubmitQuizAnswerInteractor @Inject constructor(@ApplicationContext context: Context) : CommonInteractor<QuestionSubmissionResult>(context) {

    /**
     * Overrides the base hook so this interactor reports progress as disabled. Interactors in
     * these files without the override keep CommonInteractor's default.
     */
    override val isProgressEnabled: Boolean get() = false

    /**
     * The choices go into the input exactly as given, keeping their order and any duplicates. They
     * come positionally before questionId in the constructor call.
     */
    suspend fun submitQuizAnswer(questionId: String,
                                 choices: List<String>,
                                 imageSize: Int,
                                 response: ISimpleNetworkErrorResponse) =
            execute({
                repository.sendMutation(
                        mutation = SubmitChoiceAnswerMutation(
                                input = CourseLessonQuizSubmitChoiceAnswerInput(choices, questionId = questionId),
                                questionExplanationImageWidth = imageSize.toOptimizedImageSize(),
                                dpr = repository.maxRetries
                        ),
                        mapper = GraphQlResponseMapper(28)
                )
            }, response, false)

    /**
     * QuizRepository is injected after construction. It must be set before submitQuizAnswer
     * executes its lambda.
     */
    @Inject
    lateinit var repository: QuizRepository
}
