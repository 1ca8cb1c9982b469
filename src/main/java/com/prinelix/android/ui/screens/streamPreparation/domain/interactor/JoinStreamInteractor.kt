/*
 * Sends the join-stream GraphQL mutation through the live stream repository and returns join
 * credentials. The call runs inside the shared request runner, so failures reach the supplied
 * error response.
 */
package com.prinelix.android.ui.screens.streamPreparation.domain.interactor

import com.apollographql.apollo.api.Optional
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.JoinStreamMutation
import com.prinelix.android.graphQL.type.LiveStreamJoinInput
import com.prinelix.android.models.liveStream.LiveStreamJoinCredentials
import com.prinelix.android.repository.LiveStreamRepository
import com.prinelix.android.repository.ResponseMapper
import javax.inject.Inject

class JoinStreamInteractor @Inject constructor(val repository: LiveStreamRepository): CommonInteractor<LiveStreamJoinCredentials>(repository.context) {

    /**
     * Optional.Present puts the enabled flag in the input even when it is false. The mutation is
     * passed to runRequest as a lambda, together with the error callback.
     */
    suspend fun joinStream(streamId: String, enabled: Boolean, response: ISimpleNetworkErrorResponse) = runRequest({
        repository.sendMutation(
            JoinStreamMutation(
                LiveStreamJoinInput(
                    Optional.Present(enabled),
                    streamId
                )
            ),
            ResponseMapper(27)
        )
    }, response)

}
