/*
 * Describes one GraphQL query that fetches a lesson's name, optional term details and one page of
 * its forgotten memo flashcards. The constructor values are the query's variables: b writes them
 * by name into a JsonWriter, and a supplies the adapter that parses the response into the nested
 * Data classes below. needCounters and needTermInfo drive @include directives, so cardsCount and
 * term can come back null. The after value picks which page of cards the server returns.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.MemoCardsLessonForgottenQuerySelections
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
import com.prinelix.android.graphQL.adapter.MemoCardsLessonForgottenQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.MemoCardFlashcard
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

@Suppress("NAME_SHADOWING")
public class MemoCardsLessonForgottenQuery(
  public val lessonId: String,
  public val after: Optional<String?>,
  public val needCounters: Boolean,
  public val needTermInfo: Boolean,
  public val memoCardImageWidth: OptimizedImageSize,
  public val memoCardFullScreenImageWidth: OptimizedImageSize,
  public val dpr: Int,
) : Query<MemoCardsLessonForgottenQuery.Data> {
  /**
   * c, d and name only return companion constants, so every instance reports the same id, document
   * and name whatever its variables.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_QUERY_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = MemoCardsLessonForgottenQuerySelections.courseSelections)
  .build()


  public override fun name(): String = OPERATION_NAME

  /**
   * Variables are written in the same order as the document declares them, and every variable
   * except after is always written.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    writer.name("lessonId")
    StringAdapter.toJson(writer, customScalarAdapters, lessonId)

    // When after is not Optional.Present, no after entry is written at all, so the variable is
    // left out rather than sent.
    val __after = after
    if (__after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, __after)
    }

    writer.name("needCounters")
    BooleanAdapter.toJson(writer, customScalarAdapters, needCounters)

    writer.name("needTermInfo")
    BooleanAdapter.toJson(writer, customScalarAdapters, needTermInfo)

    writer.name("memoCardImageWidth")
    // The two widths feed the image and fullScreenImage fields of the MemoCardFlashcard fragment,
    // and both of those fields share the single dpr value.
    OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, memoCardImageWidth)

    writer.name("memoCardFullScreenImageWidth")
    OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters,
        memoCardFullScreenImageWidth)

    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  /**
   * Response parsing comes from MemoCardsLessonForgottenQuery_ResponseAdapter.Data, which
   * is passed to IntAdapter together with false.
   */
  public override fun adapter(): ObjectAdapter<Data> = MemoCardsLessonForgottenQuery_ResponseAdapter.Data.obj(false)

  /**
   * Two queries are equal only when all seven variables match. The two image widths are compared
   * by reference with ===, and the other fields by value.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is MemoCardsLessonForgottenQuery &&
        lessonId == other.lessonId &&
        after == other.after &&
        needCounters == other.needCounters &&
        needTermInfo == other.needTermInfo &&
        memoCardImageWidth === other.memoCardImageWidth &&
        memoCardFullScreenImageWidth === other.memoCardFullScreenImageWidth &&
        dpr == other.dpr
  }

  /**
   * Folds the same seven fields that equals compares, in the same order. For example, it starts
   * from lessonId's hash h, then computes 31*h plus the hash of after, and so on. Int overflow
   * wraps silently.
   */
  public override fun hashCode(): Int {
    var http_result = lessonId.hashCode()
    http_result = 31 * http_result + after.hashCode()
    http_result = 31 * http_result + needCounters.hashCode()
    http_result = 31 * http_result + needTermInfo.hashCode()
    http_result = 31 * http_result + memoCardImageWidth.hashCode()
    http_result = 31 * http_result + memoCardFullScreenImageWidth.hashCode()
    http_result = 31 * http_result + dpr.hashCode()
    return http_result
  }

  public override fun toString(): String =
      "MemoCardsLessonForgottenQuery(lessonId=$lessonId, after=$after, needCounters=$needCounters, needTermInfo=$needTermInfo, memoCardImageWidth=$memoCardImageWidth, memoCardFullScreenImageWidth=$memoCardFullScreenImageWidth, dpr=$dpr)"

  public companion object {
    public const val OPERATION_ID: String = "2ac3d894643c144e44c49e7f3011e142829c228eb5714e49c509ce28f46873f0"

    public const val OPERATION_NAME: String = "MemoCardsLessonForgotten"

    /**
     * Only MemoCardImage cards request images, while MemoCardText cards carry just text and
     * colours. The PageInfo fragment supplies both cursors and both has-page flags.
     */
    public const val OPERATION_QUERY_DOCUMENT: String = "query MemoCardsLessonForgotten(\$lessonId: ID!, \$after: String, \$needCounters: Boolean!, \$needTermInfo: Boolean!, \$memoCardImageWidth: OptimizedImageSize!, \$memoCardFullScreenImageWidth: OptimizedImageSize!, \$dpr: Int!) { course { lesson(id: \$lessonId) { name term @include(if: \$needTermInfo) { id englishName course { id englishName } } memorize { forgottenFlashCardsCollection { cards(after: \$after) { pageInfo { __typename ...PageInfo } nodes { __typename ...MemoCardFlashcard } } cardsCount @include(if: \$needCounters) } } } } }  fragment PageInfo on PageInfo { endCursor hasNextPage hasPreviousPage startCursor }  fragment MemoCardFlashcard on MemoCard { __typename ... on MemoCardImage { id question { text backgroundColor image: image(width: \$memoCardImageWidth, dpr: \$dpr) { src } fullScreenImage: image(width: \$memoCardFullScreenImageWidth, dpr: \$dpr) { src } } answer { text backgroundColor } userAnswer } ... on MemoCardText { id question { text backgroundColor } answer { text backgroundColor } userAnswer } }"
  }

  /**
   * Each class nests as the selection does, following course, lesson, memorize,
   * forgottenFlashCardsCollection and then cards.
   */
  public data class Data(
    public val course: Course,
  ) : Query.Data

  public data class Course(
    public val lesson: Lesson,
  )

  /**
   * term is null whenever needTermInfo was false, and memorize is nullable as well.
   */
  public data class Lesson(
    public val name: String,
    public val term: Term?,
    public val memorize: Memorize?,
  )

  public data class Term(
    public val id: String,
    public val englishName: String,
    public val course: Course1,
  )

  public data class Course1(
    public val id: String,
    public val englishName: String,
  )

  public data class Memorize(
    public val forgottenFlashCardsCollection: ForgottenFlashCardsCollection?,
  )

  public data class ForgottenFlashCardsCollection(
    public val cards: Cards,
    public val cardsCount: Int?,
  )

  /**
   * Both the nodes list and each entry in it may be null, so callers must handle either case.
   */
  public data class Cards(
    public val pageInfo: PageInfo,
    public val nodes: List<Node?>?,
  )

  /**
   * Keeps the __typename next to the parsed PageInfo fragment. Node wraps MemoCardFlashcard in the
   * same way.
   */
  public data class PageInfo(
    public val __typename: String,
    public val pageInfo: com.prinelix.android.graphQL.fragment.PageInfo,
  )

  public data class Node(
    public val __typename: String,
    public val memoCardFlashcard: MemoCardFlashcard,
  )
}
