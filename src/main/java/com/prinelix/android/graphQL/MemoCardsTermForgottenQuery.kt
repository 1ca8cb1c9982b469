/*
 * Describes a GraphQL query that fetches the forgotten memo cards of one course term, a page at a
 * time, and maps the reply into the nested data classes below. The Apollo runtime calls id,
 * document and name to identify the operation. It calls serializeVariables to write the
 * constructor fields as request variables, and adapter to parse the response JSON into Data. To
 * get the next page, pass the endCursor from a previous page's PageInfo as after.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.MemoCardsTermForgottenQuerySelections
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
import com.prinelix.android.graphQL.adapter.MemoCardsTermForgottenQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.MemoCardFlashcard
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

@kotlin.Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE","REDUNDANT_PROJECTION","RemoveExplicitTypeArguments")
data class MemoCardsTermForgottenQuery(
  val termId: String,
  val after: Optional<String?>,
  val needCounters: Boolean,
  val memoCardImageWidth: OptimizedImageSize,
  val memoCardFullScreenImageWidth: OptimizedImageSize,
  val dpr: Int,
) : Query<MemoCardsTermForgottenQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = MemoCardsTermForgottenQuerySelections.courseSelections)
  .build()


  override fun name(): String = OPERATION_NAME

  override fun adapter(): ObjectAdapter<Data> = MemoCardsTermForgottenQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean)
      {
    writer.name("termId")
    StringAdapter.toJson(writer, customScalarAdapters, termId)

    // When after is Optional.Absent, no "after" key is written at all, so the server treats the
    // variable as unset. Present(null) instead sends an explicit null.
    if(after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
    }

    writer.name("needCounters")
    BooleanAdapter.toJson(writer, customScalarAdapters, needCounters)

    writer.name("memoCardImageWidth")
    // The enum is written through its own adapter, and both width variables use it.
    OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, memoCardImageWidth)

    writer.name("memoCardFullScreenImageWidth")
    OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters,
        memoCardFullScreenImageWidth)

    writer.name("dpr")
    // dpr goes to both image fields in the card fragment, so the normal and full-screen images use
    // the same pixel ratio.
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  data class Data(
    val course: Course,
  ) : Query.Data

  data class Course(
    val term: Term,
  )

  data class Term(
    val id: String,
    val englishName: String,
    val course: Course1,
    val memorize: Memorize?,
  )

  data class Course1(
    val id: String,
    val name: String,
    val englishName: String,
  )

  data class Memorize(
    val forgottenFlashCardsCollection: ForgottenFlashCardsCollection?,
  )

  data class ForgottenFlashCardsCollection(
    val cards: Cards,
    val cardsCount: Int?,
  )

  data class Cards(
    val pageInfo: PageInfo,
    val nodes: List<Node?>?,
  )

  /**
   * __typename is requested next to the PageInfo fragment, which holds endCursor and hasNextPage
   * for paging.
   */
  data class PageInfo(
    val __typename: kotlin.String,
    val pageInfo: com.prinelix.android.graphQL.fragment.PageInfo,
  )

  /**
   * The MemoCardFlashcard fragment covers both MemoCardImage and MemoCardText; only the image
   * variant asks for image sources.
   */
  data class Node(
    val __typename: kotlin.String,
    val memoCardFlashcard: MemoCardFlashcard,
  )

  companion object {
    /**
     * id() returns this constant to name the operation.
     */
    const val OPERATION_ID: String =
        "4ce6abb50c1d9d2c00a9b6724297532f00d89b13a9ca4cc57a6a0d443e900afb"

    /**
     * Every variable declared here is written by the same name in serializeVariables, so a rename
     * must change both places.
     */
    val OPERATION_DOCUMENT: String =
        "query MemoCardsTermForgotten(\$termId: ID!, \$after: String, \$needCounters: Boolean!, \$memoCardImageWidth: OptimizedImageSize!, \$memoCardFullScreenImageWidth: OptimizedImageSize!, \$dpr: Int!) { course { term(id: \$termId) { id englishName course { id name englishName } memorize { forgottenFlashCardsCollection { cards(after: \$after) { pageInfo { __typename ...PageInfo } nodes { __typename ...MemoCardFlashcard } } cardsCount @include(if: \$needCounters) } } } } }  fragment PageInfo on PageInfo { endCursor hasNextPage hasPreviousPage startCursor }  fragment MemoCardFlashcard on MemoCard { __typename ... on MemoCardImage { id question { text backgroundColor image: image(width: \$memoCardImageWidth, dpr: \$dpr) { src } fullScreenImage: image(width: \$memoCardFullScreenImageWidth, dpr: \$dpr) { src } } answer { text backgroundColor } userAnswer } ... on MemoCardText { id question { text backgroundColor } answer { text backgroundColor } userAnswer } }"

    val OPERATION_NAME: String = "MemoCardsTermForgotten"
  }
}
