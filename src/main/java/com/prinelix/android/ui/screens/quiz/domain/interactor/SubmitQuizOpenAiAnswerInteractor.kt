/*
 * Sends an open answer to a lesson quiz question as a SubmitOpenAiAnswerMutation through the
 * injected QuizRepository, producing a QuestionSubmissionResult. It mirrors the practice-center
 * variant but has no lessonId and uses QuizRepository. It also turns the progress flag off. The
 * input carries the answer text, the attempt id and an optional uploaded file, and the request runs
 * inside CommonInteractor.execute with the caller's error callback.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor

import android.content.Context
import com.apollographql.apollo.api.Optional
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.SubmitOpenAiAnswerMutation
import com.prinelix.android.graphQL.type.CourseLessonQuizSubmitOpenAiAnswerInput
import com.prinelix.android.models.DirectUploadFile
import com.prinelix.android.models.lesson.quiz.QuestionSubmissionResult
import com.prinelix.android.models.toDirectUploadFileInput
import com.prinelix.android.repository.GraphQlResponseMapper
import com.prinelix.android.repository.lesson.QuizRepository
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class SubmitQuizOpenAiAnswerInteractor @Inject constructor(
        @ApplicationContext context: Context
) : CommonInteractor<QuestionSubmissionResult>(context) {

    /**
     * Reports progress as disabled for this interactor, as SubmitQuizAnswerInteractor does. The
     * other submit interactors here keep the base default.
     */
    override val isProgressEnabled: Boolean get() = false

    /**
     * The answer is always Present, even when null. The file is Absent when attachment is null,
     * and otherwise converted with toDirectUploadFileInput. Because attemptId is a non-null
     * String, presentIfNotNull always marks it Present, even when it is empty.
     */
    suspend fun submitQuizOpenAnswer(questionId: String,
                                     answerText: String?,
                                     attemptId: String,
                                     attachment: DirectUploadFile?,
                                     imageSize: Int,
                                     response: ISimpleNetworkErrorResponse) =
            execute({
                // The mutation and repository.maxRetries are evaluated only when execute invokes
                // this lambda.
                repository.sendMutation(
                        mutation = SubmitOpenAiAnswerMutation(
                                input = CourseLessonQuizSubmitOpenAiAnswerInput(
                                        attemptId = Optional.presentIfNotNull(attemptId),
                                        file = Optional.presentIfNotNull(
                                                attachment?.toDirectUploadFileInput()
                                        ),
                                        questionId = questionId,
                                        text = Optional.Present(answerText)
                                ),
                                questionExplanationImageWidth = imageSize.toOptimizedImageSize(),
                                dpr = repository.maxRetries
                        ),
                        mapper = GraphQlResponseMapper(22)
                )
            }, response, false)

    /**
     * This lateinit repository must be injected before submitQuizOpenAnswer runs. Otherwise,
     * reading it inside the lambda throws.
     */
    @Inject
    lateinit var repository: QuizRepository
}
