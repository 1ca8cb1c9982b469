/*
 * Tells the server that the user leaves a separate question by sending QuestionExitMutation
 * through SeparateQuizQuestionRepository inside the inherited execute, which also gets the
 * caller's error callback.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor.separateQuestion

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.QuestionExitMutation
import com.prinelix.android.graphQL.type.CourseQuestionExitInput
import com.prinelix.android.repository.ResponseMapper
import com.prinelix.android.repository.separateQuizQuestion.SeparateQuizQuestionRepository
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class ExitQuestionInteractor @Inject constructor(
    private val repository: SeparateQuizQuestionRepository,
    @ApplicationContext appContext: Context
) : CommonInteractor<Unit>(appContext) {

    /**
     * Returns Unit and drops whatever execute yields. Unlike the start and submit calls, it sends
     * only the question id, with no image size and no retry count.
     */
    suspend fun exitQuiz(
        separateQuestionId: String,
        networkResponse: ISimpleNetworkErrorResponse
    ) {
        execute({
            return@execute repository.sendMutation(
                QuestionExitMutation(
                    CourseQuestionExitInput(
                        separateQuestionId
                    )
                ),
                ResponseMapper(16)
            )
        }, networkResponse)
    }
}
