/*
 * Builds the Apollo selection tree for a query that reads one course's subscription options
 * through course.item.subscriptionOptions. The item field takes the CourseQScope.argument2
 * argument and is read through a Course fragment. Each option is resolved by its __typename into
 * the interval or the expiration variant, both using selection sets that leave out the course.
 * Lists are declared leaf first so each is initialized before it is nested, ending in
 * courseRootSelections.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.CourseExpirationSubscriptionOptionWithoutCourseSelections
import com.prinelix.android.graphQL.fragment.selections.CourseIntervalSubscriptionOptionWithoutCourseSelections
import com.prinelix.android.graphQL.type.Course
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.CourseSubscriptionOption
import com.prinelix.android.graphQL.type.GraphQLString

public object CourseSubscriptionOptionsQuerySelections {
  /**
   * Each option is read through at most one of the two fragments, chosen by matching __typename
   * against the type conditions. An option of any other type yields only __typename.
   */
  public val subscriptionOptionFragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "CourseIntervalSubscriptionOption",
          possibleTypes = listOf("CourseIntervalSubscriptionOption")
      ).selections(
          CourseIntervalSubscriptionOptionWithoutCourseSelections.intervalSubscriptionOptionWithoutCourseSelections
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "CourseExpirationSubscriptionOption",
          possibleTypes = listOf("CourseExpirationSubscriptionOption")
      ).selections(
          CourseExpirationSubscriptionOptionWithoutCourseSelections.expirationSubscriptionOptionWithoutCourseSelections
      ).build()
  )

  /**
   * The list and each option are non-null, so the list can be empty but never holds null.
   */
  public val subscriptionOptionsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "subscriptionOptions",
          type = CourseSubscriptionOption.type.notNull().list().notNull()
      ).selections(subscriptionOptionFragmentSelections).build()
  )

  /**
   * This Course fragment carries only the subscriptionOptions field rather than a shared course
   * fragment, so no other course fields are read here.
   */
  public val courseFragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Course",
          possibleTypes = listOf("Course")
      ).selections(subscriptionOptionsSelections).build()
  )

  /**
   * The argument uses the definition held on CourseQScope.argument2 to pick which course's options
   * are returned.
   */
  public val itemSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "item",
          type = Course.type.notNull()
      ).arguments(listOf(
          CompiledArgument.Builder(CourseQScope.argument2).build()
      )).selections(courseFragmentSelections).build()
  )

  public val courseRootSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "course",
          type = CourseQScope.type.notNull()
      ).selections(itemSelections).build()
  )
}
