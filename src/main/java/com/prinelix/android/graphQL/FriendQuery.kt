/*
 * Describes one GraphQL read that fetches another user's profile by id through community.friend.
 * The reply is decoded into Data, then Community, then Friend, where Friend pairs the type name
 * with the Friend fragment model from the fragment package. Unlike the raffle query, friend is
 * non-null in the Kotlin model, so decoding expects the field to be present. b() writes the id and
 * dpr variables, and a() supplies the adapter built from FriendQuery_ResponseAdapter.Data.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.FriendQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.FriendQuery_ResponseAdapter

/**
 * GraphQL query that returns profile data of another user (Friend) via `community.friend(id)`.
 * The query returns the Friend fragment with `__typename` in the object.
 * Variables: `$id` — friend user ID, `$dpr` — image scale.
 */
data class FriendQuery(        val id: String,        val dpr: Int) : Query<FriendQuery.Data> {

    /**
     * GraphQL response structure: root `community.friend`.
     */
    data class Data(
        val community: Community
    ) : Query.Data

    /**
     * Object `community`, contains [Friend].
     */
    data class Community(
        val friend: Friend
    )

    /**
     * Profile object with `__typename` and the Friend fragment fields.
     */
    data class Friend(
        val __typename: String,
        val friend: com.prinelix.android.graphQL.fragment.Friend
    )

    /**
     * Matches the operation name declared in OPERATION_DOCUMENT (`query Friend`), so both must
     * change together.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Query.type
    )
    .selections(selections = FriendQuerySelections.friendField)
    .build()

    override fun name() = "Friend"

    /**
     * Returns a fixed 64-character hex string that is the same for every instance, whatever its id
     * or dpr.
     */
    override fun id() = "16665cdde57b6d0f15bb891453152fda1f62acf1eaf9975df797fae8af2b5f0e"

    override fun document() = OPERATION_DOCUMENT

    /**
     * Returns an ObjectAdapter<Data> built by passing FriendQuery_ResponseAdapter.Data and false
     * to IntAdapter, so the reply is read into the nested Data model above.
     */
    override fun adapter(): ObjectAdapter<Data> = FriendQuery_ResponseAdapter.Data.obj(false)

    /**
     * Writes id and then dpr, each as a key followed by its value. In this document dpr is used
     * only by the Avatar256 fragment's image field, so changing it alters the avatar image request
     * and nothing else in the selection.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
        writer.name("dpr")
        IntAdapter.toJson(writer, customScalarAdapters, dpr)
    }

    /**
     * The Friend fragment nests Grade, which in turn nests ShopDepartment, so those fragment
     * definitions have to stay in the document for the spreads to resolve.
     */
    companion object {
        /**
         * Query document: `query Friend($id: ID!, $dpr: Int!) { community { friend(id: $id) { __typename ...Friend } } }` +
         * fragments ShopDepartment, Grade, CoursePreview, Avatar256, UserStatistics and Friend.
         */
        const val OPERATION_DOCUMENT: String = "query Friend(${'$'}id: ID!, ${'$'}dpr: Int!) { community { friend(id: ${'$'}id) { __typename ...Friend } } }  fragment ShopDepartment on Department { id name englishName specialization }  fragment Grade on Grade { id name englishName departments { __typename ...ShopDepartment } }  fragment CoursePreview on CoursePreview { englishName id name }  fragment Avatar256 on Avatar { id name image(width: _256, height: _256, dpr: ${'$'}dpr) { src } }  fragment UserStatistics on UserStatistic { studyDurationStatistic { topSegment duration avgDuration } videoStatistic { percentSegment count avgCount } questionStatistic { percentSegment count avgCount } duckChallengeStatistic { count storyId } }  fragment Friend on Friend { id fullName grade { __typename ...Grade } online studyingActivity { __typename ...CoursePreview } avatar { __typename ...Avatar256 } statistics { __typename ...UserStatistics } showCurrentUserStatistics showFriendStatistics backgroundColor }"
    }

}
