/*
 * Models a GraphQL mutation that creates a friendship request and the typed reply it gets. b
 * writes the constructor values as the document's variables, and a gives the adapter that builds
 * the nested Data classes from the response. The reply is a union: __typename names the concrete
 * outcome, and each on* field in Create matches one inline fragment in the document.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.CreateFriendshipRequestMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.CreateFriendshipRequestMutation_ResponseAdapter
import com.prinelix.android.graphQL.type.CommunityFriendshipRequestsCreateInput
import com.prinelix.android.graphQL.type.adapter.CommunityFriendshipRequestsCreateInput_InputAdapter

data class CreateFriendshipRequestMutation(
    val input: CommunityFriendshipRequestsCreateInput,
    val dpr: Int,
) : Mutation<CreateFriendshipRequestMutation.Data> {
    // Operation id (hash of the document)
    override fun id(): String = OPERATION_ID

    // Operation document
    override fun document(): String = OPERATION_DOCUMENT

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Mutation.type
    )
    .selections(selections = CreateFriendshipRequestMutationSelections.rootCommunity)
    .build()

    override fun name(): String = OPERATION_NAME

    // Writes the operation variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        CommunityFriendshipRequestsCreateInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
        writer.name("dpr")
        // create never reads dpr. The document passes it only to the image field of the Avatar256
        // fragment reached through AlreadyFriendProblem.friend, but it is still required because
        // it is declared Int!.
        IntAdapter.toJson(writer, customScalarAdapters, dpr)
    }

    // Response adapter
    override fun adapter(): ObjectAdapter<Data> = CreateFriendshipRequestMutation_ResponseAdapter.Data.obj(false)

    data class Data(val community: Community) : Mutation.Data

    data class Community(val friendshipRequests: FriendshipRequests)

    /**
     * create is nullable here, so callers must handle a null outcome apart from the problem types.
     */
    data class FriendshipRequests(val create: Create?)

    /**
     * The document selects fields only for the success type and the four problem types, so any
     * other __typename leaves nothing typed to read beyond the name itself.
     */
    data class Create(
        val __typename: String,
        val onCommunityFriendshipRequestsCreateSuccess: OnCommunityFriendshipRequestsCreateSuccess?,
        val onAlreadyFriendProblem: OnAlreadyFriendProblem?,
        val onHasIncomingFriendshipRequestProblem: OnHasIncomingFriendshipRequestProblem?,
        val onHasOutgoingFriendshipRequestProblem: OnHasOutgoingFriendshipRequestProblem?,
        val onRequestLimitExceededProblem: OnRequestLimitExceededProblem?,
    )

    /**
     * The success branch selects only __typename, so no data about the new request comes back.
     */
    data class OnCommunityFriendshipRequestsCreateSuccess(val __typename: String)

    data class OnAlreadyFriendProblem(
        val message: String?,
        val friend: Friend,
    )

    data class OnHasIncomingFriendshipRequestProblem(val message: String?)

    data class OnHasOutgoingFriendshipRequestProblem(val message: String?)

    data class OnRequestLimitExceededProblem(val message: String?)

    data class Friend(
        val __typename: String,
        val friend: com.prinelix.android.graphQL.fragment.Friend,
    )

    companion object {
        /**
         * This is the hash of the document, so it has to change whenever OPERATION_DOCUMENT
         * changes.
         */
        private const val OPERATION_ID: String = "bde4adb5f9bba6bb42312e8a5646f922762e1ae24c8e8aca75eb86580ee08527"

        private const val OPERATION_NAME: String = "CreateFriendshipRequest"

        /**
         * The fragments follow the operation because GraphQL requires every spread, including
         * nested ones such as ShopDepartment inside Grade, to be defined in the same document.
         */
        val OPERATION_DOCUMENT: String =
            "mutation CreateFriendshipRequest(${'$'}input: CommunityFriendshipRequestsCreateInput!, ${'$'}dpr: Int!) { community { friendshipRequests { create(input: ${'$'}input) { __typename ... on CommunityFriendshipRequestsCreateSuccess { __typename } ... on AlreadyFriendProblem { message friend { __typename ...Friend } } ... on HasIncomingFriendshipRequestProblem { message } ... on HasOutgoingFriendshipRequestProblem { message } ... on RequestLimitExceededProblem { message } } } } }  fragment ShopDepartment on Department { id name englishName specialization }  fragment Grade on Grade { id name englishName departments { __typename ...ShopDepartment } }  fragment CoursePreview on CoursePreview { englishName id name }  fragment Avatar256 on Avatar { id name image(width: _256, height: _256, dpr: ${'$'}dpr) { src } }  fragment UserStatistics on UserStatistic { studyDurationStatistic { topSegment duration avgDuration } videoStatistic { percentSegment count avgCount } questionStatistic { percentSegment count avgCount } duckChallengeStatistic { count storyId } }  fragment Friend on Friend { id fullName grade { __typename ...Grade } online studyingActivity { __typename ...CoursePreview } avatar { __typename ...Avatar256 } statistics { __typename ...UserStatistics } showCurrentUserStatistics showFriendStatistics backgroundColor }"
    }
}
