/*
 * Exposes the schema interface for course subscription options, built by name with no extra
 * settings.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.InterfaceType

class CourseSubscriptionOptionInterface {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("CourseSubscriptionOptionInterface").build()
  }
}
