/*
 * Defines a GraphQL subscription with no variables, where each pushed event gives the boolean
 * hasNewNotifications.newNotificationsExists. HasNewNotificationsQuery reads
 * inbox.hasNewNotifications instead. Its ID, document and name come from companion constants. a()
 * wraps the generated adapter that decodes every event into Data.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.HasNewNotificationsSubscriptionSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.HasNewNotificationsSubscription_ResponseAdapter

class HasNewNotificationsSubscription() : Subscription<HasNewNotificationsSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Subscription.type
  )
  .selections(selections = HasNewNotificationsSubscriptionSelections.hasNewNotificationsField)
  .build()


  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing because the subscription declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean):
      Unit {
  }

  override fun adapter(): ObjectAdapter<Data> =
      HasNewNotificationsSubscription_ResponseAdapter.Data.obj(false)

  /**
   * Equality and hashing depend only on the class, so every instance is interchangeable.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class ==
      HasNewNotificationsSubscription::class

  override fun hashCode(): Int = HasNewNotificationsSubscription::class.hashCode()

  companion object {
    const val OPERATION_ID: String = "4df2720a7884006c431c0e395d82c47e149a78b3802e6483c484e9f1180d5bdc"

    val OPERATION_DOCUMENT: String =
        "subscription HasNewNotificationsSubscription { hasNewNotifications { newNotificationsExists } }"

    val OPERATION_NAME: String = "HasNewNotificationsSubscription"
  }

  data class Data(val hasNewNotifications: HasNewNotifications) : Subscription.Data

  /**
   * The field name newNotificationsExists differs from the query's hasNewNotifications, matching
   * this document's own selection.
   */
  data class HasNewNotifications(val newNotificationsExists: Boolean)
}
