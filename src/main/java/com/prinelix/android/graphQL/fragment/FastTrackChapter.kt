/*
 * A parsed chapter: its identifiers, name, type, optional description and lessons. Each lesson,
 * its material counts and its progress keep a __typename next to a nested object built from the
 * same JSON.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.ChapterTypeV2Enum

data class FastTrackChapter(
  val fastTrackId: String,
  val id: String,
  val name: String,
  val typeV2: ChapterTypeV2Enum,
  val description: String?,
  val lessons: List<Lesson>
) : Fragment.Data {
  data class Lesson(
    val __typename: String,
    val onFastTrackLesson: OnFastTrackLesson
  )

  /**
   * progress is the only nullable lesson field. All other fields must be present before a lesson
   * can be built.
   */
  data class OnFastTrackLesson(
    val id: String,
    val completed: Boolean,
    val free: Boolean,
    val name: String,
    val materialCounts: MaterialCounts,
    val term: Term,
    val progress: Progress?
  )

  data class MaterialCounts(
    val __typename: String,
    val materialCounts: com.prinelix.android.graphQL.fragment.MaterialCounts
  )

  data class Progress(
    val __typename: String,
    val lessonProgress: LessonProgress
  )

  data class Term(
    val id: String
  )
}
