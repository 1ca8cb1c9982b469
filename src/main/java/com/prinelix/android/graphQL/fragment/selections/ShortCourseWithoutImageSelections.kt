/*
 * Builds the compiled selection tree for a short course fragment without images. It requests the
 * grade, id, name and englishName, plus the user's subscription and the user's settings. The
 * nested lists are declared above shortCourseSelections, which reads them while it initializes, so
 * their order must be kept.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.Grade
import com.prinelix.android.graphQL.type.GraphQLFloat
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.UserSettings
import com.prinelix.android.graphQL.type.UserSubscription

public object ShortCourseWithoutImageSelections {
  /**
   * Same shape as the grade selections in the subscription-options course fragment: __typename
   * plus a Grade spread filled from GradeSelections.gradeFieldSelections.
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
   * When userSubscription is present, its fields come from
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
   * userSettings may be null, but when it is present it yields only videoSpeedRate, which is a
   * non-null float.
   */
  public val userSettingsSelections: List<CompiledField> = listOf(
      CompiledField.Builder(name = "videoSpeedRate", type = GraphQLFloat.type.notNull()).build()
  )

  /**
   * Unlike the subscription-options variant, this list adds englishName and userSettings and
   * leaves out the images and subscriptionOptions. grade, id, name and englishName are non-null,
   * while userSubscription and userSettings are nullable.
   */
  public val shortCourseSelections: List<CompiledField> = listOf(
      CompiledField.Builder(name = "grade", type = Grade.type.notNull()).selections(gradeSelections).build(),
      CompiledField.Builder(name = "id", type =
          GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(name = "englishName", type = GraphQLString.type.notNull()).build(),
      CompiledField.Builder(name = "userSubscription", type =
          UserSubscription.type
      ).selections(userSubscriptionSelections).build(), CompiledField.Builder(
          name = "userSettings", type = UserSettings.type
      ).selections(userSettingsSelections).build()
  )
}
