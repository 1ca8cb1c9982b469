/*
 * Defines the GraphQL query that loads a single quiz question inside the course's lesson and quiz
 * scopes. serializeVariables() sends three variables: the question id, the width for a picture
 * explanation's image, and dpr, which is applied to every image in the reply. document() carries
 * the operation together with every fragment that QuizQuestion reaches. adapter() parses the reply
 * through the Data, Course, LessonScope, QuizScope and Question chain, where Question keeps the
 * typename beside the QuizQuestion fragment.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.LessonQuizQuestionQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.LessonQuizQuestionQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.QuizQuestion
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

class LessonQuizQuestionQuery(
  val questionId: String,
  val questionExplanationImageWidth: OptimizedImageSize,
  val dpr: Int,
) : Query<LessonQuizQuestionQuery.Data> {
  /**
   * The false argument leaves the object adapter unbuffered; it yields a Data whose nested fields
   * are all non-null, matching the selection set.
   */
  override fun adapter(): ObjectAdapter<Data> = LessonQuizQuestionQuery_ResponseAdapter.Data.obj(false)
  /**
   * Writes name/value pairs in the order questionId, questionExplanationImageWidth, dpr, and
   * relies on the writer already being inside a JSON object. The width goes through the enum's
   * response adapter rather than a scalar adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("questionId")
    StringAdapter.toJson(writer, customScalarAdapters, questionId)
    writer.name("questionExplanationImageWidth")
    OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, questionExplanationImageWidth)
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  /**
   * Fixed identifier that Apollo can send in place of the full text; it is paired with the text
   * returned by document(), so the two belong together.
   */
  override fun id(): String =
    "d3b76db40d436e24e22fcb6db07bb6c2b4f4c353903c63958b41cc5767d41b66"

  /**
   * questionExplanationImageWidth is used only by the PictureExplanation image. dpr also feeds the
   * thumbnails of bookmarked videos, whose width is fixed at _128 whatever width is passed.
   */
  override fun document(): String =
    "query LessonQuizQuestion(\$questionId: ID!, \$questionExplanationImageWidth: OptimizedImageSize!, \$dpr: Int!) { course { lessonScope { quizScope { question(id: \$questionId) { __typename ...QuizQuestion } } } } }  fragment ChapterPreview on ChapterPreview { id name }  fragment CoursePreview on CoursePreview { englishName id name }  fragment LessonPreview on LessonPreview { chapter { __typename ...ChapterPreview } course { __typename ...CoursePreview } free id name }  fragment ContentBookmarkContentPreview on ContentBookmarkContentPreview { __typename ... on DrabeRexPreview { id lesson { __typename ...LessonPreview } name } ... on QuestionPreview { id name } ... on QuizPreview { id lesson { __typename ...LessonPreview } name } ... on VideoPreview { id lessonV2 { __typename ...LessonPreview } thumbnailImage(width: _128, dpr: \$dpr) { src } name } }  fragment ContentBookmarkUnlinkedContentPreview on ContentBookmarkUnlinkedContentPreview { __typename ... on UnlinkedDrabeRexPreview { id name } ... on UnlinkedQuizPreview { id name } ... on UnlinkedQuestionPreview { id name } ... on UnlinkedVideoPreview { id name thumbnailImage(width: _128, dpr: \$dpr) { src } } }  fragment ContentBookmark on ContentBookmark { canUpdate content { __typename ...ContentBookmarkContentPreview } linkedContent { __typename ... on QuizPreview { id lesson { __typename ...LessonPreview } name } } unlinkedContent { __typename ...ContentBookmarkUnlinkedContentPreview } id isContentAvailable isContentUpdated text videoStartSeconds }  fragment StreamManifestInterface on StreamManifestInterface { dash dashHevc }  fragment QuestionExplanation on QuestionExplanation { __typename ... on VideoExplanation { id name streamManifest { __typename ...StreamManifestInterface } duration licenseStorageKey } ... on PictureExplanation { image(width: \$questionExplanationImageWidth, dpr: \$dpr) { src } } }  fragment QuizQuestion on Question { id answers { __typename ... on TextAnswer { text } } kind text canNewContentQuestionValue canCreateContentQuestionValue bookmarks { nodes { __typename ...ContentBookmark } } bookmarksCount canNewBookmark explanation { __typename ...QuestionExplanation } optionalText core usedInPastExam }"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = LessonQuizQuestionQuerySelections.courseSelections)
  .build()


  override fun name(): String = "LessonQuizQuestion"

  /**
   * Compares the same three variables that hashCode combines, so equal queries always hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is LessonQuizQuestionQuery) {
      return false
    }
    if (questionId != other.questionId) {
      return false
    }
    if (questionExplanationImageWidth != other.questionExplanationImageWidth) {
      return false
    }
    if (dpr != other.dpr) {
      return false
    }
    return true
  }

  /**
   * Combines the three field hashes with multiplier 31 as 31 * (31 * h1 + h2) + h3. For example,
   * with h1 = 1, h2 = 2 and dpr = 3 the result is 31 * 33 + 3 = 1026.
   */
  override fun hashCode(): Int {
    var __result = questionId.hashCode()
    __result = 31 * __result + questionExplanationImageWidth.hashCode()
    __result = 31 * __result + dpr.hashCode()
    return __result
  }

  override fun toString(): String = "LessonQuizQuestionQuery(questionId=$questionId, questionExplanationImageWidth=$questionExplanationImageWidth, dpr=$dpr)"

  data class Data(
    val course: Course,
  ): Query.Data

  data class Course(
    val lessonScope: LessonScope,
  )

  data class LessonScope(
    val quizScope: QuizScope,
  )

  data class QuizScope(
    val question: Question,
  )

  /**
   * quizQuestion holds the fields the QuizQuestion fragment selects on this same question object,
   * and __typename is kept beside it.
   */
  data class Question(
    val __typename: String,
    val quizQuestion: QuizQuestion,
  )

  companion object {
  }
}
