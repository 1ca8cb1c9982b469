/*
 * Describes a GraphQL query with no variables that fetches the grade calculator's exam list. Each
 * entry is decoded as a typename plus the Exam fragment, with its code, name and required fields.
 * The reply nests Data, then Marketing, then GradeCalculator, then a list of Exam wrappers.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.DreamUniversityExams_OldQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.DreamUniversityExams_OldQuery_ResponseAdapter

class DreamUniversityExams_OldQuery : Query<DreamUniversityExams_OldQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = DreamUniversityExams_OldQuerySelections.marketingSelections)
  .build()

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean)
      {
  }

  override fun adapter(): ObjectAdapter<Data> = DreamUniversityExams_OldQuery_ResponseAdapter.Data.obj(false)

  /**
   * The class has no fields to compare, so any two instances are equal. hashCode uses the class
   * alone to stay consistent with this.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()


  data class Data(
    val marketing: Marketing,
  ) : Query.Data

  data class Exam(
    val __typename: String,
    val exam: com.prinelix.android.graphQL.fragment.Exam,
  ) {
    override fun toString(): String = "Exam(__typename=" + __typename + ", exam=" + exam + ")"
  }

  data class GradeCalculator(
    val exams: List<Exam>,
  )

  data class Marketing(
    val gradeCalculator: GradeCalculator,
  )

  companion object {
    const val OPERATION_ID: String =
        "fc7a8f417177212baaa36049d635745b8ad858948919174c3ec04742c67b2a7c"

    const val OPERATION_DOCUMENT: String =
        "query DreamUniversityExams_Old { marketing { gradeCalculator { exams { __typename ...Exam } } } } " +
        " fragment Exam on Exam { code name required }"

    const val OPERATION_NAME: String = "DreamUniversityExams_Old"
  }
}
