/*
 * Submits a plain-text answer to a practice-center question through the injected
 * PracticeCenterRepository. The answer can be flagged as a draft or as a retry. Unlike
 * SubmitPracticeCenterOpenAiAnswerInteractor, it sends no file or comment. Its result pairs a
 * PracticeCenterLevel with the QuestionSubmissionResult. The request runs inside
 * CommonInteractor.execute with the caller's error callback.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor

import android.content.Context
import app.lesson.ResponseMapper
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.SubmitOpenAnswerPracticeCenterMutation
import com.prinelix.android.graphQL.type.CourseLessonPracticeCenterQuestionSubmitOpenAnswerInput
import com.prinelix.android.models.lesson.quiz.QuestionSubmissionResult
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import com.prinelix.android.repository.practiceCenter.PracticeCenterRepository
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class SubmitPracticeCenterOpenAnswerInteractor @Inject constructor(@ApplicationContext context: Context
        ) : CommonInteractor<Pair<PracticeCenterLevel, QuestionSubmissionResult>>(context) {

    /**
     * isDraft travels inside the answer input next to the text and question id. lessonId and
     * isRetry are separate mutation arguments beside imageSize and maxRetries. Every value is
     * forwarded unchanged.
     */
    suspend fun submitQuizOpenAnswer(questionId: String,
                                     lessonId: String,
                                     isDraft: Boolean,
                                     answerText: String,
                                     imageSize: Int,
                                     isRetry: Boolean,
                                     response: ISimpleNetworkErrorResponse) = execute({
        repository.sendMutation(
                mutation = SubmitOpenAnswerPracticeCenterMutation(
                        answer = CourseLessonPracticeCenterQuestionSubmitOpenAnswerInput(
                                draft = isDraft,
                                text = answerText,
                                questionId = questionId,
                        ),
                        imageSize = imageSize.toOptimizedImageSize(),
                        maxRetries = repository.maxRetries,
                        lessonId = lessonId,
                        isRetry = isRetry
                ),
                mapper = ResponseMapper(2)
        )
    }, response, false)

    /**
     * The repository must be injected before submitQuizOpenAnswer runs. The lambda passed to
     * execute dereferences it, and an uninitialized lateinit access throws.
     */
    @Inject
    lateinit var repository: PracticeCenterRepository
}
