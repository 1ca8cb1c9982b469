/*
 * Defines a GraphQL subscription that takes no variables, where each server push carries one
 * boolean at hasNewFriendshipRequest.value. c(), d() and name() return fixed companion constants.
 * a() wraps the generated response adapter that turns each push into Data. b() writes nothing to
 * the writer.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.HasNewFriendshipRequestsSubscriptionSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.HasNewFriendshipRequestsSubscription_ResponseAdapter

class HasNewFriendshipRequestsSubscription() : Subscription<HasNewFriendshipRequestsSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Subscription.type
  )
  .selections(selections = HasNewFriendshipRequestsSubscriptionSelections.hasNewFriendshipRequestField)
  .build()


  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the subscription document declares no variables to write.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean):
      Unit {
  }

  override fun adapter(): ObjectAdapter<Data> =
      HasNewFriendshipRequestsSubscription_ResponseAdapter.Data.obj(false)

  /**
   * The class has no state, so any two instances are equal by class alone, and hashCode uses the
   * class hash to match.
   */
  override fun equals(other: Any?): Boolean = other != null &&
      other::class == HasNewFriendshipRequestsSubscription::class

  override fun hashCode(): Int = HasNewFriendshipRequestsSubscription::class.hashCode()

  companion object {
    const val OPERATION_ID: String = "76969ec4faf65e981224da6d695429a0541c8dd05ea7c7f1c164d44437020e5d"

    val OPERATION_DOCUMENT: String =
        "subscription HasNewFriendshipRequestsSubscription { hasNewFriendshipRequest { value } }"

    val OPERATION_NAME: String = "HasNewFriendshipRequestsSubscription"
  }

  /**
   * Both types are non-null, matching the selection hasNewFriendshipRequest { value }.
   */
  data class Data(val hasNewFriendshipRequest: HasNewFriendshipRequest) : Subscription.Data

  data class HasNewFriendshipRequest(val value: Boolean)
}
