/*
 * Holds the CourseExam ObjectType, created by ApolloComposeHelpers when the companion first loads.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers

import com.apollographql.apollo.api.ObjectType

class CourseExam {
  companion object {
    val objectType: ObjectType = ApolloComposeHelpers.buildObjectType("CourseExam")
  }
}
