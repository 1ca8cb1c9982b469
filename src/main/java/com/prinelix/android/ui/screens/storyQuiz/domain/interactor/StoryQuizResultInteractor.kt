/*
 * Loads the result of one story quiz by sending a StoryQuizResultQuery through the repository and
 * mapping the reply to a StoryQuizResult. The inherited execute runs the request and wraps the
 * outcome in a Response.
 */
package com.prinelix.android.ui.screens.storyQuiz.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.StoryQuizResultQuery
import com.prinelix.android.models.story.quiz.StoryQuizResult
import com.prinelix.android.repository.ApolloResponseMapper2
import com.prinelix.android.repository.StoryQuizRepository
import javax.inject.Inject

class StoryQuizResultInteractor @Inject constructor(
    private val repository: StoryQuizRepository,
) : CommonInteractor<StoryQuizResult>(repository.context) {

    override val isProgressEnabled: Boolean get() {
        return false
    }
    /**
     * The passing result is mapped by ApolloResponseMapper2(16), and no error model is supplied to
     * execute.
     */
    suspend fun getResult(quizId: String): StoryQuizResult? {
        return execute(transform = {repository.sendQuery(
            query = StoryQuizResultQuery(quizId),
            mapper = ApolloResponseMapper2(16)) },
            networkErrorResponse = null
        )
    }

}
