/*
 * Fetches the personal question bank by sending a GraphQL query through the test repository,
 * inside the inherited execute helper typed for a list of bank questions.
 */
package com.prinelix.android.ui.screens.apiPlayroom.challengeStory.domain.interactors

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQLTest.PersonalQuestionBankQuery
import com.prinelix.android.models.test.PersonalBankQuestion
import com.prinelix.android.repository.GraphQlResponseMapper
import com.prinelix.android.repository.TestRepository
import javax.inject.Inject

class PersonalQuestionBankInteractor @Inject constructor(
    private val testRepository: TestRepository
) : CommonInteractor<List<PersonalBankQuestion>>(testRepository.context) {

    /**
     * Expression body, so the return type is whatever execute yields, not the raw query response.
     */
    suspend fun getPersonalQuestionBank() = execute({
        testRepository.sendQuery(
            query = PersonalQuestionBankQuery(),
            mapper = GraphQlResponseMapper(1)
        )
    })
}
