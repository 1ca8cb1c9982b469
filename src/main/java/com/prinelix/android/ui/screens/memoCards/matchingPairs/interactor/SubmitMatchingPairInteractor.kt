/*
 * Reports finished matching-pair attempts to the server as one GraphQL mutation, run inside the
 * shared interactor's execute with no result kept.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.CompleteMatchingPairCardsMutation
import com.prinelix.android.graphQL.type.CourseMemoCardCompleteMemoGameInput
import com.prinelix.android.models.Response
import com.prinelix.android.repository.ApolloResponseMapper2
import com.prinelix.android.repository.MemoCardsRepository
import javax.inject.Inject

class SubmitMatchingPairInteractor @Inject constructor(private val repository: MemoCardsRepository) :
  CommonInteractor<Unit>(repository.context) {

  override val isProgressEnabled
    get() = false

  /**
   * The attempt strings go unchanged into memoCardIds, and a null
   * networkErrorResponse means no caller-specific error handler is given.
   */
  suspend fun completeMatchingPair(matchingPairs: List<String>) {
    execute(
      networkErrorResponse = null,
      transform = {
        repository.sendMutation(
          mutation = CompleteMatchingPairCardsMutation(
            CourseMemoCardCompleteMemoGameInput(
              memoCardIds = matchingPairs
            )
          ),
          mapper = ApolloResponseMapper2<Response<Unit>>(1)
        )
      }
    )
  }

}
