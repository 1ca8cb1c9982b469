/*
 * Compiled selections of the ShortCourse fragment on Course, as written in the operation documents that
 * spread it: courseFields is the root list, the private lists are its nested object and inline-fragment
 * selections, declared before the lists that use them.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.Grade
import com.prinelix.android.graphQL.type.GraphQLFloat
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.OptimizedImage
import com.prinelix.android.graphQL.type.UserSettings
import com.prinelix.android.graphQL.type.UserSubscription

/**
 * Holds the compiled selections of the ShortCourse fragment. Kotlin runs these property
 * initializers in declaration order, so each private list must stay above courseFields, which is
 * the list that reads them. If a nested list is moved below the root list, it is not yet set when
 * courseFields is built.
 */
object ShortCourseSelections {
  /**
   * Selects __typename alongside an inline fragment on Grade. Apollo reads __typename to decide
   * whether the fragment's type condition matches. Because possibleTypes lists only "Grade", the
   * fields from GradeSelections.gradeFieldSelections apply only when the object is a Grade.
   */
  private val __grade: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Grade",
      possibleTypes = listOf("Grade")
    ).selections(GradeSelections.gradeFieldSelections).build()
  )

  /**
   * Asks only for the image's src, a non-null string. It mirrors __backgroundImage exactly, but
   * both lists must exist because each field in courseFields takes its own list.
   */
  private val __iconImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "src",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __backgroundImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "src",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Follows the same __typename-plus-inline-fragment pattern as __grade, pulling the subscription
   * fields from UserSubscriptionSelections.subscriptionSelections.
   */
  private val __userSubscription: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UserSubscription",
      possibleTypes = listOf("UserSubscription")
    ).selections(UserSubscriptionSelections.subscriptionSelections).build()
  )

  /**
   * Reads only the user's video speed rate, which must be a non-null float.
   */
  private val __userSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "videoSpeedRate",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Five fields are non-null: grade, id, name, englishName and userSubscription. The three fields
   * with no notNull (iconImage, backgroundImage and userSettings) may come back null. Both image
   * fields pass the operation variables courseSquareImageWidth and dpr as their width and dpr
   * arguments. Any operation that spreads this fragment must therefore declare both variables, and
   * the two images are always requested at the same width.
   */
  val courseFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "grade",
      type = Grade.type.notNull()
    ).selections(__grade).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "iconImage",
      type = OptimizedImage.type
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("width").build()).value(CompiledVariable("courseSquareImageWidth")).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("dpr").build()).value(CompiledVariable("dpr")).build()
    )).selections(__iconImage).build(),
    CompiledField.Builder(
      name = "backgroundImage",
      type = OptimizedImage.type
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("width").build()).value(CompiledVariable("courseSquareImageWidth")).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("dpr").build()).value(CompiledVariable("dpr")).build()
    )).selections(__backgroundImage).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "englishName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "userSubscription",
      type = UserSubscription.type.notNull()
    ).selections(__userSubscription).build(),
    CompiledField.Builder(
      name = "userSettings",
      type = UserSettings.type
    ).selections(__userSettings).build()
  )
}
