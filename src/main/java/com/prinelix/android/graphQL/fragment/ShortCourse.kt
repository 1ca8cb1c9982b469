/*
 * Models a course summary in which grade and subscription wrap other fragments together with their
 * __typename, while the images, subscription and settings are optional.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Plain structure about course with basic information
 */
data class ShortCourse(
  val grade: Grade,
  val id: String,
  val iconImage: IconImage?,
  val backgroundImage: BackgroundImage?,
  val name: String,
  val englishName: String,
  val userSubscription: UserSubscription?,
  val userSettings: UserSettings?
) : Fragment.Data {
  /**
   * Pairs the GraphQL __typename with the separately defined Grade fragment data.
   */
  data class Grade(
    val __typename: String,
    val grade: com.prinelix.android.graphQL.fragment.Grade
  )

  data class UserSubscription(
    val __typename: String,
    val userSubscription: com.prinelix.android.graphQL.fragment.UserSubscription
  )

  data class IconImage(
    val src: String
  )

  data class BackgroundImage(
    val src: String
  )

  data class UserSettings(
    val videoSpeedRate: Double
  )
}
