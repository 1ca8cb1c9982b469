/*
 * Defines a GraphQL subscription with no variables, where each pushed event gives the boolean
 * hasNewNotifications.newNotificationsExists. HasNewNotificationsQuery reads
 * inbox.hasNewNotifications instead. Its ID, document and name come from companion constants. a()
 * wraps the generated adapter that decodes every event into Data.
 */
package com.prinelix.android.graphQL

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.HasNewNotificationsSubscription_ResponseAdapter

class HasNewNotificationsSubscription() : Subscription<HasNewNotificationsSubscription.Data> {
  override fun c(): String = OPERATION_ID

  override fun d(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing because the subscription declares no variables.
   */
  override fun b(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  override fun a(): ObjectAdapter<Data> =
      Adapters.b(HasNewNotificationsSubscription_ResponseAdapter.Data, false)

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
