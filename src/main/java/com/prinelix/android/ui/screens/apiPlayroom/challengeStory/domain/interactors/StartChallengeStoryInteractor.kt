/*
 * Sends the start-challenge-story GraphQL mutation through the test repository, inside the
 * inherited execute helper typed for Unit.
 */
package com.prinelix.android.ui.screens.apiPlayroom.challengeStory.domain.interactors

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQLTest.StartChallengeStoryMutation
import com.prinelix.android.repository.GraphQlResponseMapper
import com.prinelix.android.repository.TestRepository
import javax.inject.Inject

class StartChallengeStoryInteractor @Inject constructor(
    private val testRepository: TestRepository
) : CommonInteractor<Unit>(testRepository.context) {

    /**
     * Block body drops whatever execute returns, so callers get no result back from this call.
     */
    suspend fun startChallengeStory() {
        execute({
            testRepository.sendMutation(
                mutation = StartChallengeStoryMutation(),
                mapper = GraphQlResponseMapper(0)
            )
        })
    }
}
