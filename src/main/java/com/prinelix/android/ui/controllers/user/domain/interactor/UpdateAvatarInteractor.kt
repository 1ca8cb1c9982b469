/*
 * Saves the user's chosen avatar and background colour by sending a profile-update GraphQL
 * mutation through the user repository. The call runs inside the shared interactor execution, and
 * the mapper below turns the response into an Avatar.
 */
package com.prinelix.android.ui.controllers.user.domain.interactor

import com.prinelix.android.arch.domain.dto.ApiError
import com.apollographql.apollo.api.Optional
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.AccountUpdateProfileMutation
import com.prinelix.android.graphQL.type.AccountUpdateProfileInput
import com.prinelix.android.graphQL.type.UpdateProfileParams
import com.prinelix.android.models.Response
import com.prinelix.android.models.avatars.Avatar
import com.prinelix.android.models.avatars.fromAvatar256
import com.prinelix.android.repository.user.UserRepository
import javax.inject.Inject

class UpdateAvatarInteractor @Inject constructor(private val repository: UserRepository) :
    CommonInteractor<Avatar>(repository.context) {

    /**
     * Both arguments are always wrapped as Optional.Present, so the mutation sets both fields, and
     * no other profile parameter is passed. The caller's error response is handed straight to
     * execute.
     */
    suspend fun updateAvatar(
        avatarId: String,
        avatarBg: String,
        networkErrorResponse: ISimpleNetworkErrorResponse?
    ) = execute(
        transform = {
            repository.sendMutation(
                AccountUpdateProfileMutation(
                    AccountUpdateProfileInput(
                        UpdateProfileParams(
                            avatarId = Optional.Present(avatarId),
                            backgroundColor = Optional.Present(avatarBg)
                        )
                    ),
                    repository.maxRetries
                )
            ) { response ->
                val result = response.data?.account?.updateProfile
                result?.onAccountUpdateProfileSuccess?.user?.avatar?.avatar256?.fromAvatar256()
                    ?.let { Response.ResponseSuccess(it) }
                    ?: Response.ResponseFailed(
                        result?.onFormProblem?.let { ApiError(it.formProblem) } ?: ApiError(response.errors)
                    )
            }
        },
        networkErrorResponse = networkErrorResponse
    )
}
