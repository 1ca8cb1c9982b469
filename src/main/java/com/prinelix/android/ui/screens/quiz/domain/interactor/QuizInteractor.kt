/*
 * Fetches a lesson's quiz with a GraphQL query. The caller first assigns repository, then calls
 * getQuiz, which builds the query from the template code, the lesson id and the repository's retry
 * count, and hands it with a response mapper to the inherited execute.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor

import android.content.Context
import com.apollographql.apollo.api.Optional
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.QuizQuery
import com.prinelix.android.models.lesson.quiz.Quiz
import com.prinelix.android.repository.GraphQlResponseMapper
import com.prinelix.android.repository.lesson.QuizRepository
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class QuizInteractor @Inject constructor(@ApplicationContext context: Context) : CommonInteractor<Quiz>(context) {

    /** Injected by Hilt after construction. */
    @Inject
    lateinit var repository: QuizRepository

    suspend fun getQuiz(lessonId: String, templateCode: String?, response: ISimpleNetworkErrorResponse) =
        execute(
            { repository.sendQuery(QuizQuery(repository.maxRetries, Optional.presentIfNotNull(templateCode), lessonId), GraphQlResponseMapper(23)) },
            response
        )

    override val isProgressEnabled: Boolean get() = false
}
