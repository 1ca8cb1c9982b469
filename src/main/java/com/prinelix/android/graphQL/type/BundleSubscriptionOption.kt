/*
 * Exposes a constant zero type index for BundleSubscriptionOption, and reading it initializes this
 * object.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

object BundleSubscriptionOption {
  val type: ObjectType = ObjectType.Builder(name = "BundleSubscriptionOption").build()
}
