/*
 * Describes a GraphQL query with no variables that fetches the current country payload through a
 * chain of fragments and maps the response into nested data classes. d() supplies the query text,
 * including every fragment it spreads, and a() pairs the result with
 * CurrentCountryQuery_ResponseAdapter.Data. The decoded response runs from Data to System to
 * CurrentCountry, whose fragment object holds the country and current locale fields.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.CurrentCountryQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.CurrentCountryQuery_ResponseAdapter

class CurrentCountryQuery : Query<CurrentCountryQuery.Data> {
  override fun adapter(): ObjectAdapter<Data> = CurrentCountryQuery_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // This query has no variables.
  }

  override fun id(): String = "d630cd88f1b3d97577b26bf65781773a3d16af6c0bf1a600376a6249839bd7f2"

  override fun document(): String = "query CurrentCountry { system { currentCountry { __typename ...CurrentCountry } } }  fragment Locale on Locale { value name }  fragment ShopDepartment on Department { id name englishName specialization }  fragment GradeWithEducation on Grade { id name englishName departments { __typename ...ShopDepartment } education }  fragment SchoolWithEducationInGrade on School { id name englishName grades { __typename ...GradeWithEducation } }  fragment Country on Country { code id name englishName locale { __typename ...Locale } fallbackLocale { __typename ...Locale } schools { __typename ...SchoolWithEducationInGrade } currency }  fragment CurrentLocale on CurrentLocale { value name }  fragment CurrentCountry on CurrentCountryPayload { country { __typename ...Country } currentLocale { __typename ...CurrentLocale } }"

  /**
   * An instance carries no state, so equality depends only on the runtime class, and hashCode uses
   * that same class hash to stay consistent with equals.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == CurrentCountryQuery::class

  override fun hashCode(): Int = CurrentCountryQuery::class.hashCode()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = CurrentCountryQuerySelections.rootQuery)
  .build()

  override fun name(): String = "CurrentCountry"

  data class Data(
    val system: System
  ) : Query.Data

  data class System(
    val currentCountry: CurrentCountry
  )

  /**
   * The fragment type is written fully qualified because this nested class's own name,
   * CurrentCountry, would otherwise shadow the fragment class.
   */
  data class CurrentCountry(
    val __typename: String,
    val currentCountry: com.prinelix.android.graphQL.fragment.CurrentCountry
  )

  companion object
}
