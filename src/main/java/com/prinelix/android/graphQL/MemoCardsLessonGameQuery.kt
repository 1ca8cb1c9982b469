/*
 * Describes a GraphQL query that fetches a lesson's name, its optional term details and one page
 * of memorization cards. The constructor fields are the query variables. serializeVariables writes
 * them as JSON, and adapter() hands response parsing to MemoCardsLessonGameQuery_ResponseAdapter,
 * which fills the nested data classes below. document(), name() and id() return the companion
 * constants, and equals and hashCode treat two queries with identical variables as the same query.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.MemoCardsLessonGameQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.prinelix.android.graphQL.adapter.MemoCardsLessonGameQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.MemoCardGame
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

// Показывать карточки урока для игры в Запоминание
class MemoCardsLessonGameQuery(
    val lessonId: String,
    val after: Optional<String?>,
    val needCounters: Boolean,
    val needTermInfo: Boolean,
    val memoCardImageWidth: OptimizedImageSize,
    val memoCardFullScreenImageWidth: OptimizedImageSize,
    val dpr: Int,
) : Query<MemoCardsLessonGameQuery.Data> {
    data class Data(
        val course: Course,
    ) : Query.Data

    data class Course(
        val lesson: Lesson,
    )

    data class Lesson(
        val name: String,
        val term: Term?,
        val memorize: Memorize?,
    )

    data class Term(
        val id: String,
        val englishName: String,
        val course: Course1,
    )

    data class Course1(
        val id: String,
        val englishName: String,
    )

    data class Memorize(
        val matchingPairsCollection: MatchingPairsCollection?,
    )

    data class MatchingPairsCollection(
        val cards: Cards,
        val cardsCount: Int?,
        val passedCount: Int?,
    )

    /**
     * Both nodes and each element of it may be null, so callers must filter before use; pageInfo
     * is always present and carries the cursors for paging.
     */
    data class Cards(
        val pageInfo: PageInfo,
        val nodes: List<Node?>?,
    )

    /**
     * The card fields live in the MemoCardGame fragment, which selects id, question, answer and
     * memoGameCompleted for both MemoCardImage and MemoCardText.
     */
    data class Node(
        val __typename: String,
        val memoCardGame: MemoCardGame,
    )

    data class PageInfo(
        val __typename: String,
        val pageInfo: com.prinelix.android.graphQL.fragment.PageInfo,
    )

    override fun adapter(): ObjectAdapter<Data> {
        return MemoCardsLessonGameQuery_ResponseAdapter.Data.obj(false)
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("lessonId")
        StringAdapter.toJson(writer, customScalarAdapters, lessonId)
        // An absent Optional writes no "after" key at all, while Optional.Present(null) writes an
        // explicit null, so the two reach the server differently.
        if (after is Optional.Present) {
            writer.name("after")
            // The whole Present wrapper is passed, and the present() adapter unwraps it before
            // writing the nullable string.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
        }
        writer.name("needCounters")
        BooleanAdapter.toJson(writer, customScalarAdapters, needCounters)
        writer.name("needTermInfo")
        BooleanAdapter.toJson(writer, customScalarAdapters, needTermInfo)
        writer.name("memoCardImageWidth")
        // The enum is written through the same generated adapter that reads it from responses.
        OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, memoCardImageWidth)
        writer.name("memoCardFullScreenImageWidth")
        OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, memoCardFullScreenImageWidth)
        writer.name("dpr")
        IntAdapter.toJson(writer, customScalarAdapters, dpr)
    }

    override fun document(): String = OPERATION_DOCUMENT
    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Query.type
    )
    .selections(selections = MemoCardsLessonGameQuerySelections.courseSelections)
    .build()

    override fun name(): String = OPERATION_NAME
    override fun id(): String = OPERATION_ID

    companion object {
        /**
         * The document asks for the question image twice under the aliases image and
         * fullScreenImage. Each uses its own width variable, and both share dpr, so one request
         * gets both thumbnail and full-screen sources.
         */
        const val OPERATION_DOCUMENT: String =
            "query MemoCardsLessonGame(\$lessonId: ID!, \$after: String, \$needCounters: Boolean!, \$needTermInfo: Boolean!, \$memoCardImageWidth: OptimizedImageSize!, \$memoCardFullScreenImageWidth: OptimizedImageSize!, \$dpr: Int!) { course { lesson(id: \$lessonId) { name term @include(if: \$needTermInfo) { id englishName course { id englishName } } memorize { matchingPairsCollection { cards(after: \$after) { pageInfo { __typename ...PageInfo } nodes { __typename ...MemoCardGame } } cardsCount @include(if: \$needCounters) passedCount @include(if: \$needCounters) } } } } }  fragment PageInfo on PageInfo { endCursor hasNextPage hasPreviousPage startCursor }  fragment MemoCardGame on MemoCard { __typename ... on MemoCardImage { id question { text backgroundColor image: image(width: \$memoCardImageWidth, dpr: \$dpr) { src } fullScreenImage: image(width: \$memoCardFullScreenImageWidth, dpr: \$dpr) { src } } answer { text backgroundColor } memoGameCompleted } ... on MemoCardText { id question { text backgroundColor } answer { text backgroundColor } memoGameCompleted } }"
        /**
         * id() returns this value, which the client can send to identify the operation instead of
         * its full text.
         */
        const val OPERATION_ID: String = "d6aca49a82993c9b1a50f2349b55751c80697975a630aa1368d42e6227e0a99d"

        const val OPERATION_NAME: String = "MemoCardsLessonGame"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MemoCardsLessonGameQuery) return false
        if (this.lessonId != other.lessonId) return false
        if (this.after != other.after) return false
        if (this.needCounters != other.needCounters) return false
        if (this.needTermInfo != other.needTermInfo) return false
        if (this.memoCardImageWidth != other.memoCardImageWidth) return false
        if (this.memoCardFullScreenImageWidth != other.memoCardFullScreenImageWidth) return false
        if (this.dpr != other.dpr) return false
        return true
    }

    /**
     * The hash combines the same seven fields that equals compares, each step multiplying by 31,
     * so queries that are equal always hash equally.
     */
    override fun hashCode(): Int {
        var result = lessonId.hashCode()
        result = 31 * result + after.hashCode()
        result = 31 * result + (needCounters).hashCode()
        result = 31 * result + (needTermInfo).hashCode()
        result = 31 * result + memoCardImageWidth.hashCode()
        result = 31 * result + memoCardFullScreenImageWidth.hashCode()
        result = 31 * result + dpr.hashCode()
        return result
    }

    override fun toString(): String =
        "MemoCardsLessonGameQuery(lessonId=$lessonId, after=$after, needCounters=$needCounters, needTermInfo=$needTermInfo, memoCardImageWidth=$memoCardImageWidth, memoCardFullScreenImageWidth=$memoCardFullScreenImageWidth, dpr=$dpr)"
}
