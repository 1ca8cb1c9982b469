/*
 * Describes a GraphQL query with no variables that fetches the system's HTML styles URL and
 * whether the app is supported, delivering the result as Data holding one System. a() returns the
 * adapter built from IsMobileAppSupportedQuery_ResponseAdapter.Data, b() leaves the writer
 * untouched because the operation declares no variables, and d() and name() return the companion
 * constants.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.IsMobileAppSupportedQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.IsMobileAppSupportedQuery_ResponseAdapter

class IsMobileAppSupportedQuery() : Query<IsMobileAppSupportedQuery.Data> {
  override fun adapter(): ObjectAdapter<Data> =
      IsMobileAppSupportedQuery_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
  }

  override fun id(): String =
      "6b88b19dfcf476b910ba6cb84a6274c38eb10791b664b057d071ffb3171ef3b6"

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = IsMobileAppSupportedQuerySelections.systemField)
  .build()


  override fun name(): String = OPERATION_NAME

  /**
   * The query holds no fields, so any two instances are equal by runtime class alone, and hashCode
   * below hashes that same class so equal instances always share a hash.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val system: System
  ) : Query.Data

  data class System(
    val htmlStylesUrl: String,
    val isAppSupported: Boolean
  ) {
    override fun toString(): String = buildString {
      append("System(")
      append("htmlStylesUrl=").append(htmlStylesUrl).append(", ")
      append("isAppSupported=").append(isAppSupported)
      append(")")
    }
  }

  companion object {
    const val OPERATION_DOCUMENT: String = "query IsMobileAppSupported { system { htmlStylesUrl isAppSupported } }"
    const val OPERATION_NAME: String = "IsMobileAppSupported"
  }
}
