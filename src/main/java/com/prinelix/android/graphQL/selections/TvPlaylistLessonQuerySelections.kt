/*
 * Describes the response shape of the TvPlaylistLesson query as Apollo compiled selections. The
 * path runs from course to a single lesson chosen by argument. That lesson carries id, name, free
 * and nested course, chapter, contents and term objects. Each nested object reads __typename and
 * then applies a one-type fragment, so its fields are filled only when the reported typename
 * matches. The lists reference one another from the leaves up to courseQuerySelections, so their
 * declaration order must keep every dependency above its user.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.prinelix.android.graphQL.fragment.selections.PartTermSelections
import com.prinelix.android.graphQL.fragment.selections.TvContentPreviewVideoSelections
import com.prinelix.android.graphQL.type.Chapter
import com.prinelix.android.graphQL.type.ChapterTypeV2Enum
import com.prinelix.android.graphQL.type.Content
import com.prinelix.android.graphQL.type.Course
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Lesson
import com.prinelix.android.graphQL.type.Term

/**
 * Selections for query `TvPlaylistLesson`.
 */
object TvPlaylistLessonQuerySelections {
  /**
   * These are the course scalars read inside the lesson, applied through the "Course" fragment in
   * courseSelections.
   */
  val lessonCourseFields: List<CompiledField> = listOf(
  CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
  ).build(),
  CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
  ).build(),
  CompiledField.Builder(
      name = "englishName",
      type = CompiledNotNullType(GraphQLString.type)
  ).build()
  )

  /**
   * The typename check comes first, and then lessonCourseFields apply only to an object whose
   * __typename is "Course".
   */
  val courseSelections: List<CompiledSelection> = listOf(
  CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
  ).build(),
  CompiledFragment.Builder(
      typeCondition = "Course",
      possibleTypes = listOf(
          "Course",
      )
  ).selections(
      selections = lessonCourseFields
  ).build()
  )

  /**
   * The chapter scalars include typeV2, read as the ChapterTypeV2Enum schema type. They are
   * reached only via chapterSelections.
   */
  val chapterFields: List<CompiledField> = listOf(
  CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
  ).build(),
  CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
  ).build(),
  CompiledField.Builder(
      name = "typeV2",
      type = CompiledNotNullType(ChapterTypeV2Enum.type)
  ).build()
  )

  /**
   * Unlike the fast-track query, which selects chapter fields directly, this query wraps them in a
   * "Chapter" fragment. The response therefore also carries the chapter's __typename.
   */
  val chapterSelections: List<CompiledSelection> = listOf(
  CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
  ).build(),
  CompiledFragment.Builder(
      typeCondition = "Chapter",
      possibleTypes = listOf(
          "Chapter",
      )
  ).selections(
      selections = chapterFields
  ).build()
  )

  /**
   * For each element of contents, the shared preview-video fields apply only when __typename is
   * "Video". Any other content type yields just its typename.
   */
  val contentSelections: List<CompiledSelection> = listOf(
  CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
  ).build(),
  CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf(
          "Video",
      )
  ).selections(
      selections = TvContentPreviewVideoSelections.previewVideoFields
  ).build()
  )

  /**
   * Term data comes entirely from the shared part-term fragment selections, so edits there change
   * this query's result.
   */
  val termSelections: List<CompiledSelection> = listOf(
  CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
  ).build(),
  CompiledFragment.Builder(
      typeCondition = "Term",
      possibleTypes = listOf(
          "Term",
      )
  ).selections(
      selections = PartTermSelections.partTermSelections
  ).build()
  )

  /**
   * Every field is non-null, with contents wrapped by the notNullListOfNotNull helper. Field order
   * here fixes the order in which the compiled selections are listed, not which data is returned.
   */
  val lessonFields: List<CompiledField> = listOf(
  CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
  ).build(),
  CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
  ).build(),
  CompiledField.Builder(
      name = "free",
      type = CompiledNotNullType(GraphQLBoolean.type)
  ).build(),
  CompiledField.Builder(
      name = "course",
      type = CompiledNotNullType(Course.type)
  ).selections(
      selections = courseSelections
  ).build(),
  CompiledField.Builder(
      name = "chapter",
      type = CompiledNotNullType(Chapter.type)
  ).selections(
      selections = chapterSelections
  ).build(),
  CompiledField.Builder(
      name = "contents",
      type = Content.type.notNull().list().notNull()
  ).selections(
      selections = contentSelections
  ).build(),
  CompiledField.Builder(
      name = "term",
      type = CompiledNotNullType(Term.type)
  ).selections(
      selections = termSelections
  ).build()
  )

  /**
   * The lesson field binds its argument to the $id variable and hangs all of lessonFields beneath
   * it.
   */
  val lessonSelections: List<CompiledField> = listOf(
  CompiledField.Builder(
      name = "lesson",
      type = CompiledNotNullType(Lesson.type)
  ).arguments(
      arguments = listOf(CompiledArgument.Builder(CourseQScope.lessonArgument).value(CompiledVariable("id")).build())
  ).selections(
      selections = lessonFields
  ).build()
  )

  /**
   * This root selection resolves the non-null course scope and then the lesson inside it.
   */
  val courseQuerySelections: List<CompiledField> = listOf(
  CompiledField.Builder(
      name = "course",
      type = CompiledNotNullType(CourseQScope.type)
  ).selections(
      selections = lessonSelections
  ).build()
  )
}
