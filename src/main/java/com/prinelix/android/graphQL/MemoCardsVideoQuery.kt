/*
 * Describes one cursor-paged read of the memo cards attached to a video, for the Apollo GraphQL
 * runtime. The constructor holds the variables, b serializes them, a returns the object adapter
 * that turns a response into the nested Data classes, d supplies the query text with its
 * fragments, and c a fixed hex identifier. Parsed data runs Data to Course to Video, then splits
 * into lesson details and a page of flash cards whose nodes hold either a text or an image card
 * fragment.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.MemoCardsVideoQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.MemoCardsVideoQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.CoursePreviewFromCourse
import com.prinelix.android.graphQL.fragment.MemoCardImage
import com.prinelix.android.graphQL.fragment.MemoCardText
import com.prinelix.android.graphQL.fragment.PartTerm
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

/**
 * fastTrackId and after are Optional so that an absent value can be told apart from a sent one;
 * the other five variables are always written. The two image sizes serve two separate images of
 * the same card, and both use the same dpr.
 */
data class MemoCardsVideoQuery(
    val videoId: String,
    val fastTrackId: Optional<String?>,
    val after: Optional<String?>,
    val needCounters: Boolean,
    val memoCardImageWidth: OptimizedImageSize,
    val memoCardFullScreenImageWidth: OptimizedImageSize,
    val dpr: Int
)   : Query<MemoCardsVideoQuery.Data> {


    override fun adapter(): ObjectAdapter<MemoCardsVideoQuery.Data> = MemoCardsVideoQuery_ResponseAdapter.Data.obj(false)


    /**
     * Writes the variables in declaration order, passing each name string to the writer just
     * before its value adapter; the two size enums go through OptimizedImageSize_ResponseAdapter
     * rather than a built-in adapter.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("videoId")
        StringAdapter.toJson(writer, customScalarAdapters, videoId)
        // Optional variables are only written when a value is present
        val fastTrackIdValue: Optional<String?> = fastTrackId
        if (fastTrackIdValue is Optional.Present) {
          writer.name("fastTrackId")
          // Example: fastTrackId set to Optional.Absent skips this block and the variable is left
          // out, which the query text permits because $fastTrackId is declared as a nullable ID.
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, fastTrackIdValue)
        }

        val afterValue: Optional<String?> = after
        if (afterValue is Optional.Present) {
          writer.name("after")
          // cards(after: $after) pages by cursor, so leaving after absent requests the page that
          // has no starting cursor.
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, afterValue)
        }
        writer.name("needCounters")
        // needCounters drives both @include directives: with false, cardsCount and rememberedCount
        // are not requested and FlashCardsCollection receives null for both.
        BooleanAdapter.toJson(writer, customScalarAdapters, needCounters)
        writer.name("memoCardImageWidth")
        OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, memoCardImageWidth)
        writer.name("memoCardFullScreenImageWidth")
        OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, memoCardFullScreenImageWidth)
        writer.name("dpr")
        IntAdapter.toJson(writer, customScalarAdapters, dpr)
      }

    /**
     * A constant that does not depend on the variables, so every instance returns the same value.
     */
    override fun id(): String = "c871d7c6fb61cc7fad669961ea71d7a06696da46b474715820f06646a6c13b09"


    /**
     * The backslash before each dollar sign stops Kotlin string templates from consuming the
     * GraphQL variable names. The MemoCardImage fragment asks for the image field twice, aliased
     * as image and fullScreenImage, each with its own width variable.
     */
    override fun document(): String = "query MemoCardsVideo(\$videoId: ID!, \$fastTrackId: ID, \$after: String, \$needCounters: Boolean!, \$memoCardImageWidth: OptimizedImageSize!, \$memoCardFullScreenImageWidth: OptimizedImageSize!, \$dpr: Int!) { course { video(id: \$videoId, fastTrackId: \$fastTrackId) { lessonV2 { course { __typename ...CoursePreviewFromCourse } term { __typename ...PartTerm } } flashCardsCollection { cards(after: \$after) { pageInfo { __typename ...PageInfo } nodes { __typename ...MemoCardText ...MemoCardImage } } cardsCount @include(if: \$needCounters) rememberedCount @include(if: \$needCounters) } } } }  fragment CoursePreviewFromCourse on Course { englishName id name }  fragment PartTerm on Term { id name englishName }  fragment PageInfo on PageInfo { endCursor hasNextPage hasPreviousPage startCursor }  fragment MemoCardText on MemoCardText { id question { text backgroundColor } answer { text backgroundColor } userAnswer }  fragment MemoCardImage on MemoCardImage { id question { text backgroundColor image: image(width: \$memoCardImageWidth, dpr: \$dpr) { src } fullScreenImage: image(width: \$memoCardFullScreenImageWidth, dpr: \$dpr) { src } } answer { text backgroundColor } userAnswer }"


    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Query.type
    )
    .selections(selections = MemoCardsVideoQuerySelections.search__course)
    .build()



    override fun name(): String = "MemoCardsVideo"
      data class Data(val course: Course) : Query.Data

      data class Course(val video: Video)

      /**
       * Both fields are nullable, so a video can resolve without lesson data or without a cards
       * collection.
       */
      data class Video(val lessonV2: LessonV2?, val flashCardsCollection: FlashCardsCollection?)

      data class LessonV2(val course: Course1, val term: Term)

      data class Course1(val __typename: String, val coursePreviewFromCourse: CoursePreviewFromCourse)

      data class Term(val __typename: String, val partTerm: PartTerm)

      data class FlashCardsCollection(val cards: Cards, val cardsCount: Int?, val rememberedCount: Int?)

      /**
       * nodes may be null as a whole; each Node keeps __typename because the text and image
       * fragments are spread on different types.
       */
      data class Cards(val pageInfo: PageInfo, val nodes: List<Node?>?)

      data class PageInfo(val __typename: String, val pageInfo: com.prinelix.android.graphQL.fragment.PageInfo)

      data class Node(
        val __typename: String,
        val memoCardText: MemoCardText?,
        val memoCardImage: MemoCardImage?
      )
    companion object
}
