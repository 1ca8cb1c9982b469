/*
 * Submits the chosen options for a separate choice question and maps the reply to a
 * QuestionSubmissionResult. The mutation input, the optimized image size and the repository retry
 * limit are built inside the block that is handed to the inherited execute along with the caller's
 * error callback.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor.separateQuestion

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.SubmitChoiceAnswerSeparateQuestionMutation
import com.prinelix.android.graphQL.type.CourseQuestionSubmitChoiceAnswerInput
import com.prinelix.android.models.lesson.quiz.QuestionSubmissionResult
import com.prinelix.android.repository.ResponseMapper
import com.prinelix.android.repository.separateQuizQuestion.SeparateQuizQuestionRepository
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class SubmitQuestionAnswerInteractor @Inject constructor(
    private val repository: SeparateQuizQuestionRepository,
    @ApplicationContext appContext: Context
) : CommonInteractor<QuestionSubmissionResult>(appContext) {

    /**
     * Switches off the inherited progress flag, as StartQuestionInteractor also does.
     */
    override val isProgressEnabled = false

    suspend fun submitQuizAnswer(
        id: String,
        answer: List<String>,
        requestedImageSize: Int,
        networkResponse: ISimpleNetworkErrorResponse
    ) = execute({
        // The answer list is sent exactly as given, with the answer values first and the question
        // id second. An empty list is not rejected here.
        return@execute repository.sendMutation(
            SubmitChoiceAnswerSeparateQuestionMutation(
                CourseQuestionSubmitChoiceAnswerInput(
                    answer,
                    id
                ),
                requestedImageSize.toOptimizedImageSize(),
                repository.maxRetries
            ),
            ResponseMapper(17)
        )
    }, networkResponse, false)
}
