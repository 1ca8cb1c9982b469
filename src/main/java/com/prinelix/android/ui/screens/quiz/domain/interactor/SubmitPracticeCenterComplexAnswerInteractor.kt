/*
 * Submits free-text answers for a practice-center question as a GraphQL mutation and returns the
 * practice-center level paired with the submission result. Each QuizPassingComplexTextAnswer
 * becomes a QuestionComplexAnswerInput. That list, the lesson id and the question id form the
 * input. The submission id, final-question flag, image size and retry count are passed beside it.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.SubmitComplexAnswerPracticeCenterMutation
import com.prinelix.android.graphQL.type.CourseLessonPracticeCenterQuestionSubmitComplexAnswerInput
import com.prinelix.android.graphQL.type.QuestionComplexAnswerInput
import com.prinelix.android.models.lesson.quiz.QuestionSubmissionResult
import com.prinelix.android.models.lesson.quiz.QuizPassingComplexTextAnswer
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import com.prinelix.android.repository.practiceCenter.PracticeCenterRepository
import com.prinelix.android.utils.ext.toOptimizedImageSize
import app.mapper.ResponseMapper
import com.apollographql.apollo.api.ApolloResponse
import com.prinelix.android.models.Response
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class SubmitPracticeCenterComplexAnswerInteractor @Inject constructor(@ApplicationContext context: Context) :
    CommonInteractor<Pair<PracticeCenterLevel, QuestionSubmissionResult>>(context) {

    @Inject
    lateinit var repository: PracticeCenterRepository

    /**
     * An empty answers list yields an empty input list; nothing here rejects it before the
     * mutation is sent.
     */
    suspend fun submitQuizComplexAnswer(
        questionId: String,
        lessonId: String,
        submissionId: String,
        squareSizeInPixels: Int,
        answers: ArrayList<QuizPassingComplexTextAnswer>,
        isFinalQuestion: Boolean,
        response: ISimpleNetworkErrorResponse
    ) = execute({
        // A null text is sent as an empty string, so every input holds a non-null text: answers
        // with texts "a" and null become two inputs holding "a" and an empty string. Unlike the
        // choice-answer interactor, this class does not override isProgressEnabled.
        repository.sendMutation(
            SubmitComplexAnswerPracticeCenterMutation(
                CourseLessonPracticeCenterQuestionSubmitComplexAnswerInput(
                    ArrayList(answers.map{QuestionComplexAnswerInput(it.id, it.text ?: "")}),
                    lessonId,
                    questionId
                ),
                squareSizeInPixels.toOptimizedImageSize(),
                repository.maxRetries,
                submissionId,
                isFinalQuestion
            ),
            ResponseMapper(29) as (ApolloResponse<SubmitComplexAnswerPracticeCenterMutation.Data>) -> Response<Pair<PracticeCenterLevel, QuestionSubmissionResult>>
        )
    }, response, false)
}
