/*
 * Describes one paged GraphQL read of the current user's friends, decoded into Data, Community,
 * Friends, PageInfo and a list of Node entries that each pair a type name with a FriendPreview.
 * The optional startFrom cursor is bound to friends(after:), so an absent value asks for the first
 * page, and a later call can pass the previous page's endCursor. b() writes only the variables
 * that are set, and a() supplies the adapter built from FriendsQuery_ResponseAdapter.Data. Both
 * friends and hasNewFriendshipRequests are nullable, so callers must handle either one being
 * missing.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.FriendsQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.FriendsQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.FriendPreview
import java.util.ArrayList

/**
 * GraphQL query for fetching the current user's friends list.
 * Returns paginated list of friends ([FriendPreview] with `__typename`),
 * pagination structure (cursors and `hasNextPage`), and friendship request flag.
 * Uses cursor-based pagination via `startFrom` argument;
 * `dpr` controls image clarity (Avatar128).
 */
data class FriendsQuery(        val startFrom: Optional<String?>,        val dpr: Int) : Query<FriendsQuery.Data> {

    /**
     * GraphQL response structure: root object `community`,
     * which contains [Community] and nested list/pagination fields.
     */
    data class Data(
        val community: Community
    ) : Query.Data

    /**
     * Object `community`.
     * Contains paginated [Friends] list and `hasNewFriendshipRequests` flag.
     */
    data class Community(
        val friends: Friends?,
        val hasNewFriendshipRequests: Boolean?
    )

    /**
     * Paginated friends list (cursor connection).
     * `pageInfo` — cursors and page flags,
     * `nodes` — list of `FriendPreview` nodes with `__typename`.
     */
    data class Friends(
        val pageInfo: PageInfo,
        val nodes: List<Node>
    )

    /**
     * Pagination info.
     * `endCursor`/`startCursor` — boundary cursors;
     * `hasNextPage`/`hasPreviousPage` — availability of additional pages.
     */
    data class PageInfo(
        val endCursor: String?,
        val hasNextPage: Boolean,
        val hasPreviousPage: Boolean,
        val startCursor: String?
    )

    /**
     * Friend node from list.
     * `__typename` — GraphQL type name of the object,
     * `friendPreview` — profile preview fields.
     */
    data class Node(
        val __typename: String,
        val friendPreview: FriendPreview
    )

    /**
     * Matches `query Friends` in OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Query.type
    )
    .selections(selections = FriendsQuerySelections.friendConnectionSelections)
    .build()

    override fun name() = "Friends"

    /**
     * Operation id: hash of the query document.
     */
    override fun id() = "4a648093e5d730535c2f448b2ed1a22e567ab37b8c7f3a6d366c4317703eec31"

    /**
     * Full query text in GraphQL language.
     */
    override fun document() = OPERATION_DOCUMENT

    /**
     * ResponseAdapter is responsible for mapping JSON → data classes described above.
     */
    override fun adapter(): ObjectAdapter<Data> = FriendsQuery_ResponseAdapter.Data.obj(false)

    /**
     * For example, FriendsQuery(Optional.Absent, 2) writes only dpr, while
     * FriendsQuery(Optional.Present("c9"), 2) writes startFrom and then dpr.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Copying the property into a local val gives the `is Optional.Present` check a stable
        // value to smart-cast.
        val startFrom = startFrom
        // The optional cursor is only written when it is present
        if (startFrom is Optional.Present) {            writer.name("startFrom")
            // The Present wrapper itself is passed, not its contents. Because the type is
            // Optional<String?>, it may still hold null, which the nullable `$startFrom: String`
            // declaration accepts.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, startFrom)
        }
        // dpr is written on every call because the document declares it `Int!`. Here it reaches
        // only the 128 by 128 Avatar128 image.
        writer.name("dpr")
        IntAdapter.toJson(writer, customScalarAdapters, dpr)
    }

    /**
     * Avatar128 asks for smaller images than the Avatar256 used by the single-friend query, and
     * FriendPreview leaves out the statistics and colour fields that Friend selects.
     */
    companion object {
        /**
         * Query document: declares the query with variables `$startFrom: String` and `$dpr: Int!`
         * and the fragment definitions included in the selection set
         * ([Community] → [Friends] → [FriendPreview] + nested fragments `ShopDepartment`, `Grade`, `CoursePreview`, `Avatar128`).
         */
        const val OPERATION_DOCUMENT: String = "query Friends(${'$'}startFrom: String, ${'$'}dpr: Int!) { community { friends(after: ${'$'}startFrom) { pageInfo { endCursor hasNextPage hasPreviousPage startCursor } nodes { __typename ...FriendPreview } } hasNewFriendshipRequests } }  fragment ShopDepartment on Department { id name englishName specialization }  fragment Grade on Grade { id name englishName departments { __typename ...ShopDepartment } }  fragment CoursePreview on CoursePreview { englishName id name }  fragment Avatar128 on Avatar { id name image(width: _128, height: _128, dpr: ${'$'}dpr) { src } }  fragment FriendPreview on FriendPreview { id fullName grade { __typename ...Grade } online studyingActivity { __typename ...CoursePreview } avatar { __typename ...Avatar128 } }"
    }

}
