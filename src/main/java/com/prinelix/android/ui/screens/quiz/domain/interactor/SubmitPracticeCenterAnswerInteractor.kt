/*
 * Submits the chosen answers for a practice-center question as a GraphQL mutation and yields a
 * pair of the practice-center level and the submission result. The caller assigns repository, then
 * calls submitQuizAnswer. The mutation input bundles the lesson, question and answer ids, while
 * the submission id and the final-question flag travel beside it.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.SubmitChoiceAnswerPracticeCenterMutation
import com.prinelix.android.graphQL.type.CourseLessonPracticeCenterQuestionSubmitChoiceAnswerInput
import com.prinelix.android.models.lesson.quiz.QuestionSubmissionResult
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import com.prinelix.android.repository.practiceCenter.PracticeCenterRepository
import com.prinelix.android.utils.ext.toOptimizedImageSize
import app.mapper.ResponseMapper
import com.apollographql.apollo.api.ApolloResponse
import com.prinelix.android.models.Response
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class SubmitPracticeCenterAnswerInteractor @Inject constructor(@ApplicationContext context: Context) :
    CommonInteractor<Pair<PracticeCenterLevel, QuestionSubmissionResult>>(context) {

    @Inject
    lateinit var repository: PracticeCenterRepository

    /**
     * answerId is a list, so one submission can carry several choices; the list goes into the
     * input unchanged, even when it is empty.
     */
    suspend fun submitQuizAnswer(
        questionId: String,
        answerId: List<String>,
        lessonId: String,
        submissionId: String,
        squareSizeInPixels: Int,
        isFinalQuestion: Boolean,
        response: ISimpleNetworkErrorResponse
    ) = execute({
        // Uses ResponseMapper instead of the GraphQlResponseMapper used by the quiz interactors.
        // It also passes false as a third argument to execute, which the quiz interactors leave
        // out.
        repository.sendMutation(
            SubmitChoiceAnswerPracticeCenterMutation(
                CourseLessonPracticeCenterQuestionSubmitChoiceAnswerInput(
                    lessonId,
                    questionId,
                    answerId
                ),
                squareSizeInPixels.toOptimizedImageSize(),
                repository.maxRetries,
                submissionId,
                isFinalQuestion
            ),
            ResponseMapper(28) as (ApolloResponse<SubmitChoiceAnswerPracticeCenterMutation.Data>) -> Response<Pair<PracticeCenterLevel, QuestionSubmissionResult>>
        )
    }, response, false)

    override val isProgressEnabled: Boolean get() = false
}
