/*
 * Starts a separate question on the server and yields the QuestionPassing that ResponseMapper
 * builds from the StartQuestionMutation reply. The request carries the question id, the requested
 * image size after toOptimizedImageSize and the repository's retry limit. It runs inside the
 * inherited execute with the caller's error callback.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor.separateQuestion

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.StartQuestionMutation
import com.prinelix.android.graphQL.type.CourseQuestionStartInput
import com.prinelix.android.models.lesson.quiz.separateQuestion.QuestionPassing
import com.prinelix.android.repository.ResponseMapper
import com.prinelix.android.repository.separateQuizQuestion.SeparateQuizQuestionRepository
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class StartQuestionInteractor @Inject constructor(
    private val repository: SeparateQuizQuestionRepository,
    @ApplicationContext appContext: Context
) : CommonInteractor<QuestionPassing>(appContext) {

    /**
     * Sets the base interactor's progress flag to false for this interactor.
     */
    override val isProgressEnabled = false

    suspend fun startQuestion(
        separateQuestionId: String,
        requestedImageSize: Int,
        networkResponse: ISimpleNetworkErrorResponse
    ) = execute({
        return@execute repository.sendMutation(
            StartQuestionMutation(
                CourseQuestionStartInput(
                    separateQuestionId
                ),
                requestedImageSize.toOptimizedImageSize(),
                repository.maxRetries
            ),
            ResponseMapper(23)
        )
    }, networkResponse)
}
