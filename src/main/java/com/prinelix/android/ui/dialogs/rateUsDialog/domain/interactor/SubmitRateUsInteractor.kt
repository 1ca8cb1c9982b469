/*
 * Submits a rating with free-text feedback as one rate-us mutation through RateUsRepository, with
 * rateUsSubmittedMapper mapping the reply to Unit?.
 */
package com.prinelix.android.ui.dialogs.rateUsDialog.domain.interactor

import com.apollographql.apollo.api.Optional
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.RateUsSubmitMutation
import com.prinelix.android.graphQL.type.SystemRateUsSendInput
import com.prinelix.android.repository.RateUsRepository
import com.prinelix.android.repository.ApolloResponseMapper2
import javax.inject.Inject

class SubmitRateUsInteractor @Inject constructor(
    private val repository: RateUsRepository
) : CommonInteractor<Unit?>(repository.context) {

    /**
     * Feedback is wrapped with Optional.presentIfNotNull and rating is sent as given. The mutation sits in a
     * lambda, so it is built and sent only when execute invokes it. The response argument comes
     * between rating and feedback.
     */
    suspend fun submit(rating: Int, response: ISimpleNetworkErrorResponse, feedback: String?) =
        execute(
            { repository.sendMutation(RateUsSubmitMutation(SystemRateUsSendInput(Optional.presentIfNotNull(feedback), rating)), ApolloResponseMapper2(9)) },
            response
        )
}
