/*
 * Describes a bookmarked content preview, which can be one of four concrete types:
 * DrabeRexPreview, QuestionPreview, QuizPreview or VideoPreview. bookmarkPreviewSelections
 * selects __typename and one inline fragment per type. On read, only the fragment whose
 * possibleTypes contains the returned __typename applies, so a response with __typename
 * QuizPreview yields the id, lesson and name of quizPreviewFields. Offline material, quiz and
 * video previews each reach a lesson through __typename plus a LessonPreview fragment that reuses
 * LessonPreviewSelections.lessonPreviewSelections. Every helper is declared above the list that reads it, as
 * object properties initialize in order.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.LessonPreview
import com.prinelix.android.graphQL.type.OptimizedImage
import com.prinelix.android.graphQL.type.VideoPreview

/**
 * Every list is immutable and built once, on first access to the object.
 */
object ContentBookmarkContentPreviewSelections {
  /**
   * LessonPreview fields selections definition.
   *
   */
  @JvmField
  val lessonPreviewSelections: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
  ).build(), CompiledFragment.Builder(
	  typeCondition = "LessonPreview",
	  possibleTypes = listOf("LessonPreview")
  ).selections(LessonPreviewSelections.lessonPreviewSelections).build())

  /**
   * An offline material preview always has a lesson: lesson is non-null here, unlike lessonV2 in
   * videoPreviewFields.
   */
  @JvmField
  val drabeRexFields: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
  ).build(), CompiledField.Builder(
      name = "lesson",
      type = CompiledNotNullType(LessonPreview.type)
  ).selections(lessonPreviewSelections).build(), CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
  ).build())

  /**
   * A question preview selects no lesson, only its id and name.
   */
  @JvmField
  val questionPreviewFields: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
  ).build(), CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
  ).build())

  /**
   * The positional CompiledFragment.Builder arguments are the type condition and then the possible
   * types, giving the same fragment as lessonPreviewSelections.
   */
  @JvmField
  val quizLessonSelections: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
  ).build(), CompiledFragment.Builder("LessonPreview", listOf("LessonPreview"))
      .selections(LessonPreviewSelections.lessonPreviewSelections).build())

  /**
   * Same shape as drabeRexFields, but the quiz lesson is read through quizLessonSelections.
   */
  @JvmField
  val quizPreviewFields: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
  ).build(), CompiledField.Builder(
      name = "lesson",
      type = CompiledNotNullType(LessonPreview.type)
  ).selections(quizLessonSelections).build(), CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
  ).build())

  /**
   * The same LessonPreview fragment again, here for the nullable lessonV2 of a video preview.
   */
  @JvmField
  val videoLessonSelections: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
  ).build(), CompiledFragment.Builder("LessonPreview", listOf("LessonPreview"))
      .selections(LessonPreviewSelections.lessonPreviewSelections).build())

  /**
   * Only src is selected for a video thumbnail; the arguments are supplied on the thumbnailImage
   * field in videoPreviewFields.
   */
  @JvmField
  val thumbnailSrcSelections: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "src",
      type = CompiledNotNullType(GraphQLString.type)
  ).build())

  /**
   * VideoPreview fields selections definition.
   *
   */
  @JvmField
  val videoPreviewFields: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
  ).build(), CompiledField.Builder(
      name = "lessonV2",
      type = LessonPreview.type
  ).selections(videoLessonSelections).build(), CompiledField.Builder(
      name = "thumbnailImage",
      type = CompiledNotNullType(OptimizedImage.type)
  ).arguments(listOf(
      CompiledArgument.Builder(VideoPreview.thumbnailImageFirstArgument).build(),
      CompiledArgument.Builder(VideoPreview.thumbnailImageSecondArgument).build()))
      .selections(thumbnailSrcSelections).build(), CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
  ).build())

  /**
   * ContentBookmarkContentPreview fields selections definition.
   *
   */
  @JvmField
  val bookmarkPreviewSelections: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
  ).build(), CompiledFragment.Builder("DrabeRexPreview", listOf("DrabeRexPreview"))
      .selections(drabeRexFields).build(),
      CompiledFragment.Builder("QuestionPreview", listOf("QuestionPreview"))
          .selections(questionPreviewFields).build(),
      CompiledFragment.Builder("QuizPreview", listOf("QuizPreview"))
          .selections(quizPreviewFields).build(),
      CompiledFragment.Builder("VideoPreview", listOf("VideoPreview"))
          .selections(videoPreviewFields).build())
}
