/*
 * Holds the CourseExam ObjectType, created by ApolloComposeHelpers when the companion first loads.
 */
package com.prinelix.android.graphQL.type


import com.apollographql.apollo.api.ObjectType

class CourseExam {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CourseExam").build()
  }
}
