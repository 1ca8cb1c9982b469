/*
 * Has the same shape as the expiration option: a zero marker, and an init that assigns
 * CourseSubscriptionOptionInterface.type to a builder for this type.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class CourseIntervalSubscriptionOption {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CourseIntervalSubscriptionOption").build()
  }
}
