/*
 * Holds one ObjectType, created by ApolloComposeHelpers when the companion is first accessed.
 */
package com.prinelix.android.graphQL.type


import com.apollographql.apollo.api.ObjectType

class CourseContentMScope {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CourseContentMScope").build()
  }
}
