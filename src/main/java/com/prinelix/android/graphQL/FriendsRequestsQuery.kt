/*
 * Builds the GraphQL query that fetches one page of the community's friendship requests of a
 * single kind, optionally continuing after a cursor. serializeVariables writes startFrom, filter
 * and dpr into the request. The response adapter parses the reply into the nested Data, Community,
 * FriendshipRequests and PageInfo classes, plus a list of Node entries. Each node carries a
 * FriendshipRequest fragment; the dpr value reaches only the avatar image inside that fragment.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.FriendsRequestsQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.prinelix.android.graphQL.adapter.FriendsRequestsQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.FriendshipRequest
import com.prinelix.android.graphQL.type.FriendshipRequestKindEnum
import com.prinelix.android.graphQL.type.adapter.FriendshipRequestKindEnum_ResponseAdapter

data class FriendsRequestsQuery(
    val startFrom: Optional<String?>,
    val filter: FriendshipRequestKindEnum,
    val dpr: Int,
) : Query<FriendsRequestsQuery.Data> {
  /**
   * Same literal as OPERATION_ID, written out twice, so editing one without the other makes id()
   * and OPERATION_ID disagree.
   */
  override fun id(): String = "5d4c9e9c31e12252d945476259f5bf5c61d3731fb3139b4afb047ba5f84fded7"

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = FriendsRequestsQuerySelections.friendshipRequestConnectionSelections)
  .build()


  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Absent leaves the key out entirely, so $startFrom is simply not provided; Present(null)
    // writes an explicit JSON null. present() unwraps the Optional before writing.
    if(startFrom is Optional.Present) {
      writer.name("startFrom")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          startFrom)
    }
    // filter and dpr are non-nullable and declared with ! in the document, so they are always
    // written.
    writer.name("filter")
    FriendshipRequestKindEnum_ResponseAdapter.toJson(writer, customScalarAdapters, filter)
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  override fun adapter(): ObjectAdapter<Data> = FriendsRequestsQuery_ResponseAdapter.Data.obj(false)

  data class Data(
    val community: Community,
  ) : Query.Data

  data class Community(
    val friendshipRequests: FriendshipRequests,
  )

  data class FriendshipRequests(
    val pageInfo: PageInfo,
    val nodes: List<Node>,
  )

  /**
   * endCursor goes back in as startFrom to request the next page, because the document passes
   * $startFrom as the after argument; hasNextPage tells whether another page exists.
   */
  data class PageInfo(
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startCursor: String?,
  )

  /**
   * __typename is requested next to the fragment spread, and the adapter uses it to build the
   * FriendshipRequest fragment.
   */
  data class Node(
    val __typename: String,
    val friendshipRequest: FriendshipRequest,
  )

  companion object {
    const val OPERATION_ID: String =
        "5d4c9e9c31e12252d945476259f5bf5c61d3731fb3139b4afb047ba5f84fded7"

    const val OPERATION_NAME: String = "FriendsRequests"

    /**
     * Holds the operation and every fragment it spreads, directly or nested, in one string; $dpr
     * is used only by Avatar64's fixed 64 by 64 image.
     */
    val OPERATION_DOCUMENT: String =
        "query FriendsRequests(\$startFrom: String, \$filter: FriendshipRequestKindEnum!, \$dpr: Int!) { community { friendshipRequests(after: \$startFrom, type: \$filter) { pageInfo { endCursor hasNextPage hasPreviousPage startCursor } nodes { __typename ...FriendshipRequest } } } }  fragment ShopDepartment on Department { id name englishName specialization }  fragment Grade on Grade { id name englishName departments { __typename ...ShopDepartment } }  fragment Student on Student { id grade { __typename ...Grade } fullName }  fragment Avatar64 on Avatar { id name image(width: _64, height: _64, dpr: \$dpr) { src } }  fragment FriendshipRequest on FriendshipRequest { type id student { __typename ...Student avatar { __typename ...Avatar64 } } }"
  }
}
