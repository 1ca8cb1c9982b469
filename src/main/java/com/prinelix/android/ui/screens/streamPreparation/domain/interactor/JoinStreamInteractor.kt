/*
 * Sends the join-stream GraphQL mutation through the live stream repository and returns join
 * credentials. The call runs inside the inherited execute, so failures reach the supplied error
 * response; a payload without the join-success variant fails with the response's errors.
 */
package com.prinelix.android.ui.screens.streamPreparation.domain.interactor

import com.apollographql.apollo.api.Optional
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.JoinStreamMutation
import com.prinelix.android.graphQL.type.LiveStreamJoinInput
import com.prinelix.android.models.Response
import com.prinelix.android.models.liveStream.LiveStreamJoinCredentials
import com.prinelix.android.repository.LiveStreamRepository
import javax.inject.Inject

class JoinStreamInteractor @Inject constructor(val repository: LiveStreamRepository): CommonInteractor<LiveStreamJoinCredentials>(repository.context) {

    /**
     * Optional.Present puts the enabled flag in the input even when it is false. The mutation is
     * passed to execute as a lambda, together with the error callback.
     */
    suspend fun joinStream(streamId: String, enabled: Boolean, response: ISimpleNetworkErrorResponse) = execute({
        repository.sendMutation(
            JoinStreamMutation(
                LiveStreamJoinInput(
                    Optional.Present(enabled),
                    streamId
                )
            ),
            { apolloResponse ->
                apolloResponse.data?.liveStream?.join?.onLiveStreamJoinSuccess?.let {
                    Response.ResponseSuccess(
                        LiveStreamJoinCredentials(it.meetingNumber, it.password, it.signature, it.token, it.userName, it.userEmail)
                    )
                } ?: Response.ResponseFailed(ApiError(apolloResponse.errors))
            }
        )
    }, response)

}
