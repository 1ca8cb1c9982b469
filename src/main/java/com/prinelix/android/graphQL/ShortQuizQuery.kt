/*
 * Describes a GraphQL query that fetches one quiz by id through course.lessonScope, optionally
 * narrowed by a fastTrackId. The reply carries the quiz summary fragment, whether feedback can be
 * created, and the current passing if one exists. Unlike a data class, it defines equals, hashCode
 * and toString by hand over its three variables, so identical requests compare equal. The flow is
 * variables to JSON through serializeVariables, the text from document(), and the reply parsed by
 * adapter() into Data, then Course, LessonScope and Quiz.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.ShortQuizQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.prinelix.android.graphQL.adapter.ShortQuizQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.QuizPassing
import com.prinelix.android.graphQL.fragment.ShortQuiz

/**
 * Quiz info
 */
class ShortQuizQuery(
  val dpr: Int,
  val fastTrackId: Optional<String?>,
  val quizId: String,
) : Query<ShortQuizQuery.Data> {
  /**
   * The same constant is returned for every instance, independent of the variables.
   */
  override fun id(): String = "82b1dc86ce96141269f043a047dc93a73abd5afdab5a7297257af7398321a85a"

  /**
   * fastTrackId is declared as ID without "!", so it may be left out or sent as null. Every
   * thumbnail uses the caller's dpr at fixed widths. The aliases thumbnailImage and
   * thumbnailImageLarge request the same field twice at _128 and _1080.
   */
  override fun document(): String =
      """
        |query ShortQuiz(${'$'}quizId: ID!, ${'$'}fastTrackId: ID, ${'$'}dpr: Int!) { course { lessonScope { quiz(fastTrackId: ${'$'}fastTrackId, id: ${'$'}quizId) { __typename ...ShortQuiz canCreateFeedback passing { __typename ...QuizPassing } } } } }  fragment LessonProgress on LessonProgress { id status score }  fragment LessonForQuiz on Lesson { id completed progress { __typename ...LessonProgress } course { id englishName } term { id } }  fragment QuizLinkedContentV2 on QuizLinkedContentV2 { __typename ... on Video { lessonV2 { __typename ...LessonForQuiz } } ... on Lesson { __typename ...LessonForQuiz } ... on PracticeCenter { lesson { __typename ...LessonForQuiz } } }  fragment QuizProgress on QuizProgress { status finished score correctAnswers duration }  fragment ChapterPreview on ChapterPreview { id name }  fragment CoursePreview on CoursePreview { englishName id name }  fragment LessonPreview on LessonPreview { chapter { __typename ...ChapterPreview } course { __typename ...CoursePreview } free id name }  fragment ContentBookmarkContentPreview on ContentBookmarkContentPreview { __typename ... on DrabeRexPreview { id lesson { __typename ...LessonPreview } name } ... on QuestionPreview { id name } ... on QuizPreview { id lesson { __typename ...LessonPreview } name } ... on VideoPreview { id lessonV2 { __typename ...LessonPreview } thumbnailImage(width: _128, dpr: ${'$'}dpr) { src } name } }  fragment ContentBookmarkUnlinkedContentPreview on ContentBookmarkUnlinkedContentPreview { __typename ... on UnlinkedDrabeRexPreview { id name } ... on UnlinkedQuizPreview { id name } ... on UnlinkedQuestionPreview { id name } ... on UnlinkedVideoPreview { id name thumbnailImage(width: _128, dpr: ${'$'}dpr) { src } } }  fragment ContentBookmark on ContentBookmark { canUpdate content { __typename ...ContentBookmarkContentPreview } linkedContent { __typename ... on QuizPreview { id lesson { __typename ...LessonPreview } name } } unlinkedContent { __typename ...ContentBookmarkUnlinkedContentPreview } id isContentAvailable isContentUpdated text videoStartSeconds }  fragment ShortQuiz on Quiz { __typename id name questionsCount timeLimit timer userReaction linkedContentV2 { __typename ...QuizLinkedContentV2 } progress { __typename ...QuizProgress } thumbnailImage: thumbnailImage(width: _128, dpr: ${'$'}dpr) { src } thumbnailImageLarge: thumbnailImage(width: _1080, dpr: ${'$'}dpr) { src } bookmarks { nodes { __typename ...ContentBookmark } } bookmarksCount canNewBookmark }  fragment QuizPassing on QuizPassing { duration finished grade id questionsCount score timeLimit secondsLeft streak bestStreak fixedMistakesCount status timer }
        """.trimMargin()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = ShortQuizQuerySelections.__root)
  .build()


  override fun name(): String = "ShortQuiz"

  /**
   * quizId and dpr are always written because they are required.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("quizId")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, quizId)
    // An Absent fastTrackId leaves the key out of the variables object entirely, while
    // Present(null) reaches the next lines and writes an explicit JSON null.
    if (fastTrackId is com.apollographql.apollo.api.Optional.Present) {
      writer.name("fastTrackId")
      // present() wraps the nullable adapter so it unwraps Optional.Present and writes the held
      // string or null.
      com.apollographql.apollo.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, fastTrackId)
    }
    writer.name("dpr")
    com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  override fun adapter(): ObjectAdapter<Data> = ShortQuizQuery_ResponseAdapter.Data.obj()

  /**
   * fastTrackId is compared as an Optional, so an Absent value and Present(null) make two queries
   * unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShortQuizQuery) return false
    return quizId == other.quizId && fastTrackId == other.fastTrackId && dpr == other.dpr
  }

  /**
   * Mixes quizId, fastTrackId and dpr with multiplier 31, matching the fields used by equals. For
   * example, hashes 1 and 2 with dpr 3 give 1, then 31*1+2=33, then 31*33+3=1026.
   */
  override fun hashCode(): Int {
    var result = quizId.hashCode()
    result = 31 * result + fastTrackId.hashCode()
    return 31 * result + dpr.hashCode()
  }

  /**
   * Lists the variables in the same order used by equals and hashCode.
   */
  override fun toString(): String =
      "ShortQuizQuery(quizId=$quizId, fastTrackId=$fastTrackId, dpr=$dpr)"

  data class Data(
    val course: Course,
  ) : Query.Data

  data class Course(
    val lessonScope: LessonScope,
  )

  data class LessonScope(
    val quiz: Quiz,
  )

  /**
   * passing is null when the response carries no passing object, while canCreateFeedback is always
   * present.
   */
  data class Quiz(
    val __typename: kotlin.String,
    val canCreateFeedback: kotlin.Boolean,
    val passing: Passing?,
    val shortQuiz: ShortQuiz,
  )

  /**
   * Holds the passing's __typename beside its QuizPassing fragment fields.
   */
  data class Passing(
    val __typename: kotlin.String,
    val quizPassing: QuizPassing,
  )

  companion object
}
