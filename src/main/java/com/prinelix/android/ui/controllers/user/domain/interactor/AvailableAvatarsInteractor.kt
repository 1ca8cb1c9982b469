/*
 * Fetches the avatars a user can choose by sending a GraphQL query through the user repository.
 * The call runs inside the shared interactor execution, with no network error handler.
 */
package com.prinelix.android.ui.controllers.user.domain.interactor

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.AvailableAvatarsQuery
import com.prinelix.android.models.Response
import com.prinelix.android.models.avatars.AvailableAvatarsDTO
import com.prinelix.android.models.avatars.fromAvatar64
import com.prinelix.android.repository.user.UserRepository
import javax.inject.Inject

class AvailableAvatarsInteractor @Inject constructor(private val repository: UserRepository) : CommonInteractor<AvailableAvatarsDTO>(repository.context) {
    /**
     * The repository's retry limit goes into the query, and the mapper below turns the
     * response into AvailableAvatarsDTO.
     */
    suspend fun getAvailableAvatars() = execute(transform = {
        repository.sendQuery(
            AvailableAvatarsQuery(repository.maxRetries)
        ) { response ->
            response.data?.system?.user?.let { user ->
                Response.ResponseSuccess(
                    AvailableAvatarsDTO(
                        ArrayList(user.avatars.map { it.avatar64.fromAvatar64() }),
                        ArrayList(user.backgroundColors)
                    )
                )
            } ?: Response.ResponseFailed(ApiError(response.errors))
        }
    }, networkErrorResponse = null)

}
