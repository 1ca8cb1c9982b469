/*
 * Sends the rate-us skip mutation through RateUsRepository and maps the reply with
 * ApolloResponseMapper2(8). The interactor is typed Unit?, so it yields no payload.
 */
package com.prinelix.android.ui.dialogs.rateUsDialog.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.RateUsSkipMutation
import com.prinelix.android.repository.RateUsRepository
import com.prinelix.android.repository.ApolloResponseMapper2
import javax.inject.Inject

class SkipRateUsInteractor @Inject constructor(
    private val repository: RateUsRepository
) : CommonInteractor<Unit?>(repository.context) {

    /**
     * The caller's ISimpleNetworkErrorResponse goes to execute unchanged, next to the lambda
     * holding the mutation.
     */
    suspend fun skip(response: ISimpleNetworkErrorResponse) =
        execute({ repository.sendMutation(RateUsSkipMutation(), ApolloResponseMapper2(8)) }, response)
}
