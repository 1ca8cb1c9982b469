/*
 * Holds the parsed FriendPreview fragment, a smaller Friend shape whose grade, studying activity
 * and avatar each pair a __typename with another fragment's data.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class FriendPreview(
  val id: String,
  val fullName: String,
  val grade: Grade,
  val online: Boolean,
  val studyingActivity: StudyingActivity?,
  val avatar: Avatar,
) : Fragment.Data {
  data class Grade(
    val __typename: String,
    val grade: com.prinelix.android.graphQL.fragment.Grade,
  )

  data class StudyingActivity(
    val __typename: String,
    val coursePreview: CoursePreview?,
  )

  data class Avatar(
    val __typename: String,
    val avatar128: Avatar128,
  )
}
