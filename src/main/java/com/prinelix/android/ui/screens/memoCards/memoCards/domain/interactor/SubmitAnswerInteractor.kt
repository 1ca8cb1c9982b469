/*
 * Submits the user's remember or forgot answer for one memo card as a GraphQL mutation through the
 * repository. The local answer is first translated to the generated GraphQL enum. It is then
 * wrapped with the card id in the mutation input and sent inside the base interactor's execute,
 * together with the caller's error response.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.SubmitAnswerMemoCardMutation
import com.prinelix.android.graphQL.type.MemoCardUserAnswerEnum
import com.prinelix.android.graphQL.type.SubmitAnswerMemoCardInput
import com.prinelix.android.models.memoCard.UserAnswer
import com.prinelix.android.repository.ApolloResponseMapper2
import com.prinelix.android.repository.MemoCardsRepository
import javax.inject.Inject

class SubmitAnswerInteractor @Inject constructor(
    private val repository: MemoCardsRepository,
) : CommonInteractor<Unit>(repository.context) {

    /**
     * This override returns false, so this interactor does not enable the base interactor's
     * progress option.
     */
    override val isProgressEnabled: Boolean get() {
        return false
    }

    suspend fun submitAnswer(answer: UserAnswer, memoCardId: String, response: ISimpleNetworkErrorResponse) {
        execute({
            // The when is exhaustive, so a new UserAnswer value will not compile until it is
            // mapped here.
            val userAnswer = when (answer) {
                UserAnswer.REMEMBER -> MemoCardUserAnswerEnum.REMEMBER
                UserAnswer.FORGOT -> MemoCardUserAnswerEnum.FORGOT
            }
            val input = SubmitAnswerMemoCardInput(userAnswer, memoCardId)
            repository.sendMutation(SubmitAnswerMemoCardMutation(input), ApolloResponseMapper2(2))
        }, response)
    }
}
