/*
 * Describes a GraphQL query for the entrance exams of one country, with the country code as its
 * only variable. The reply is decoded by the response adapter into Data. Data nests Marketing,
 * then EntranceExams, then a list of CourseExam wrappers.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.DreamUniversityExamsQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.DreamUniversityExamsQuery_ResponseAdapter

/**
 * As a data class, two queries with the same countryCode are equal.
 */
data class DreamUniversityExamsQuery(val countryCode: String) : Query<DreamUniversityExamsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = DreamUniversityExamsQuerySelections.marketingSelections)
  .build()

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the key before its value. The key must match the $countryCode name declared in the
   * document, or the server sees the variable as missing.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean)
      {
    writer.name("countryCode")
    StringAdapter.toJson(writer, customScalarAdapters, countryCode)
  }

  override fun adapter(): ObjectAdapter<Data> = DreamUniversityExamsQuery_ResponseAdapter.Data.obj(false)

  data class Marketing(
    val entranceExams: EntranceExams,
  )

  data class Data(
    val marketing: Marketing,
  ) : Query.Data

  data class EntranceExams(
    val courseExams: List<CourseExam>,
  )

  /**
   * Pairs the __typename of each list entry with the shared CourseExam fragment data. The document
   * limits that fragment to id and name.
   */
  data class CourseExam(
    val typename: String,
    val courseExam: com.prinelix.android.graphQL.fragment.CourseExam,
  ) {
    override fun toString(): String = "CourseExam(__typename=" + typename + ", courseExam="+courseExam + ")"
  }

  companion object {
    const val OPERATION_ID: String =
        "215b64ac91fe8e13858c96ae21a978f739c18808b83f2ce24229b025e1483441"

    /**
     * The $countryCode variable is passed only as the argument of courseExams.
     */
    const val OPERATION_DOCUMENT: String =
        "query DreamUniversityExams(${'$'}countryCode: String!) { marketing { entranceExams { courseExams(countryCode: ${'$'}countryCode) { __typename ...CourseExam } } } } " +
        " fragment CourseExam on CourseExam { id name }"

    const val OPERATION_NAME: String = "DreamUniversityExams"
  }
}
