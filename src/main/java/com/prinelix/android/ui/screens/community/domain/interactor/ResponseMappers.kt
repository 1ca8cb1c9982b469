/*
 * Maps the community GraphQL responses (friends, friendship requests and the accept, cancel and
 * create mutations) into the app's Response wrappers. Missing data, or a mutation payload that is
 * none of the known variants, fails with the response's errors.
 */
package com.prinelix.android.ui.screens.community.domain.interactor

import com.apollographql.apollo.api.ApolloResponse
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.graphQL.AcceptFriendshipRequestMutation
import com.prinelix.android.graphQL.CancelFriendshipRequestMutation
import com.prinelix.android.graphQL.CreateFriendshipRequestMutation
import com.prinelix.android.graphQL.FriendsQuery
import com.prinelix.android.graphQL.FriendsRequestsQuery
import com.prinelix.android.models.Response
import com.prinelix.android.models.avatars.Avatar
import com.prinelix.android.models.avatars.fromAvatar64
import com.prinelix.android.models.community.friends.FriendPreview
import com.prinelix.android.models.community.friends.FriendsResponse
import com.prinelix.android.models.community.friends.toFriend
import com.prinelix.android.models.community.friendsRequests.AcceptFriendshipRequestDTO
import com.prinelix.android.models.community.friendsRequests.CreateFriendshipRequestDTO
import com.prinelix.android.models.community.friendsRequests.FriendsRequestsResponse
import com.prinelix.android.models.community.friendsRequests.FriendshipRequest
import com.prinelix.android.models.community.friendsRequests.FriendshipRequestKindEnum
import com.prinelix.android.models.community.friendsRequests.fromFragment
import com.prinelix.android.models.course.toCoursePreview
import com.prinelix.android.models.toGrade
import com.prinelix.android.graphQL.type.FriendshipRequestKindEnum as GraphQlFriendshipRequestKindEnum

/**
 * Each mapper is a stateless function value from an ApolloResponse to a Response, so one shared
 * instance serves every request; none of them throws, and every failure path wraps response.errors
 * in an ApiError.
 */
internal object ResponseMappers {

    /**
     * Only a null community fails here. A null friends connection still succeeds, with hasNextPage
     * false, a null endCursor and an empty friends list. A missing hasNewFriendshipRequests also
     * reads as false rather than failing.
     */
    val friendsMapper: (ApolloResponse<FriendsQuery.Data>) -> Response<FriendsResponse> = { response ->
        response.data?.community?.let { community ->
            Response.ResponseSuccess(
                FriendsResponse(
                    hasNextPage = community.friends?.pageInfo?.hasNextPage ?: false,
                    endCursor = community.friends?.pageInfo?.endCursor,
                    friends = community.friends?.nodes.orEmpty().map { node ->
                        node.friendPreview.run {
                            // Each node is flattened from its friendPreview fragment. The grade
                            // goes through toGrade with null, a missing studying activity stays
                            // null, and the avatar is rebuilt from its 128 variant's id, name and
                            // image source.
                            FriendPreview(
                                id = id,
                                fullName = fullName,
                                grade = grade.grade.toGrade(null),
                                isOnline = online,
                                studyingActivity = studyingActivity?.coursePreview?.toCoursePreview(),
                                avatar = avatar.avatar128.run { Avatar(id = id, name = name, optImage = image.src) },
                            )
                        }
                    },
                    hasNewFriendshipRequests = community.hasNewFriendshipRequests ?: false,
                )
            )
        } ?: Response.ResponseFailed(ApiError(response.errors))
    }

    /**
     * This mapper is stricter than friendsMapper: a null friendshipRequests connection fails the
     * whole response. Its pageInfo and nodes are read with no null fallback.
     */
    val friendsRequestsMapper: (ApolloResponse<FriendsRequestsQuery.Data>) -> Response<FriendsRequestsResponse> = { response ->
        response.data?.community?.friendshipRequests?.let { requests ->
            Response.ResponseSuccess(
                FriendsRequestsResponse(
                    hasNextPage = requests.pageInfo.hasNextPage,
                    endCursor = requests.pageInfo.endCursor,
                    requests = requests.nodes.map { node ->
                        node.friendshipRequest.run {
                            // The request id and the student, whose avatar comes from its 64
                            // variant, pass through as they are. Only the kind is translated
                            // between the two enums of the same name.
                            FriendshipRequest(
                                type = when (type) {
                                    GraphQlFriendshipRequestKindEnum.INCOMING -> FriendshipRequestKindEnum.INCOMING
                                    // Any other value the generated enum holds gives a request
                                    // with a null type; the request stays in the list rather than
                                    // failing the page.
                                    GraphQlFriendshipRequestKindEnum.OUTGOING -> FriendshipRequestKindEnum.OUTGOING
                                    else -> null
                                },
                                id = id,
                                student = fromFragment(student.student, student.avatar.avatar64.fromAvatar64()),
                            )
                        }
                    },
                )
            )
        } ?: Response.ResponseFailed(ApiError(response.errors))
    }

    /**
     * The success variant is checked first. An already-friend problem still counts as
     * ResponseSuccess and carries the server's message and the existing friend, so callers tell
     * the two apart by the DTO subtype rather than by failure.
     */
    val acceptFriendshipRequestMapper: (ApolloResponse<AcceptFriendshipRequestMutation.Data>) -> Response<AcceptFriendshipRequestDTO> = { response ->
        val accept = response.data?.community?.friendshipRequests?.accept
        accept?.onCommunityFriendshipRequestsAcceptSuccess?.let { Response.ResponseSuccess(AcceptFriendshipRequestDTO.Success) }
            ?: accept?.onAlreadyFriendProblem?.let {
                Response.ResponseSuccess(AcceptFriendshipRequestDTO.AlreadyFriendProblem(it.message, it.friend.friend.toFriend()))
            }
            ?: Response.ResponseFailed(ApiError(response.errors))
    }

    /**
     * Only the success variant counts here. Any other payload, or missing data at any level of the
     * chain, gives ResponseFailed.
     */
    val cancelFriendshipRequestMapper: (ApolloResponse<CancelFriendshipRequestMutation.Data>) -> Response<Unit> = { response ->
        if (response.data?.community?.friendshipRequests?.cancel?.onCommunityFriendshipRequestsCancelSuccess != null) {
            // The payload is Unit because nothing from the cancel result is passed on.
            Response.ResponseSuccess(Unit)
        } else {
            Response.ResponseFailed(ApiError(response.errors))
        }
    }

    /**
     * The payload variants are tried in a fixed order: success first, then the four problems. Each
     * problem is returned as ResponseSuccess with its own DTO subtype, so a caller must branch on
     * the subtype to tell a created request from a refused one.
     */
    val createFriendshipRequestMapper: (ApolloResponse<CreateFriendshipRequestMutation.Data>) -> Response<CreateFriendshipRequestDTO> = { response ->
        val create = response.data?.community?.friendshipRequests?.create
        create?.onCommunityFriendshipRequestsCreateSuccess?.let { Response.ResponseSuccess(CreateFriendshipRequestDTO.Success) }
            ?: create?.onAlreadyFriendProblem?.let {
                Response.ResponseSuccess(CreateFriendshipRequestDTO.AlreadyFriendProblem(it.message, it.friend.friend.toFriend()))
            }
            ?: create?.onHasIncomingFriendshipRequestProblem?.let {
                // Unlike the already-friend case, the incoming and outgoing request problems and
                // the limit problem carry only the server's message.
                Response.ResponseSuccess(CreateFriendshipRequestDTO.HasIncomingFriendshipRequestProblem(it.message))
            }
            ?: create?.onHasOutgoingFriendshipRequestProblem?.let {
                Response.ResponseSuccess(CreateFriendshipRequestDTO.HasOutgoingFriendshipRequestProblem(it.message))
            }
            ?: create?.onRequestLimitExceededProblem?.let {
                // The limit problem is the last variant tried; a payload matching none of the five
                // falls through to ResponseFailed.
                Response.ResponseSuccess(CreateFriendshipRequestDTO.RequestLimitExceededProblem(it.message))
            }
            ?: Response.ResponseFailed(ApiError(response.errors))
    }
}
