/*
 * Builds the GraphQL query that reads the shop's grade filters, each as a GradeFilter fragment
 * plus an education value. Its only variable is dpr, which the document uses for the 256-wide
 * images of both the grade and its departments. The response adapter maps the reply into Data,
 * Shop, Filters and a list of Grade entries.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.GradesQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.GradesQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.GradeFilter
import com.prinelix.android.graphQL.type.EducationEnum

data class GradesQuery(
    val dpr: Int,
) : Query<GradesQuery.Data> {
  /**
   * Duplicates OPERATION_ID, so both literals must change together.
   */
  override fun id(): String = "a1b7928d477ca72da07085a4ce6ef318eebc54db3192f12114f6295b0577cf69"

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = GradesQuerySelections.gradeSelections)
  .build()


  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // dpr is declared Int! in the document, so it is always written; it is the only variable.
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  override fun adapter(): ObjectAdapter<Data> = GradesQuery_ResponseAdapter.Data.obj(false)

  data class Data(
    val shop: Shop,
  ) : Query.Data

  data class Shop(
    val filters: Filters,
  )

  data class Filters(
    val grades: List<Grade>,
  )

  /**
   * education is selected next to the fragment spread, so it sits beside gradeFilter rather than
   * inside it.
   */
  data class Grade(
    val __typename: String,
    val education: EducationEnum,
    val gradeFilter: GradeFilter,
  )

  companion object {
    const val OPERATION_ID: String =
        "a1b7928d477ca72da07085a4ce6ef318eebc54db3192f12114f6295b0577cf69"

    const val OPERATION_NAME: String = "Grades"

    /**
     * OnboardingDepartmentFilter is included because GradeFilter spreads it for each department.
     */
    val OPERATION_DOCUMENT: String =
        "query Grades(\$dpr: Int!) { shop { filters { grades { __typename ...GradeFilter education } } } }  fragment OnboardingDepartmentFilter on Department { id name englishName image(width: _256, dpr: \$dpr) { src } }  fragment GradeFilter on Grade { id name englishName image(width: _256, dpr: \$dpr) { src } kind departments { __typename ...OnboardingDepartmentFilter } }"
  }
}
