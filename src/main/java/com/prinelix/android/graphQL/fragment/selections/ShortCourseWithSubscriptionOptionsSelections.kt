/*
 * Builds the Apollo compiled selection tree that says which fields a short course fragment
 * requests and how each nested object is read. It covers the grade, the id, two images fetched
 * with arguments, the name, the user's subscription and the list of subscription options. Each
 * nested list is declared as its own property before shortCourseSelections, which reads them.
 * Kotlin initializes object properties in declaration order, so a list referenced before it is
 * declared would still be null at that point. Each nested object pairs a __typename field with a
 * fragment spread whose fields come from a shared selections object in this package.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.Course
import com.prinelix.android.graphQL.type.CourseSubscriptionOption
import com.prinelix.android.graphQL.type.Grade
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.OptimizedImage
import com.prinelix.android.graphQL.type.UserSubscription

public object ShortCourseWithSubscriptionOptionsSelections {
  /**
   * The grade field is a non-null Grade. __typename lets a response object be matched against the
   * fragment's type condition, and the Grade fields themselves come from
   * GradeSelections.gradeFieldSelections.
   */
  public val gradeSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type =
          GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Grade",
          possibleTypes = listOf("Grade")
      ).selections(
          com.prinelix.android.graphQL.fragment.selections.GradeSelections.gradeFieldSelections
      ).build()
  )

  /**
   * Read by iconImage below, which selects only a non-null src string.
   */
  public val iconImageSelections: List<CompiledField> = listOf(
      CompiledField.Builder(name = "src", type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Read by backgroundImage, and identical in content to iconImageSelections, so the two image
   * fields stay independent.
   */
  public val backgroundImageSelections: List<CompiledField> = listOf(
      CompiledField.Builder(name = "src", type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * userSubscription is nullable in the root list, but when it is present its fields come from
   * UserSubscriptionSelections.subscriptionSelections.
   */
  public val userSubscriptionSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type =
          GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "UserSubscription",
          possibleTypes = listOf("UserSubscription")
      ).selections(
          com.prinelix.android.graphQL.fragment.selections.UserSubscriptionSelections.subscriptionSelections
      ).build()
  )

  /**
   * subscriptionOptions holds a union, so each member type gets its own spread. An element whose
   * __typename is CourseIntervalSubscriptionOption receives the interval fields, and one whose
   * __typename is CourseExpirationSubscriptionOption receives the expiration fields. Any other
   * member type yields only __typename.
   */
  public val subscriptionOptionsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type =
          GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "CourseIntervalSubscriptionOption",
          possibleTypes = listOf("CourseIntervalSubscriptionOption")
      ).selections(
          com.prinelix.android.graphQL.fragment.selections.CourseIntervalSubscriptionOptionWithoutCourseSelections.intervalSubscriptionOptionWithoutCourseSelections
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "CourseExpirationSubscriptionOption",
          possibleTypes = listOf("CourseExpirationSubscriptionOption")
      ).selections(
          com.prinelix.android.graphQL.fragment.selections.CourseExpirationSubscriptionOptionWithoutCourseSelections.expirationSubscriptionOptionWithoutCourseSelections
      ).build()
  )

  /**
   * Root selection list. grade, id and name are non-null, while iconImage, backgroundImage and
   * userSubscription may be null. Each image passes the two argument constants declared on Course.
   * The type of subscriptionOptions is built by ApolloComposeHelpers.compiledNonNullUnion from
   * CourseSubscriptionOption.type.
   */
  public val shortCourseSelections: List<CompiledField> = listOf(
      CompiledField.Builder(name = "grade", type = Grade.type.notNull()).selections(gradeSelections).build(),
      CompiledField.Builder(name = "id", type =
          GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(name = "iconImage", type = OptimizedImage.type).arguments(listOf(
          CompiledArgument.Builder(
              Course.iconImageFirstArgument
          ).build(),
          CompiledArgument.Builder(Course.iconImageSecondArgument).build()
      )).selections(iconImageSelections).build(),
      CompiledField.Builder(name = "backgroundImage", type = OptimizedImage.type).arguments(listOf(
          CompiledArgument.Builder(
              Course.backgroundImageFirstArgument
          ).build(),
          CompiledArgument.Builder(Course.backgroundImageSecondArgument).build()
      )).selections(backgroundImageSelections).build(),
      CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(name = "userSubscription", type =
          UserSubscription.type
      ).selections(userSubscriptionSelections).build(), CompiledField.Builder(
          name = "subscriptionOptions", type =
          CourseSubscriptionOption.type.notNull().list().notNull()
      ).selections(subscriptionOptionsSelections).build()
  )
}
