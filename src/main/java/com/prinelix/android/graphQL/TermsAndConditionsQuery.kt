/*
 * Describes a GraphQL query with no variables that reads the current country's terms and
 * conditions text, which may be null. Data wraps System, CurrentCountry and Country to match that
 * selection path.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.TermsAndConditionsQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.TermsAndConditionsQuery_ResponseAdapter

class TermsAndConditionsQuery : Query<TermsAndConditionsQuery.Data> {
  public override fun adapter(): ObjectAdapter<Data> = TermsAndConditionsQuery_ResponseAdapter.Data.obj(false)

  /**
   * Left empty because the operation declares no variables.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = TermsAndConditionsQuerySelections.systemSelections)
  .build()


  public override fun name(): String = OPERATION_NAME

  /**
   * The class has no fields, so equality depends only on the runtime class, and any two instances
   * are equal.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Consistent with equals: every instance hashes to its class's hash code.
   */
  public override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val system: System
  ) : Query.Data

  data class System(
    val currentCountry: CurrentCountry
  )

  data class CurrentCountry(
    val country: Country
  )

  data class Country(
    val termsAndConditions: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "483d8a192ebaf94755751648f77664825916217ac0abebb924ecdf8b6a6df9fd"

    val OPERATION_DOCUMENT: String =
        "query TermsAndConditions { system { currentCountry { country { termsAndConditions } } } }"

    const val OPERATION_NAME: String = "TermsAndConditions"
  }
}
