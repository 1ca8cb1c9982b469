/*
 * Builds the GraphQL mutation that accepts a friendship request, carrying the request input and a
 * dpr value as variables. b writes those variables to JSON, and a supplies the response adapter
 * that parses the reply into the nested Data, Community, FriendshipRequests and Accept classes. c,
 * d and name return the fixed identifier, document and operation name from the companion object.
 * The reply's Accept tells success from an already-friends result by its __typename and its two
 * nullable branches.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.AcceptFriendshipRequestMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.AcceptFriendshipRequestMutation_ResponseAdapter
import com.prinelix.android.graphQL.type.CommunityFriendshipRequestsAcceptInput
import com.prinelix.android.graphQL.type.adapter.CommunityFriendshipRequestsAcceptInput_InputAdapter

data class AcceptFriendshipRequestMutation(
  val input: CommunityFriendshipRequestsAcceptInput,
  val dpr: Int
) : Mutation<AcceptFriendshipRequestMutation.Data> {
  override fun adapter(): ObjectAdapter<Data> =
      AcceptFriendshipRequestMutation_ResponseAdapter.Data.obj()

  /**
   * Writes input first, then dpr. Both names must match the $input and $dpr variables declared as
   * non-null in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    CommunityFriendshipRequestsAcceptInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, input)
    // The document uses dpr only in the Avatar256 fragment's image field, but it is always written
    // because the mutation declares it as required.
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = AcceptFriendshipRequestMutationSelections.communityField)
  .build()


  override fun name(): String = OPERATION_NAME

  data class Data(
    public val community: Community
  ) : Mutation.Data

  data class Community(
    public val friendshipRequests: FriendshipRequests
  )

  data class FriendshipRequests(
    public val accept: Accept?
  )

  /**
   * At most one branch is filled, matching __typename. The success branch holds only a typename,
   * and a result of any other type leaves both branches null.
   */
  data class Accept(
    public val __typename: String,
    public val onCommunityFriendshipRequestsAcceptSuccess:
        OnCommunityFriendshipRequestsAcceptSuccess?,
    public val onAlreadyFriendProblem: OnAlreadyFriendProblem?
  )

  data class OnCommunityFriendshipRequestsAcceptSuccess(
    public val __typename: String
  )

  /**
   * message may be null, while friend is always present when this branch is filled.
   */
  data class OnAlreadyFriendProblem(
    public val message: String?,
    public val friend: Friend
  )

  /**
   * friend holds the fields selected by the Friend fragment spread, which includes the grade,
   * course, avatar and statistics fragments.
   */
  data class Friend(
    public val __typename: String,
    public val friend: com.prinelix.android.graphQL.fragment.Friend
  )

  companion object {
    const val OPERATION_ID: String =
        "9027faf81df5b32090f60b566d3ae5410c02b40a9b9d07b78a6a3e7c6ab3f857"

    /**
     * The document carries every fragment reachable from Friend, because a spread fragment must be
     * defined in the same document.
     */
    val OPERATION_DOCUMENT: String =
        "mutation AcceptFriendshipRequest(\$input: CommunityFriendshipRequestsAcceptInput!, \$dpr: Int!) { community { friendshipRequests { accept(input: \$input) { __typename ... on CommunityFriendshipRequestsAcceptSuccess { __typename } ... on AlreadyFriendProblem { message friend { __typename ...Friend } } } } } }  fragment ShopDepartment on Department { id name englishName specialization }  fragment Grade on Grade { id name englishName departments { __typename ...ShopDepartment } }  fragment CoursePreview on CoursePreview { englishName id name }  fragment Avatar256 on Avatar { id name image(width: _256, height: _256, dpr: \$dpr) { src } }  fragment UserStatistics on UserStatistic { studyDurationStatistic { topSegment duration avgDuration } videoStatistic { percentSegment count avgCount } questionStatistic { percentSegment count avgCount } duckChallengeStatistic { count storyId } }  fragment Friend on Friend { id fullName grade { __typename ...Grade } online studyingActivity { __typename ...CoursePreview } avatar { __typename ...Avatar256 } statistics { __typename ...UserStatistics } showCurrentUserStatistics showFriendStatistics backgroundColor }"

    val OPERATION_NAME: String = "AcceptFriendshipRequest"
  }
}
