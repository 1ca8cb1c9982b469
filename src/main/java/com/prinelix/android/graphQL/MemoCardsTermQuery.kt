/*
 * Describes the MemoCardsTerm GraphQL query for Apollo: d() supplies the query text, b() writes
 * its single variable, and a() returns the adapter that turns a response into the nested data
 * classes declared below. The classes mirror the selection set field by field, with a nullable
 * Kotlin type wherever the response may leave a value out.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.MemoCardsTermQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.MemoCardsTermQuery_ResponseAdapter
import com.prinelix.android.graphQL.type.SubscriptionStatus
import java.util.ArrayList

/**
 * MemoCardsTerm
 */
class MemoCardsTermQuery(val termId: String) : Query<MemoCardsTermQuery.Data> {
  /**
   * Parsing goes through the generated response adapter's Data instance, which builds the tree of
   * data classes starting at Data.
   */
  override fun adapter(): ObjectAdapter<Data> = MemoCardsTermQuery_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("termId")
    StringAdapter.toJson(writer, customScalarAdapters, termId)
  }

  override fun id(): String = "43e008682e179dbf6963500bf83755e8191b379bb170babd8b5656b8d1fd0448"

  /**
   * Every field selected here maps to one property of the data classes below, so the text and
   * those classes must be changed together.
   */
  override fun document(): String = "query MemoCardsTerm(${'$'}termId: ID!) { course { term(id: ${'$'}termId) { memorize { progressPercent forgottenFlashCardsCollection { cardsCount } } course { userSubscription { status } } chapters { lessons { id name free practice { memorizeProgressPercent } memorize { flashCardsCollection { cardsCount rememberedCount } matchingPairsCollection { cardsCount passedCount } } } } } } }"

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    // Two queries compare equal when they ask for the same term.
    return other is MemoCardsTermQuery && termId == other.termId
  }

  override fun hashCode(): Int {
    return termId.hashCode()
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = MemoCardsTermQuerySelections.courseSelections)
  .build()


  override fun name(): String = "MemoCardsTerm"

  override fun toString(): String = "MemoCardsTermQuery(termId=$termId)"

  companion object;

  data class Data(
    val course: Course
  ) : Query.Data

  data class Course(
    val term: Term
  )

  /**
   * The nested course selection asks for different fields than the top-level course, so it gets
   * its own class, Course1.
   */
  data class Term(
    val memorize: Memorize?,
    val course: Course1,
    val chapters: List<Chapter>
  )

  data class Memorize(
    val progressPercent: Int?,
    val forgottenFlashCardsCollection: ForgottenFlashCardsCollection?
  )

  data class ForgottenFlashCardsCollection(
    val cardsCount: Int
  )

  data class Course1(
    val userSubscription: UserSubscription?
  )

  data class UserSubscription(
    val status: SubscriptionStatus
  )

  data class Chapter(
    val lessons: List<Lesson>
  )

  /**
   * practice is always present, while memorize may be null when the lesson has no memorize data.
   */
  data class Lesson(
    val id: String,
    val name: String,
    val free: Boolean,
    val practice: Practice,
    val memorize: Memorize1?
  )

  data class Practice(
    val memorizeProgressPercent: Int?
  )

  data class Memorize1(
    val flashCardsCollection: FlashCardsCollection?,
    val matchingPairsCollection: MatchingPairsCollection?
  )

  /**
   * rememberedCount may be null even when cardsCount is set, so progress code has to handle a
   * missing count.
   */
  data class FlashCardsCollection(
    val cardsCount: Int,
    val rememberedCount: Int?
  )

  /**
   * passedCount follows the same rule as rememberedCount: only cardsCount is guaranteed.
   */
  data class MatchingPairsCollection(
    val cardsCount: Int,
    val passedCount: Int?
  )
}
