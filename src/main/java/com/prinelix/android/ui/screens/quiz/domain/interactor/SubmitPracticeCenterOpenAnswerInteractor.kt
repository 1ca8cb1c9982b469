/*
 * Submits a plain-text answer to a practice-center question through the injected
 * PracticeCenterRepository. The answer can be flagged as a draft or as a retry. Unlike
 * SubmitPracticeCenterOpenAiAnswerInteractor, it sends no file or comment. Its result pairs a
 * PracticeCenterLevel with the QuestionSubmissionResult. The request runs inside
 * CommonInteractor.execute with the caller's error callback.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor

import android.content.Context
import com.apollographql.apollo.api.ApolloResponse
import com.prinelix.android.models.Response
import com.prinelix.android.models.lesson.quiz.fromQuestionPassingAnswer
import com.prinelix.android.models.lesson.quiz.toQuizPassingQuestionStatus
import com.prinelix.android.models.practiceCenter.toPracticeCenterLevel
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
     * correct and practiceCenterId travel inside the answer input next to the question id.
     * lessonId and needNewLevelState are separate mutation arguments beside the image width and
     * dpr. Every value is forwarded unchanged.
     */
    suspend fun submitQuizOpenAnswer(questionId: String,
                                     lessonId: String,
                                     correct: Boolean,
                                     practiceCenterId: String,
                                     imageSize: Int,
                                     needNewLevelState: Boolean,
                                     response: ISimpleNetworkErrorResponse) = execute({
        repository.sendMutation(
                mutation = SubmitOpenAnswerPracticeCenterMutation(
                        input = CourseLessonPracticeCenterQuestionSubmitOpenAnswerInput(
                                correct = correct,
                                practiceCenterId = practiceCenterId,
                                questionId = questionId,
                        ),
                        questionExplanationImageWidth = imageSize.toOptimizedImageSize(),
                        dpr = repository.maxRetries,
                        lessonId = lessonId,
                        needNewLevelState = needNewLevelState
                ),
                mapper = { r: ApolloResponse<SubmitOpenAnswerPracticeCenterMutation.Data> ->
                    // As for the choice answer: the level from the embedded queryV2 paired with
                    // the submission result, or null data when the submit did not succeed.
                    val completed = r.data?.course?.lesson?.practiceCenter?.question?.submitOpenAnswer
                        ?.onCourseLessonPracticeCenterQuestionSubmitOpenAnswerSuccess
                    Response.ResponseSuccess(completed?.let {
                        Pair(
                            it.queryV2?.course?.lesson?.practiceCenterV2?.level?.toPracticeCenterLevel(),
                            QuestionSubmissionResult(
                                passingQuestionId = it.question.id,
                                status = it.question.status?.toQuizPassingQuestionStatus(),
                                answers = it.question.answers.map { a -> a.questionPassingAnswer.fromQuestionPassingAnswer() },
                                supportPhrase = it.supportPhrase
                            )
                        )
                    }) as Response<Pair<PracticeCenterLevel, QuestionSubmissionResult>>
                }
        )
    }, response, false)

    /**
     * The repository must be injected before submitQuizOpenAnswer runs. The lambda passed to
     * execute dereferences it, and an uninitialized lateinit access throws.
     */
    @Inject
    lateinit var repository: PracticeCenterRepository
}
