/*
 * Exposes a constant zero type index for BundleSubscriptionOption, and reading it initializes this
 * object.
 */
package com.prinelix.android.graphQL.type

object BundleSubscriptionOption {
  val BundleSubscriptionOptionTypeIndex: Int = 0
}
