/*
 * Loads the general practice center question set of a lesson through the inherited execute
 * wrapper and turns each one into a QuizPassingQuestion.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.PracticeCenterQuestionsQuery
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestion
import com.prinelix.android.repository.practiceCenter.PracticeCenterRepository
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject
import app.lesson.responseToPracticeCenterQuestionsNormalMapper
import com.apollographql.apollo.api.ApolloResponse
import com.prinelix.android.models.Response
import dagger.hilt.android.qualifiers.ApplicationContext

class PracticeCenterQuestionsInteractor @Inject constructor(@ApplicationContext context: Context) : CommonInteractor<List<QuizPassingQuestion>>(context) {

    @Inject
    lateinit var practiceCenterRepository: PracticeCenterRepository

    /**
     * Returns false from the base progress hook for this request.
     */
    override val isProgressEnabled: Boolean get() = false

    /**
     * takes lessonId last, like the fixing loader, and uses it for both the query id and every
     * mapped question. The repository's maxRetries sets the dpr, and a missing questions
     * level yields null rather than an empty list.
     */
    suspend fun getQuestions(imageSize: Int, response: ISimpleNetworkErrorResponse, lessonId: String) = execute(
        transform = {
            practiceCenterRepository.sendQuery(
                query = PracticeCenterQuestionsQuery(
                        id = lessonId,
                        questionExplanationImageWidth = imageSize.toOptimizedImageSize(),
                        dpr = practiceCenterRepository.maxRetries
                    ),
                    mapper = { r: ApolloResponse<PracticeCenterQuestionsQuery.Data> -> responseToPracticeCenterQuestionsNormalMapper(lessonId)(r) as Response<List<QuizPassingQuestion>> }
                )
            },
            networkErrorResponse = response
    )
}
