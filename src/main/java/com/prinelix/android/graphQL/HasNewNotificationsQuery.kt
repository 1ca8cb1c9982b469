/*
 * Defines a one-shot GraphQL query with no variables that reads the boolean
 * inbox.hasNewNotifications. Its operation ID, document text and name are companion constants
 * returned by c(), d() and name(). a() gives the generated adapter that parses the reply into
 * Data.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.HasNewNotificationsQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.HasNewNotificationsQuery_ResponseAdapter

class HasNewNotificationsQuery() : Query<HasNewNotificationsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = HasNewNotificationsQuerySelections.hasNewNotificationsField)
  .build()


  override fun name(): String = OPERATION_NAME

  /**
   * Empty because the query text declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean):
      Unit {
  }

  override fun adapter(): ObjectAdapter<Data> =
      HasNewNotificationsQuery_ResponseAdapter.Data.obj(false)

  /**
   * All instances compare equal, since the class holds no fields.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class ==
      HasNewNotificationsQuery::class

  override fun hashCode(): Int = HasNewNotificationsQuery::class.hashCode()

  companion object {
    const val OPERATION_ID: String = "dae8907503c285f9e3498ef24685ac8331f69cd1a19f7481b0eee754cc35940e"

    val OPERATION_DOCUMENT: String = "query HasNewNotifications { inbox { hasNewNotifications } }"

    val OPERATION_NAME: String = "HasNewNotifications"
  }

  /**
   * The field names follow the query's selection, inbox { hasNewNotifications }.
   */
  data class Data(val inbox: Inbox) : Query.Data

  data class Inbox(val hasNewNotifications: Boolean)
}
