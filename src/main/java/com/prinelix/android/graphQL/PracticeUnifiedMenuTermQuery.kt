/*
 * Defines a GraphQL query that takes one term ID and fetches that term's practice summary, the
 * user's subscription status and every lesson's progress, grouped by chapter. The client sends the
 * query text or its operation ID together with the variables written by serializeVariables. The
 * response then comes back through adapter() into a tree of nested data classes. That tree mirrors
 * the selection set exactly, from Data down to each Lesson.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.PracticeUnifiedMenuTermQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.PracticeUnifiedMenuTermQuery_ResponseAdapter
import com.prinelix.android.graphQL.type.PracticeCenterProgressLevelEnum
import com.prinelix.android.graphQL.type.SubscriptionStatus

/**
 * As a data class, two instances with the same termId compare equal. The value fills the non-null
 * ID! variable.
 */
data class PracticeUnifiedMenuTermQuery(
  val termId: String,
) : Query<PracticeUnifiedMenuTermQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = PracticeUnifiedMenuTermQuerySelections.courseSelections)
  .build()

  override fun name(): String = "PracticeUnifiedMenuTerm"

  override fun id(): String = "0c42fe283052d86c5e56dc7466d12e7f5887d57b6003ad5c1445a82eebd92951"

  override fun document(): String = QUERY_DOCUMENT

  /**
   * The key written here must match the $termId variable declared in QUERY_DOCUMENT, or the server
   * will reject the variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("termId")
    StringAdapter.toJson(writer, customScalarAdapters, this.termId)
  }

  /**
   * The response adapter must follow QUERY_DOCUMENT field for field, because any field added to
   * the query text has to appear in both places.
   */
  override fun adapter(): ObjectAdapter<Data> = PracticeUnifiedMenuTermQuery_ResponseAdapter.Data.obj(false)

  public data class Data(
    public val course: Course,
  ) : Query.Data

  public data class Course(
    public val term: Term,
  )

  /**
   * The name "course" appears at two levels with different selections, so each level gets its own
   * class (Course and Course1).
   */
  public data class Term(
    public val practice: Practice,
    public val course: Course1,
    public val chapters: List<Chapter>,
  )

  /**
   * The nullable types mark fields the query may return as null. fixingMistakeQuestionsCount is
   * always present.
   */
  public data class Practice(
    public val forgottenFlashCardsCollection: ForgottenFlashCardsCollection?,
    public val fixingMistakeQuestionsCount: Int,
    public val questionsProgressPercent: Int?,
    public val memorizeProgressPercent: Int?,
  )

  public data class ForgottenFlashCardsCollection(
    public val cardsCount: Int,
  )

  public data class Course1(
    public val userSubscription: UserSubscription?,
  )

  public data class UserSubscription(
    public val status: SubscriptionStatus,
  )

  public data class Chapter(
    public val lessons: List<Lesson>,
  )

  /**
   * Each lesson carries its own progress. memorize and practiceCenterV2 may be null, while
   * practice is always present.
   */
  public data class Lesson(
    public val id: String,
    public val name: String,
    public val free: Boolean,
    public val memorize: Memorize?,
    public val practiceCenterV2: PracticeCenterV2?,
    public val practice: Practice1,
  )

  public data class Memorize(
    public val flashCardsCollection: FlashCardsCollection?,
    public val matchingPairsCollection: MatchingPairsCollection?,
  )

  public data class FlashCardsCollection(
    public val cardsCount: Int,
    public val rememberedCount: Int?,
  )

  public data class MatchingPairsCollection(
    public val cardsCount: Int,
    public val passedCount: Int?,
  )

  public data class PracticeCenterV2(
    public val level: PracticeCenterProgressLevelEnum,
  )

  public data class Practice1(
    public val progressPercent: Int?,
  )

  public companion object {
    public const val OPERATION_ID: String = "0c42fe283052d86c5e56dc7466d12e7f5887d57b6003ad5c1445a82eebd92951"

    // The "$" + "termId" splits stop Kotlin from treating $termId as a string template, so the
    // literal $termId reaches the server.
    public const val QUERY_DOCUMENT: String = ("query PracticeUnifiedMenuTerm($" + "termId" + ": ID!) {" + " course { term(id: $" + "termId" + ") { practice { forgottenFlashCardsCollection { cardsCount } fixingMistakeQuestionsCount questionsProgressPercent memorizeProgressPercent } course { userSubscription { status } } chapters { lessons { id name free memorize { flashCardsCollection { cardsCount rememberedCount } matchingPairsCollection { cardsCount passedCount } } practiceCenterV2 { level } practice { progressPercent } } } } } }")

    public const val OPERATION_NAME: String = "PracticeUnifiedMenuTerm"
  }
}
