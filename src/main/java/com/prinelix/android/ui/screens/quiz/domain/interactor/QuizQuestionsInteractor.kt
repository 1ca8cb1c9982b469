/*
 * Loads a lesson's full list of quiz questions in one GraphQL query and returns it through the
 * inherited execute, using the caller's error response. The query asks for images at a size
 * derived from the square pixel size.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.QuizQuestionsQuery
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestion
import com.prinelix.android.repository.GraphQlResponseMapper
import com.prinelix.android.repository.lesson.QuizRepository
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class QuizQuestionsInteractor @Inject constructor(@ApplicationContext context: Context) : CommonInteractor<List<QuizPassingQuestion>>(context) {

    @Inject
    lateinit var repository: QuizRepository

    /**
     * The raw pixel size goes through toOptimizedImageSize before it enters the query, so callers
     * pass plain pixels, not a size string.
     */
    suspend fun getQuizQuestions(lessonId: String, squareSizeInPixels: Int, response: ISimpleNetworkErrorResponse) = execute({
        repository.sendQuery(QuizQuestionsQuery(lessonId, squareSizeInPixels.toOptimizedImageSize(), repository.maxRetries), GraphQlResponseMapper(29))
    }, response)

    override val isProgressEnabled: Boolean get() = false
}
