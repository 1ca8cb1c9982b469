/*
 * Loads one page of the friend list, starting after the given cursor, with a GraphQL query
 * through the community repository, and maps the result into a FriendsResponse.
 */
package com.prinelix.android.ui.screens.community.domain.interactor

import com.apollographql.apollo.api.Optional
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.FriendsQuery
import com.prinelix.android.models.community.friends.FriendsResponse
import com.prinelix.android.repository.comunity.CommunityRepository
import javax.inject.Inject

class FriendsInteractor @Inject constructor(private val repository: CommunityRepository) :
    CommonInteractor<FriendsResponse>(repository.context) {
    override val isProgressEnabled get() = false
    /**
     * Unlike the mutation interactors, this calls execute with a third argument of false. The
     * paging cursor is wrapped into the query's Optional parameter before the query is sent.
     */
    suspend fun getFriends(cursor: String?, errorResponse: ISimpleNetworkErrorResponse) = execute({
        repository.sendQuery(
            FriendsQuery(Optional.present(cursor), repository.maxRetries),
            ResponseMappers.friendsMapper
        )
    }, errorResponse, false)
}
