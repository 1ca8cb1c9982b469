/*
 * Loads the user's address with a GraphQL query through the user repository, with no network error
 * handler.
 */
package com.prinelix.android.ui.controllers.user.domain.interactor

import app.lesson.ResponseMapper
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.UserAddressQuery
import com.prinelix.android.models.user.UserAddress
import com.prinelix.android.repository.user.UserRepository
import javax.inject.Inject

class UserAddressInteractor @Inject constructor(private val repository: UserRepository) : CommonInteractor<UserAddress?>(repository.context) {

    /**
     * No retry limit is passed to this query, and USER_ADDRESS maps the response to a possibly
     * null UserAddress.
     */
    suspend fun getAddress() = execute(exec = {
        repository.sendQuery(
            UserAddressQuery(),
            ResponseMapper.USER_ADDRESS
        )
    }, networkErrorResponse = null)
}
