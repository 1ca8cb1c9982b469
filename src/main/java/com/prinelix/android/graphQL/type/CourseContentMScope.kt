/*
 * Holds one ObjectType, created by ApolloComposeHelpers when the companion is first accessed.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers

import com.apollographql.apollo.api.ObjectType

class CourseContentMScope {
  companion object {
    val objectType: ObjectType = ApolloComposeHelpers.buildObjectType("CourseContentMScope")
  }
}
