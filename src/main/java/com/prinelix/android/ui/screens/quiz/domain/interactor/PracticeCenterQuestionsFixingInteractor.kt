/*
 * Loads the practice center questions for fixing mistakes through the inherited execute wrapper
 * and turns each one into a QuizPassingQuestion.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.PracticeCenterQuestionsFixingQuery
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestion
import com.prinelix.android.repository.practiceCenter.PracticeCenterRepository
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject
import app.lesson.responseToPracticeCenterQuestionsMapper
import com.apollographql.apollo.api.ApolloResponse
import com.prinelix.android.models.Response
import dagger.hilt.android.qualifiers.ApplicationContext

class PracticeCenterQuestionsFixingInteractor @Inject constructor(@ApplicationContext context: Context) : CommonInteractor<List<QuizPassingQuestion>>(context) {

    /**
     * Must be injected before the query method is called.
     */
    @Inject
    lateinit var practiceCenterRepository: PracticeCenterRepository

    /**
     * Returns false from the base progress hook for this request.
     */
    override val isProgressEnabled: Boolean get() = false

    /**
     * Unlike the core loader, this method takes lessonId last. The image size passes through
     * toOptimizedImageSize, and maxRetries sets the dpr. The mapping yields null rather
     * than an empty list when practiceCenterFixingContent lacks questions at either level.
     */
    suspend fun getFixingMistakesQuestions(imageSize: Int, response: ISimpleNetworkErrorResponse, lessonId: String) =
        execute(
            transform = {
                practiceCenterRepository.sendQuery(
                    query = PracticeCenterQuestionsFixingQuery(
                        id = lessonId,
                        questionExplanationImageWidth = imageSize.toOptimizedImageSize(),
                        dpr = practiceCenterRepository.maxRetries
                    ),
                    mapper = { r: ApolloResponse<PracticeCenterQuestionsFixingQuery.Data> -> responseToPracticeCenterQuestionsMapper(lessonId)(r) as Response<List<QuizPassingQuestion>> }
                )
            },
            networkErrorResponse = response
        )
}
