/*
 * The companion exposes a zero marker. Its init pairs a builder for this type with
 * CourseSubscriptionOptionInterface.type.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class CourseExpirationSubscriptionOption {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CourseExpirationSubscriptionOption").build()
  }
}
