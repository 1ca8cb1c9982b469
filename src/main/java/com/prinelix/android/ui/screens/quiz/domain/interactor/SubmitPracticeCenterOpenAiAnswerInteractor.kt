/*
 * Sends an open answer to a practice-center question as a GraphQL mutation and produces a
 * QuestionSubmissionResult. The suspend method builds the mutation input from the lesson and
 * question ids, the answer text, a comment and an optional uploaded file. It sends that input
 * through the injected PracticeCenterRepository inside CommonInteractor.execute, together with the
 * caller's error-response callback. The repository must be injected before the method is called,
 * because the request lambda reads it.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor

import android.content.Context
import com.apollographql.apollo.api.ApolloResponse
import com.prinelix.android.models.Response
import com.prinelix.android.models.lesson.quiz.fromQuestionPassingAnswer
import com.prinelix.android.models.lesson.quiz.toQuizPassingQuestionStatus
import com.apollographql.apollo.api.Optional
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.SubmitOpenAiAnswerPracticeCenterMutation
import com.prinelix.android.graphQL.type.CourseLessonPracticeCenterQuestionSubmitOpenAiAnswerInput
import com.prinelix.android.models.DirectUploadFile
import com.prinelix.android.models.lesson.quiz.QuestionSubmissionResult
import com.prinelix.android.models.toDirectUploadFileInput
import com.prinelix.android.repository.practiceCenter.PracticeCenterRepository
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class SubmitPracticeCenterOpenAiAnswerInteractor @Inject constructor(
        @ApplicationContext context: Context,
        ) : CommonInteractor<QuestionSubmissionResult>(context) {

    /**
     * Apollo Optional decides which fields reach the server. The text is always Present. The
     * file is Absent when attachment is null, and otherwise converted with
     * toDirectUploadFileInput. attemptId tags the submit so its OpenAI result can be matched.
     */
    suspend fun submitPracticeCenterOpenAiAnswer(practiceCenterId: String,
                                                 questionId: String,
                                                 attemptId: String,
                                                 answerText: String?,
                                                 attachment: DirectUploadFile?,
                                                 imageSize: Int,
                                                 response: ISimpleNetworkErrorResponse) =
            execute({
                // The mutation is built inside the lambda handed to execute, so
                // repository.maxRetries is read when that lambda runs, not when the interactor is
                // created.
                repository.sendMutation(
                        mutation = SubmitOpenAiAnswerPracticeCenterMutation(
                                CourseLessonPracticeCenterQuestionSubmitOpenAiAnswerInput(
                                        attemptId = Optional.Present(attemptId),
                                        file = Optional.presentIfNotNull(
                                                attachment?.toDirectUploadFileInput()
                                        ),
                                        practiceCenterId = practiceCenterId,
                                        questionId = questionId,
                                        text = Optional.Present(answerText)
                                ),
                                imageSize.toOptimizedImageSize(),
                                repository.maxRetries
                        ),
                        mapper = { r: ApolloResponse<SubmitOpenAiAnswerPracticeCenterMutation.Data> ->
                            // Null data when the submit did not return its success variant.
                            Response.ResponseSuccess(
                                r.data?.course?.lesson?.practiceCenter?.question?.submitOpenAiAnswer
                                    ?.onCourseLessonPracticeCenterQuestionSubmitOpenAiAnswerSuccess?.let {
                                        QuestionSubmissionResult(
                                            passingQuestionId = it.question.id,
                                            status = it.question.status?.toQuizPassingQuestionStatus(),
                                            answers = it.answers.map { a -> a.questionPassingAnswer.fromQuestionPassingAnswer() },
                                            supportPhrase = it.supportPhrase
                                        )
                                    }
                            ) as Response<QuestionSubmissionResult>
                        }
                )
            }, response, false)

    /**
     * This field is a lateinit injected field. Reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: PracticeCenterRepository
}
