/*
 * Holds a grade's id, its two names, and the English name of its level's education, nested two
 * levels deep.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class GradeWithLevelEducation(
  val id: String,
  val name: String,
  val englishName: String,
  val level: Level
) : Fragment.Data {
  data class Level(
    val education: Education
  )

  data class Education(
    val englishName: String
  )
}
