/*
 * Loads the questions for fixing mistakes within one term from the practice center repository and
 * returns them as a list of quiz questions. This interactor overrides isProgressEnabled to false.
 * The repository must be assigned before getQuestions is called.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor

import android.content.Context
import com.apollographql.apollo.api.ApolloResponse
import com.prinelix.android.models.Response
import com.prinelix.android.models.lesson.quiz.QuestionExtraData
import com.prinelix.android.models.lesson.quiz.fromPracticeCenter
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.PracticeUnifiedFixingMistakeQuestionsQuery
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestion
import com.prinelix.android.repository.practiceCenter.PracticeCenterRepository
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class TermFixingMistakesQuestionsInteractor @Inject constructor(@ApplicationContext context: Context) :
    CommonInteractor<List<QuizPassingQuestion>>(context) {

    /**
     * termId is sent as the query's sourceId. numberOfQuestions is used only to work out the
     * requested image size.
     */
    suspend fun getQuestions(numberOfQuestions: Int, response: ISimpleNetworkErrorResponse, termId: String) =
        execute(
            {
                // The retry limit comes from the repository when the query is built, not from the
                // caller.
                practiceCenterRepository.sendQuery(
                    query = PracticeUnifiedFixingMistakeQuestionsQuery(
                        termId = termId,
                        questionExplanationImageWidth = numberOfQuestions.toOptimizedImageSize(),
                        dpr = practiceCenterRepository.maxRetries,
                    ),
                    mapper = { r: ApolloResponse<PracticeUnifiedFixingMistakeQuestionsQuery.Data> ->
                        // Each question carries its own practice center; a term has no lesson id.
                        Response.ResponseSuccess(
                            r.data?.course?.term?.practice?.fixingMistakeQuestions?.map { question ->
                                fromPracticeCenter(
                                    qqf = question.practiceCenterQuestion,
                                    extraData = QuestionExtraData.PracticeCenter("", question.practiceCenterId.orEmpty(), null)
                                )
                            }
                        ) as Response<List<QuizPassingQuestion>>
                    },
                )
            }, response
        )

    /**
     * Overrides the base class default so this interactor reports progress as disabled.
     */
    override val isProgressEnabled: Boolean get() = false

    /** Injected by Hilt after construction. */
    @Inject
    lateinit var practiceCenterRepository: PracticeCenterRepository
}
