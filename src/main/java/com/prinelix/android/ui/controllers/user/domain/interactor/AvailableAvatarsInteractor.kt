/*
 * Fetches the avatars a user can choose by sending a GraphQL query through the user repository.
 * The call runs inside the shared interactor execution, with no network error handler.
 */
package com.prinelix.android.ui.controllers.user.domain.interactor

import app.lesson.ResponseMapper
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.AvailableAvatarsQuery
import com.prinelix.android.models.avatars.AvailableAvatarsDTO
import com.prinelix.android.repository.user.UserRepository
import javax.inject.Inject

class AvailableAvatarsInteractor @Inject constructor(private val repository: UserRepository) : CommonInteractor<AvailableAvatarsDTO>(repository.context) {
    /**
     * The repository's retry limit goes into the query, and the FETCH_INFO mapper turns the
     * response into AvailableAvatarsDTO.
     */
    suspend fun getAvailableAvatars() = execute(exec = {
        repository.sendQuery(
            AvailableAvatarsQuery(repository.maxRetries),
            ResponseMapper.FETCH_INFO
        )

    }, networkErrorResponse = null)

}
