/*
 * Describes the GraphQL read that lists every country under system, each expanded through the
 * Country fragment with its locales, schools, grades and departments. The query takes no
 * variables, so b writes nothing. d, c and name return the companion constants, and a supplies the
 * adapter that builds Data from the reply.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.CountriesQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.CountriesQuery_ResponseAdapter

class CountriesQuery : Query<CountriesQuery.Data> {
  override fun adapter(): ObjectAdapter<Data> = CountriesQuery_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // This query has no variables
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  /**
   * The class holds no state, so any two instances count as equal. hashCode is derived from the
   * class, so equal instances also hash alike.
   */
  override fun equals(other: Any?): Boolean = other is CountriesQuery

  override fun hashCode(): Int = this::class.hashCode()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = CountriesQuerySelections.systemRootSelections)
  .build()


  override fun name(): String = OPERATION_NAME

  data class System(
    val countries: List<Country>
  )

  data class Data(
    val system: System
  ) : Query.Data

  /**
   * The fragment type needs its fully qualified name because this nested class is itself named
   * Country and would otherwise shadow it.
   */
  data class Country(
    val __typename: String,
    val country: com.prinelix.android.graphQL.fragment.Country
  )

  companion object {
    final val OPERATION_ID: String =
        "27cf010544680e95b74bc4429e9b63c68405d9ec0021c59514b04dbe299b13fd"

    /**
     * ${'$'} is not needed here because the document declares no variables and contains no dollar
     * signs.
     */
    final val OPERATION_DOCUMENT: String =
        "query Countries { system { countries { __typename ...Country } } }  fragment Locale on Locale { value name }  fragment ShopDepartment on Department { id name englishName specialization }  fragment GradeWithEducation on Grade { id name englishName departments { __typename ...ShopDepartment } education }  fragment SchoolWithEducationInGrade on School { id name englishName grades { __typename ...GradeWithEducation } }  fragment Country on Country { code id name englishName locale { __typename ...Locale } fallbackLocale { __typename ...Locale } schools { __typename ...SchoolWithEducationInGrade } currency }"

    final val OPERATION_NAME: String = "Countries"
  }
}
