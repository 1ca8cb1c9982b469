/*
 * Describes one GraphQL query that loads a course term's details and one page of its forgotten
 * flashcards. Callers set the six variables. Apollo writes them to JSON through
 * serializeVariables, sends document() or id(), and decodes the reply through adapter() into the
 * nested Data classes. Those classes follow the selection tree from course down to each card node.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.MemoCardsPracticeTermForgottenQuerySelections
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
import com.prinelix.android.graphQL.adapter.MemoCardsPracticeTermForgottenQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.MemoCardFlashcard
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

data class MemoCardsPracticeTermForgottenQuery(
        val termId: String,
        val after: Optional<String?>,
        val needCounters: Boolean,
        val memoCardImageWidth: OptimizedImageSize,
        val memoCardFullScreenImageWidth: OptimizedImageSize,
        val dpr: Int) : Query<MemoCardsPracticeTermForgottenQuery.Data> {
  override fun id(): String = "fcb93946385d475cc8c1f74bd6fc6bf01c2f8183d921bb07c09f465e39245e25"

  /**
   * Both image fields select the same image field with different widths and a shared dpr, so each
   * image card carries a regular src and a full-screen src. cardsCount is requested only when
   * needCounters is true.
   */
  override fun document(): String = "query MemoCardsPracticeTermForgotten(\$termId: ID!, \$after: String, \$needCounters: Boolean!, \$memoCardImageWidth: OptimizedImageSize!, \$memoCardFullScreenImageWidth: OptimizedImageSize!, \$dpr: Int!) { course { term(id: \$termId) { id englishName course { id name englishName } practice { forgottenFlashCardsCollection { cards(after: \$after) { pageInfo { __typename ...PageInfo } nodes { __typename ...MemoCardFlashcard } } cardsCount @include(if: \$needCounters) } } } } }  fragment PageInfo on PageInfo { endCursor hasNextPage hasPreviousPage startCursor }  fragment MemoCardFlashcard on MemoCard { __typename ... on MemoCardImage { id question { text backgroundColor image: image(width: \$memoCardImageWidth, dpr: \$dpr) { src } fullScreenImage: image(width: \$memoCardFullScreenImageWidth, dpr: \$dpr) { src } } answer { text backgroundColor } userAnswer } ... on MemoCardText { id question { text backgroundColor } answer { text backgroundColor } userAnswer } }"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = MemoCardsPracticeTermForgottenQuerySelections.courseSelections)
  .build()


  override fun name(): String = "MemoCardsPracticeTermForgotten"

  /**
   * Writes each variable's name and then its value, in a fixed order. withDefaultValues is not
   * read. after is the only variable that can be left out, so the other five are always written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("termId")
    StringAdapter.toJson(writer, customScalarAdapters, termId)
    // "after" is only sent when a value was given
    if (after is Optional.Present) {
      writer.name("after")
      // present() wraps the nullable adapter so it writes the value held in Optional.Present.
      // Present(null) therefore sends an explicit null, while Absent leaves the key out.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
    }
    writer.name("needCounters")
    BooleanAdapter.toJson(writer, customScalarAdapters, needCounters)
    writer.name("memoCardImageWidth")
    OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, memoCardImageWidth)
    writer.name("memoCardFullScreenImageWidth")
    OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, memoCardFullScreenImageWidth)
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  /**
   * Response JSON is decoded by the generated adapter into Data, whose shape matches the
   * selections that rootField supplies.
   */
  override fun adapter(): ObjectAdapter<Data> = MemoCardsPracticeTermForgottenQuery_ResponseAdapter.Data.obj(false)

  data class Data(
    val course: Course
  ) : Query.Data

  data class Course(
    val term: Term
  )

  data class Term(
    val id: String,
    val englishName: String,
    val course: Course1,
    val practice: Practice
  )

  /**
   * This is the term's own course with its id and names, separate from the top-level Course
   * wrapper.
   */
  data class Course1(
    val id: String,
    val name: String,
    val englishName: String
  )

  /**
   * The collection is nullable, so callers must handle a term that returns no forgotten-card
   * collection.
   */
  data class Practice(
    val forgottenFlashCardsCollection: ForgottenFlashCardsCollection?
  )

  data class ForgottenFlashCardsCollection(
    val cards: Cards,
    val cardsCount: Int?
  )

  /**
   * Both the list and each entry can be null. The endCursor inside pageInfo is the value to pass
   * as after when fetching the following page.
   */
  data class Cards(
    val pageInfo: PageInfo,
    val nodes: List<Node?>?
  )

  data class PageInfo(
    val __typename: String,
    val pageInfo: com.prinelix.android.graphQL.fragment.PageInfo
  )

  /**
   * memoCardFlashcard holds the fragment for both MemoCardImage and MemoCardText, and __typename
   * tells which kind the node is.
   */
  data class Node(
    val __typename: String,
    val memoCardFlashcard: MemoCardFlashcard
  )

  companion object
}
