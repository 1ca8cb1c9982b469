/*
 * Loads the user's address with a GraphQL query through the user repository, with no network error
 * handler.
 */
package com.prinelix.android.ui.controllers.user.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.UserAddressQuery
import com.prinelix.android.models.user.UserAddress
import com.prinelix.android.models.user.toUserAddress
import com.prinelix.android.models.Response
import com.prinelix.android.repository.user.UserRepository
import javax.inject.Inject

class UserAddressInteractor @Inject constructor(private val repository: UserRepository) : CommonInteractor<UserAddress?>(repository.context) {

    /**
     * No retry limit is passed to this query; the apartment or house address of the current user
     * becomes a possibly null UserAddress.
     */
    suspend fun getAddress() = execute({
        repository.sendQuery(UserAddressQuery()) { response ->
            Response.ResponseSuccess(response.data?.account?.currentUser?.address?.let { address ->
                address.apartmentAddress?.toUserAddress() ?: address.houseAddress?.toUserAddress()
            })
        }
    }, networkErrorResponse = null)
}
