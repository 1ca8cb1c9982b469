/*
 * Holds the schema object type for the payload sent when a bundle subscription is updated.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

object BundleSubscriptionUpdatedSubscriptionPayload {
  val type: ObjectType = ObjectType.Builder("BundleSubscriptionUpdatedSubscriptionPayload").build()
}
