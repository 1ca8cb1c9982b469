/*
 * Fetches an exam's question list by exam id. It requests images sized from the question count and
 * uses the repository's retry limit. Progress is reported as disabled, and the lateinit repository
 * must be set before getExamQuestions.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.ExamSimulatorQuestionsQuery
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestion
import com.prinelix.android.repository.ExamSimulatorRepository
import com.prinelix.android.repository.ResponseMapper
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class ExamSimulatorQuestionsInteractor @Inject constructor(@ApplicationContext context: Context) :
    CommonInteractor<List<QuizPassingQuestion>>(context) {

    /**
     * numberOfQuestions affects only the image size, not how many questions the query asks for.
     * Null is passed as the error response.
     */
    suspend fun getExamQuestions(examId: String, numberOfQuestions: Int) = execute({
        // The retry limit is read from the repository on every call, so a changed value applies
        // from the next fetch.
        examSimulatorRepository.sendQuery(
            query = ExamSimulatorQuestionsQuery(
                examSimId = examId, questionExplanationImageWidth = numberOfQuestions.toOptimizedImageSize(),
                dpr = examSimulatorRepository.maxRetries,
            ),
            mapper = ResponseMapper(8)
        )
    }, null)

    override val isProgressEnabled: Boolean get() = false

    /** Injected by Hilt after construction. */
    @Inject
    lateinit var examSimulatorRepository: ExamSimulatorRepository
}
