/*
 * Assembles the selection tree for one content answer: id, kind, text, a canUpdateValue flag, the
 * author, an optional image, an optional explained video and optional feedback. The author goes
 * through an inline User fragment that reuses ContentAnswerAuthorSelections.author, so these
 * author fields match the ones selected in other places. Smaller lists for images, lesson ids,
 * courses, videos and feedback are declared first and then composed into answer. answer must come
 * last because object properties initialize in declaration order.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.prinelix.android.graphQL.type.ContentAnswer
import com.prinelix.android.graphQL.type.ContentAnswerFeedback
import com.prinelix.android.graphQL.type.ContentAnswerKindType
import com.prinelix.android.graphQL.type.Course
import com.prinelix.android.graphQL.type.FeedbackReasonEnum
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Lesson
import com.prinelix.android.graphQL.type.OptimizedImage
import com.prinelix.android.graphQL.type.User
import com.prinelix.android.graphQL.type.Video

object ContentAnswerSelections {
  /**
   * User fields for answer author.
   *
   */
  @JvmField
  val userSelections: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
  ).build(), CompiledFragment.Builder(
	  typeCondition = "User",
	  possibleTypes = listOf("User")
  ).selections(ContentAnswerAuthorSelections.author).build())

  /**
   * Selects only src, for the first optimizedImage entry in answer.
   */
  @JvmField
  val imageSrcSelections: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "src",
      type = CompiledNotNullType(GraphQLString.type)
  ).build())

  /**
   * Holds the same single src field as imageSrcSelections. It is attached to the second
   * optimizedImage entry in answer, which passes the same two arguments.
   */
  @JvmField
  val imageSelections: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "src",
      type = CompiledNotNullType(GraphQLString.type)
  ).build())

  /**
   * Only the lesson id is fetched for the lessonV2 of an explained video.
   */
  @JvmField
  val lessonIdSelections: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
  ).build())

  /**
   * Course reference for an explained video: a non-null id and a non-null englishName.
   */
  @JvmField
  val courseSelections: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
  ).build(), CompiledField.Builder(
      name = "englishName",
      type = CompiledNotNullType(GraphQLString.type)
  ).build())

  /**
   * lessonV2 is nullable while course is non-null, so a present video may lack a lesson but always
   * has a course. The explainedVideo field that uses this list is itself nullable in answer.
   */
  @JvmField
  val explainedVideoSelections: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
  ).build(), CompiledField.Builder(
      name = "lessonV2",
      type = Lesson.type
  ).selections(lessonIdSelections).build(), CompiledField.Builder(
      name = "course",
      type = CompiledNotNullType(Course.type)
  ).selections(courseSelections).build())

  /**
   * ContentAnswerFeedback fields selections helper.
   *
   */
  @JvmField
  val feedbackSelections: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
  ).build(), CompiledField.Builder(
      name = "reasons",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(FeedbackReasonEnum.type)))
  ).build())

  /**
   * The optimizedImage arguments are built from definitions on ContentAnswer, not from literals
   * here. feedback is nullable, but when present its reasons list and each reason are non-null, so
   * feedback without reasons arrives as an empty list.
   */
  @JvmField
  val answer: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
  ).build(), CompiledField.Builder(
      name = "author",
      type = CompiledNotNullType(User.type)
  ).selections(userSelections).build(), CompiledField.Builder(name = "optimizedImage",
      type = OptimizedImage.type).arguments(listOf(
      CompiledArgument.Builder(ContentAnswer.optimizedImageFirstArgument).build(),
      CompiledArgument.Builder(ContentAnswer.optimizedImageSecondArgument).build()))
      .selections(imageSrcSelections).build(), CompiledField.Builder(name = "optimizedImage",
      type = OptimizedImage.type).arguments(listOf(
      CompiledArgument.Builder(ContentAnswer.optimizedImageFirstArgument).build(),
      CompiledArgument.Builder(ContentAnswer.optimizedImageSecondArgument).build()))
      .selections(imageSelections).build(), CompiledField.Builder(
      name = "kind",
      type = CompiledNotNullType(ContentAnswerKindType.type)
  ).build(), CompiledField.Builder(
      name = "text",
      type = CompiledNotNullType(GraphQLString.type)
  ).build(), CompiledField.Builder(
      name = "canUpdateValue",
      type = CompiledNotNullType(GraphQLBoolean.type)
  ).build(), CompiledField.Builder(
      name = "explainedVideo",
      type = Video.type
  ).selections(explainedVideoSelections).build(),
      CompiledField.Builder(
      name = "feedback",
      type = ContentAnswerFeedback.type
  ).selections(feedbackSelections).build())
}
