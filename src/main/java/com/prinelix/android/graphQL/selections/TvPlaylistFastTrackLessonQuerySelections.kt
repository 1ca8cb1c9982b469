/*
 * Describes the response shape of the TvPlaylistFastTrackLesson query as a tree of Apollo compiled
 * selections. The path runs from course to fastTrackScope to fastTrackLesson, which carries
 * scalars plus nested contents, fastTrack, chapter, term and course objects. The lists are built
 * bottom-up: each leaf list becomes the selections of the field one level above, and
 * courseQuerySelections is the root. Object properties initialize in declaration order, so every
 * list must stay below the lists it references. Moved above a dependency, it would pass a
 * not-yet-initialized value to its builder.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.prinelix.android.graphQL.fragment.selections.PartTermSelections
import com.prinelix.android.graphQL.fragment.selections.TvContentPreviewVideoSelections
import com.prinelix.android.graphQL.type.Chapter
import com.prinelix.android.graphQL.type.ChapterTypeV2Enum
import com.prinelix.android.graphQL.type.Content
import com.prinelix.android.graphQL.type.Course
import com.prinelix.android.graphQL.type.CourseFastTrackScopeQScope
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.FastTrack
import com.prinelix.android.graphQL.type.FastTrackLesson
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Term

/**
 * Selections for query `TvPlaylistFastTrackLesson`.
 */
object TvPlaylistFastTrackLessonQuerySelections {
  /**
   * Each element of a lesson's contents first reads __typename, which decides whether the Video
   * fragment applies. The shared preview-video fields are read only when the typename is "Video".
   * For an element of any other type, only __typename is present.
   */
  val videoContentSelections: List<CompiledSelection> = listOf(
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
   * These fields are the non-null scalars of the lesson's fastTrack object, selected directly with
   * no typename check. A null in any of them would break the non-null contract of the parent
   * field.
   */
  val fastTrackFields: List<CompiledField> = listOf(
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
  ).build(),
  CompiledField.Builder(
      name = "description",
      type = CompiledNotNullType(GraphQLString.type)
  ).build()
  )

  /**
   * The chapter is selected as plain fields here, not through a typed fragment. typeV2 is read as
   * the ChapterTypeV2Enum schema type, so a value outside that enum depends on how the enum type
   * handles unknown cases.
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
   * The term's fields all come from the shared part-term fragment selections, guarded by a "Term"
   * type condition on __typename. Changing that shared list also changes what this query reads.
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
   * These are the course scalars read inside the lesson. They are reached only through the
   * "Course" fragment in courseSelections below.
   */
  val courseFields: List<CompiledField> = listOf(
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
   * Pairs __typename with a "Course" type condition so that courseFields apply only when the
   * returned object reports that type.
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
      selections = courseFields
  ).build()
  )

  /**
   * Every selected field here is wrapped as non-null, so the lesson is expected to always supply
   * all eight. The contents list goes through the notNullListOfNotNull helper, while the other
   * object fields use CompiledNotNullType around a single type.
   */
  val fastTrackLessonFields: List<CompiledField> = listOf(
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
      name = "contents",
      type = Content.type.notNull().list().notNull()
  ).selections(
      selections = videoContentSelections
  ).build(),
  CompiledField.Builder(
      name = "fastTrack",
      type = CompiledNotNullType(FastTrack.type)
  ).selections(
      selections = fastTrackFields
  ).build(),
  CompiledField.Builder(
      name = "chapter",
      type = CompiledNotNullType(Chapter.type)
  ).selections(
      selections = chapterFields
  ).build(),
  CompiledField.Builder(
      name = "term",
      type = CompiledNotNullType(Term.type)
  ).selections(
      selections = termSelections
  ).build(),
  CompiledField.Builder(
      name = "course",
      type = CompiledNotNullType(Course.type)
  ).selections(
      selections = courseSelections
  ).build()
  )

  /**
   * The fastTrackLesson field carries the argument list that picks which lesson to load. Its
   * selections are the full lesson field list declared just above.
   */
  val fastTrackLessonSelections: List<CompiledField> = listOf(
  CompiledField.Builder(
      name = "fastTrackLesson",
      type = CompiledNotNullType(FastTrackLesson.type)
  ).arguments(
      arguments = listOf(CompiledArgument.Builder(CourseFastTrackScopeQScope.fastTrackLessonArgument).value(CompiledVariable("input")).build())
  ).selections(
      selections = fastTrackLessonFields
  ).build()
  )

  /**
   * This is the middle level between course and fastTrackLesson. It selects nothing else from the
   * fast-track scope.
   */
  val fastTrackScopeSelections: List<CompiledField> = listOf(
  CompiledField.Builder(
      name = "fastTrackScope",
      type = CompiledNotNullType(CourseFastTrackScopeQScope.type)
  ).selections(
      selections = fastTrackLessonSelections
  ).build()
  )

  /**
   * Root selection of the query. Resolution starts at the non-null course scope and descends
   * through fastTrackScope to the lesson.
   */
  val courseQuerySelections: List<CompiledField> = listOf(
  CompiledField.Builder(
      name = "course",
      type = CompiledNotNullType(CourseQScope.type)
  ).selections(
      selections = fastTrackScopeSelections
  ).build()
  )
}
