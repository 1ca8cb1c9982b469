/*
 * Holds grade, id, name, englishName, an optional userSubscription and an optional videoSpeedRate
 * setting as Apollo fragment data, wrapping the shared Grade and UserSubscription fragments beside
 * their __typename.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class ShortCourseWithoutImage(
  val grade: Grade,
  val id: String,
  val name: String,
  val englishName: String,
  val userSubscription: UserSubscription?,
  val userSettings: UserSettings?,
) : Fragment.Data {
  data class Grade(
    val __typename: String,
    val grade: com.prinelix.android.graphQL.fragment.Grade,
  )

  data class UserSettings(
    val videoSpeedRate: Double,
  )

  data class UserSubscription(
    val __typename: String,
    val userSubscription: com.prinelix.android.graphQL.fragment.UserSubscription,
  )
}
