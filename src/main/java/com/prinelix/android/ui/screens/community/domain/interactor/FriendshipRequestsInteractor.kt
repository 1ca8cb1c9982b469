/*
 * Fetches a user's friendship requests, either incoming or outgoing, with a GraphQL query through
 * the community repository, and maps the reply into a FriendsRequestsResponse. The app's own
 * FriendshipRequestKindEnum is translated into the GraphQL schema enum of the same name before the
 * query is built.
 */
package com.prinelix.android.ui.screens.community.domain.interactor

import com.apollographql.apollo.api.Optional
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.FriendsRequestsQuery
import com.prinelix.android.models.community.friendsRequests.FriendsRequestsResponse
import com.prinelix.android.models.community.friendsRequests.FriendshipRequestKindEnum
import com.prinelix.android.repository.comunity.CommunityRepository
import javax.inject.Inject

class FriendshipRequestsInteractor @Inject constructor(private val repository: CommunityRepository) :
    CommonInteractor<FriendsRequestsResponse>(repository.context) {
    override val isProgressEnabled get() = false

    suspend fun getFriendsRequests(
        cursor: String?,
        kind: FriendshipRequestKindEnum,
        errorResponse: ISimpleNetworkErrorResponse
    ) = execute(
        {
            // As in FriendsInteractor, execute receives false as its third argument.
            repository.sendQuery(
                FriendsRequestsQuery(
                    Optional.present(cursor),
                    when (kind) {
                        FriendshipRequestKindEnum.INCOMING -> com.prinelix.android.graphQL.type.FriendshipRequestKindEnum.INCOMING
                        FriendshipRequestKindEnum.OUTGOING -> com.prinelix.android.graphQL.type.FriendshipRequestKindEnum.OUTGOING
                    },
                    repository.maxRetries
                ),
                ResponseMappers.friendsRequestsMapper
            )
        },
        errorResponse,
        false
    )
}
