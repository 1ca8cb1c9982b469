/*
 * The companion exposes a zero marker. Its init pairs a builder for this type with
 * CourseSubscriptionOptionInterface.type.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class CourseExpirationSubscriptionOption {
  companion object {
    val marker: Int = 0

    init {
      // The builder gets the implemented interface but is never built.
      ObjectType.Builder("CourseExpirationSubscriptionOption").b = listOf(CourseSubscriptionOptionInterface.type)
    }
  }
}
