/*
 * Selections of the CourseExpirationSubscriptionOption fragment: id, name, the course read through the
 * ShortCourseWithSubscriptionOptions fragment, expiresOn and prolongsAccess.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.Course
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.ISO8601Date

/**
 * Sibling of the interval option selections; the only difference is that this option has no
 * interval field.
 */
object CourseExpirationSubscriptionOptionSelections {
  /**
   * The course field asks for __typename and spreads ShortCourseWithSubscriptionOptions; since the
   * one possible type is Course, the field's own type, the spread applies to every course
   * returned.
   */
  private val __course: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Course",
      possibleTypes = listOf("Course")
    ).selections(ShortCourseWithSubscriptionOptionsSelections.shortCourseSelections).build()
  )

  /**
   * All five fields are non-null; expiresOn has the custom ISO8601Date type rather than a built-in
   * scalar, and course reuses the shared short-course selections instead of listing its own.
   */
  val expirationSubscriptionOptionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "course",
      type = Course.type.notNull()
    ).selections(__course).build(),
    CompiledField.Builder(
      name = "expiresOn",
      type = ISO8601Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "prolongsAccess",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}
