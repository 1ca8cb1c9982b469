/*
 * Fetches the rate-us status by sending RateUsStatusQuery through RateUsRepository, with
 * rateUsStatusMapper turning the reply into a nullable RateUsStatus.
 */
package com.prinelix.android.ui.dialogs.rateUsDialog.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.RateUsStatusQuery
import com.prinelix.android.models.RateUsStatus
import com.prinelix.android.repository.RateUsRepository
import com.prinelix.android.repository.ApolloResponseMapper2
import javax.inject.Inject

class RateUsStatusInteractor @Inject constructor(
    private val repository: RateUsRepository
) : CommonInteractor<RateUsStatus?>(repository.context) {

    /**
     * Unlike skip and submit, passes null where those pass an ISimpleNetworkErrorResponse.
     */
    suspend fun getRateUsStatus() =
        execute({ repository.sendQuery(RateUsStatusQuery(), ApolloResponseMapper2(10)) }, null)
}
