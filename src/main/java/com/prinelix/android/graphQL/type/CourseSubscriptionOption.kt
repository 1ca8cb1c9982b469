/*
 * Describes the course subscription option union; reading both members' type values first makes
 * their companions initialize before the union is named.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseSubscriptionOption {
  companion object {
    val type: UnionType = UnionType("CourseSubscriptionOption")
  }
}
