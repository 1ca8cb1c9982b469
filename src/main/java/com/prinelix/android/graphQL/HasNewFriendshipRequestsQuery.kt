/*
 * Builds a GraphQL query with no variables that reads the hasNewFriendshipRequests flag under
 * community. The response adapter maps the reply into Data and Community. equals and hashCode
 * depend only on the class, because the query carries no state.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.HasNewFriendshipRequestsQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.HasNewFriendshipRequestsQuery_ResponseAdapter

class HasNewFriendshipRequestsQuery : Query<HasNewFriendshipRequestsQuery.Data> {
  /**
   * Duplicates OPERATION_ID, so both literals must change together.
   */
  override fun id(): String = "c3d51caf209d916f5705d536ad39e1e1475bf9455950f63ce66b029f64946d06"

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = HasNewFriendshipRequestsQuerySelections.hasNewFriendshipRequestsField)
  .build()


  override fun name(): String = OPERATION_NAME

  /**
   * The document declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  override fun adapter(): ObjectAdapter<Data> = HasNewFriendshipRequestsQuery_ResponseAdapter.Data.obj(false)

  /**
   * Every instance equals every other, and hashCode uses the class hash to match that.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == HasNewFriendshipRequestsQuery::class.java

  override fun hashCode(): Int = HasNewFriendshipRequestsQuery::class.hashCode()

  data class Data(
    val community: Community,
  ) : Query.Data

  /**
   * Unlike the other flags here, this one is nullable, so callers must handle null as well as true
   * and false.
   */
  data class Community(
    val hasNewFriendshipRequests: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "c3d51caf209d916f5705d536ad39e1e1475bf9455950f63ce66b029f64946d06"

    const val OPERATION_NAME: String = "HasNewFriendshipRequests"

    val OPERATION_DOCUMENT: String =
        "query HasNewFriendshipRequests { community { hasNewFriendshipRequests } }"
  }
}
