/*
 * Defines a query with no variables that reads the privacy statement text of the current country
 * through the nested System, CurrentCountry and Country classes. The response adapter parses the
 * reply into that chain.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.PrivacyStatementQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.PrivacyStatementQuery_ResponseAdapter

class PrivacyStatementQuery : Query<PrivacyStatementQuery.Data> {
  /**
   * The query holds no state, so every instance compares equal and shares one hash code.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == PrivacyStatementQuery::class

  override fun hashCode(): Int = PrivacyStatementQuery::class.hashCode()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = PrivacyStatementQuerySelections.systemSelections)
  .build()


  override fun name(): String = "PrivacyStatement"

  override fun id(): String = "d337544f20444d2001eb3697adc26117a970cf414d24314b9781bd4dc96fd4db"

  override fun document(): String = QUERY_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // This query doesn't have any variables
  }

  override fun adapter(): ObjectAdapter<Data> = PrivacyStatementQuery_ResponseAdapter.Data.obj(false)

  public data class Data(
    public val system: System,
  ) : Query.Data

  public data class System(
    public val currentCountry: CurrentCountry,
  )

  public data class CurrentCountry(
    public val country: Country,
  )

  /**
   * privacyStatement is nullable, so callers must handle a country that returns no statement.
   */
  public data class Country(
    public val privacyStatement: String?,
  )

  public companion object {
    public const val OPERATION_ID: String = "d337544f20444d2001eb3697adc26117a970cf414d24314b9781bd4dc96fd4db"

    /**
     * The field path here must match the System, CurrentCountry and Country nesting that the
     * adapter builds.
     */
    public const val QUERY_DOCUMENT: String =
      "query PrivacyStatement { system { currentCountry { country { privacyStatement } } } }"

    public const val OPERATION_NAME: String = "PrivacyStatement"
  }
}
