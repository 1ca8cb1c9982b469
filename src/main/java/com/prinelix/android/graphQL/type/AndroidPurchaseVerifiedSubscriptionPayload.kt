/*
 * Holds the schema object type for the payload sent when an Android purchase is verified.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

object AndroidPurchaseVerifiedSubscriptionPayload {
  val type: ObjectType = ObjectType.Builder("AndroidPurchaseVerifiedSubscriptionPayload").build()
}
