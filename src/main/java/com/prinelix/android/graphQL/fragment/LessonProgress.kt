package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Fragment: LessonProgress
 */
data class LessonProgress(
  val id: String,
  val status: com.prinelix.android.graphQL.type.LessonProgressStatus,
  val score: Int
) : Fragment.Data
