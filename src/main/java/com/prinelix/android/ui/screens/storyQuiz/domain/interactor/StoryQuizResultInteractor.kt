/*
 * Loads the result of one story quiz by sending a StoryQuizResultQuery through the repository and
 * mapping the reply to a StoryQuizResult. The inherited execute runs the request and wraps the
 * outcome in a Response.
 */
package com.prinelix.android.ui.screens.storyQuiz.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.StoryQuizResultQuery
import com.prinelix.android.models.Response
import com.prinelix.android.models.story.quiz.StoryQuizResult
import com.prinelix.android.repository.ApolloResponseMapper
import com.prinelix.android.repository.StoryQuizRepository
import javax.inject.Inject

class StoryQuizResultInteractor @Inject constructor(
    private val repository: StoryQuizRepository,
) : CommonInteractor<StoryQuizResult>(repository.context) {

    override val isProgressEnabled: Boolean get() {
        return false
    }
    /**
     * The mapper yields null when the data is not StoryQuizResultQuery.Data or holds no result,
     * and no error model is supplied to execute.
     */
    suspend fun getResult(quizId: String): Response<StoryQuizResult> {
        return execute(request = {repository.sendQuery(
            query = StoryQuizResultQuery(quizId),
            mapper = ApolloResponseMapper { (it.data as? StoryQuizResultQuery.Data)?.getStoryQuizResult()?.toDomainStoryQuizResult() } ) },
            errorModel = null
        )
    }

}
