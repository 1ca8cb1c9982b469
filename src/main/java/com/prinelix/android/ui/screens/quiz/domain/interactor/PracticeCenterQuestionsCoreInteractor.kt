/*
 * Loads the core practice center questions of a lesson through the inherited execute wrapper and
 * turns each one into a QuizPassingQuestion.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.PracticeCenterQuestionsCoreQuery
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestion
import com.prinelix.android.repository.practiceCenter.PracticeCenterRepository
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject
import app.lesson.responseToPracticeCenterCoreMapper
import com.apollographql.apollo.api.ApolloResponse
import com.prinelix.android.models.Response
import dagger.hilt.android.qualifiers.ApplicationContext

class PracticeCenterQuestionsCoreInteractor @Inject constructor(@ApplicationContext context: Context) : CommonInteractor<List<QuizPassingQuestion>>(context) {

    /**
     * Must be injected before getCoreQuestions runs, or reading it throws.
     */
    @Inject
    lateinit var practiceCenterRepository: PracticeCenterRepository

    /**
     * Overrides the base progress hook to return false for this request.
     */
    override val isProgressEnabled: Boolean get() = false

    /**
     * The image size passes through toOptimizedImageSize, and the repository's maxRetries sets the
     * dpr. The result is null, not an empty list, when either questions level is missing,
     * and each question gets the lesson id.
     */
    suspend fun getCoreQuestions(lessonId: String, imageSize: Int, response: ISimpleNetworkErrorResponse) =
        execute(
            transform = {
                practiceCenterRepository.sendQuery(
                    query = PracticeCenterQuestionsCoreQuery(
                        id = lessonId,
                        questionExplanationImageWidth = imageSize.toOptimizedImageSize(),
                        dpr = practiceCenterRepository.maxRetries
                    ),
                    mapper = { r: ApolloResponse<PracticeCenterQuestionsCoreQuery.Data> -> responseToPracticeCenterCoreMapper(lessonId)(r) as Response<List<QuizPassingQuestion>> }
                )
            },
            networkErrorResponse = response
        )
}
