/*
 * Loads one quiz question for a lesson by passing a GraphQL query to the inherited execute, with
 * images sized from a square pixel size. repository must be assigned before the call.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.LessonQuizQuestionQuery
import com.prinelix.android.models.lesson.quiz.QuizQuestion
import com.prinelix.android.repository.GraphQlResponseMapper
import com.prinelix.android.repository.lesson.QuizRepository
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class QuizQuestionInteractor @Inject constructor(@ApplicationContext context: Context) : CommonInteractor<QuizQuestion>(context) {

    @Inject
    lateinit var repository: QuizRepository

    /**
     * Unlike its sibling interactors, this passes null as the error-response callback and does not
     * override isProgressEnabled.
     */
    suspend fun getQuizQuestion(lessonId: String, squareSizeInPixels: Int) = execute({
        repository.sendQuery(LessonQuizQuestionQuery(lessonId, squareSizeInPixels.toOptimizedImageSize(), repository.maxRetries), GraphQlResponseMapper(25))
    }, null)
}
