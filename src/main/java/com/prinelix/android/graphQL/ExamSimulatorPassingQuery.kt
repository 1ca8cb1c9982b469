/*
 * Describes a GraphQL query that fetches only the passing state of one exam simulator by id, with
 * its details carried by the QuizPassing fragment. Variable writing, the response adapter from a
 * and equality by id follow the same Apollo Query pattern as ExamSimulatorLandingQuery.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.ExamSimulatorPassingQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.ExamSimulatorPassingQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.QuizPassing

class ExamSimulatorPassingQuery(
  val id: String,
) : Query<ExamSimulatorPassingQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = ExamSimulatorPassingQuerySelections.courseSelections)
  .build()

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the one declared variable: the name "id", then its value.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("id")
    StringAdapter.toJson(writer,
        customScalarAdapters, id)
  }

  override fun adapter(): ObjectAdapter<Data> = ExamSimulatorPassingQuery_ResponseAdapter.Data.obj(false)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ExamSimulatorPassingQuery) return false
    if (id != other.id) return false

    return true
  }

  override fun hashCode(): Int = id.hashCode()

  override fun toString(): String = "ExamSimulatorPassingQuery(id=$id)"

  data class Data(
    val course: Course,
  ) : Query.Data

  data class Course(
    val examSimulator: ExamSimulator,
  )

  /**
   * passing is nullable, so a simulator without one yields ExamSimulator(null) rather than a
   * failure in this class.
   */
  data class ExamSimulator(
    val passing: Passing?,
  )

  /**
   * When present, the passing keeps __typename next to the QuizPassing fragment, whose fields are
   * mapped by that fragment class.
   */
  data class Passing(
    val __typename: String,
    val quizPassing: QuizPassing,
  )

  companion object {
    const val OPERATION_ID: String =
        "44b8446615e7af76b05bddde46a87701bb4afd67f61298f5fa9a4d7acbb770b4"

    /**
     * Selects duration, score, secondsLeft, streak, bestStreak, fixedMistakesCount and other
     * progress fields through QuizPassing, whose text is appended after the query.
     */
    const val OPERATION_DOCUMENT: String =
        "query ExamSimulatorPassing(${'$'}id: ID!) { course { examSimulator(id: ${'$'}id) { passing { __typename ...QuizPassing } } } }  fragment QuizPassing on QuizPassing { duration finished grade id questionsCount score timeLimit secondsLeft streak bestStreak fixedMistakesCount status timer }"

    const val OPERATION_NAME: String = "ExamSimulatorPassing"
  }
}
