/*
 * Holds a decoded LessonPreview; Chapter and Course each pair their object's __typename with a
 * preview fragment parsed from that same JSON object.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Fragment: LessonPreview
 */
data class LessonPreview(
  val chapter: Chapter,
  val course: Course,
  val free: Boolean,
  val id: String,
  val name: String
) : Fragment.Data {
  data class Chapter(
    val __typename: String,
    val chapterPreview: com.prinelix.android.graphQL.fragment.ChapterPreview
  )

  data class Course(
    val __typename: String,
      val coursePreview: CoursePreview
  )
}
