/*
 * Holds one content answer as read from a GraphQL response: its author, optional preview and
 * full-screen images, kind, text, an update flag, an optional explanation video and optional
 * feedback. Each nested class mirrors one sub-object of the response. Every class defines value
 * equality field by field. Hash codes are built from the same fields, so equal instances always
 * hash alike and can be used as set members or map keys.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.ContentAnswerKindType
import com.prinelix.android.graphQL.type.FeedbackReasonEnum

class ContentAnswer(
  val contentId: String,
  val author: Author,
  val image64: Image64?,
  val fullScreenImage: FullScreenImage?,
  val kind: ContentAnswerKindType,
  val text: String,
  val canUpdateValue: Boolean,
  /**
   * Видео-объяснение
   */
  val explainedVideo: ExplainedVideo?,
  val feedback: Feedback?,
) : Fragment.Data {
  /**
   * Compares all nine fields, each nested one through its own equals. Two answers are therefore
   * equal only when every sub-object matches by value, not by identity.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ContentAnswer) return false
    return contentId == other.contentId &&
        author == other.author &&
        image64 == other.image64 &&
        fullScreenImage == other.fullScreenImage &&
        kind == other.kind &&
        text == other.text &&
        canUpdateValue == other.canUpdateValue &&
        explainedVideo == other.explainedVideo &&
        feedback == other.feedback
  }

  /**
   * Folds the fields together with the usual multiply-by-31 step, and a null optional adds 0. For
   * example, with no image64 that step gives 31 * result + 0. Hashing image64?.src directly yields
   * the same number as Image64.hashCode, so the result stays consistent with equals.
   */
  override fun hashCode(): Int {
    var result = contentId.hashCode()
    result = 31 * result + author.hashCode()
    result = 31 * result + (image64?.src?.hashCode() ?: 0)
    result = 31 * result + (fullScreenImage?.src?.hashCode() ?: 0)
    result = 31 * result + kind.hashCode()
    result = 31 * result + text.hashCode()
    // On the JVM, Boolean hashes to 1231 for true and 1237 for false.
    result = 31 * result + canUpdateValue.hashCode()
    result = 31 * result + (explainedVideo?.hashCode() ?: 0)
    result = 31 * result + (feedback?.hashCode() ?: 0)
    return result
  }

  /**
   * Prints contentId under the label id, and nested values appear through their own toString.
   */
  override fun toString(): String =
    "ContentAnswer(id=$contentId, author=$author, image64=$image64," +
        " fullScreenImage=$fullScreenImage, kind=$kind, text=$text," +
        " canUpdateValue=$canUpdateValue, explainedVideo=$explainedVideo," +
        " feedback=$feedback)"

  /**
   * Pairs the GraphQL __typename with the ContentAnswerAuthor fragment data of the same author
   * object, and both must match for equality.
   */
  class Author(
    val __typename: String,
    val contentAnswerAuthor: ContentAnswerAuthor,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Author) return false
      return __typename == other.__typename && contentAnswerAuthor == other.contentAnswerAuthor
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + contentAnswerAuthor.hashCode()
      return result
    }

    override fun toString(): String =
        "Author(__typename=$__typename, contentAnswerAuthor=$contentAnswerAuthor)"
  }

  class Image64(
    val src: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Image64) return false
      return src == other.src
    }

    override fun hashCode(): Int = src.hashCode()

    override fun toString(): String = "Image64(src=$src)"
  }

  class FullScreenImage(
    val src: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FullScreenImage) return false
      return src == other.src
    }

    override fun hashCode(): Int = src.hashCode()

    override fun toString(): String = "FullScreenImage(src=$src)"
  }

  /**
   * Видео-объяснение
   */
  class ExplainedVideo(
    val id: String,
    val lessonV2: LessonV2?,
    val course: Course,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ExplainedVideo) return false
      return id == other.id &&
          lessonV2 == other.lessonV2 &&
          course == other.course
    }

    /**
     * lessonV2?.id hashes to the same value as LessonV2.hashCode, and a missing lesson contributes
     * 0, which keeps the result in line with equals.
     */
    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + (lessonV2?.id?.hashCode() ?: 0)
      result = 31 * result + course.hashCode()
      return result
    }

    override fun toString(): String =
        "ExplainedVideo(id=$id, lessonV2=$lessonV2, course=$course)"
  }

  class LessonV2(
    val id: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LessonV2) return false
      return id == other.id
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "LessonV2(id=$id)"
  }

  class Course(
    val id: String,
    val englishName: String,
  ) {
    /**
     * A course is equal to another only when both id and englishName match.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Course) return false
      return id == other.id &&
          englishName == other.englishName
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + englishName.hashCode()
      return result
    }

    override fun toString(): String = "Course(id=$id, englishName=$englishName)"
  }

  class Feedback(
    val id: String,
    val reasons: List<FeedbackReasonEnum>,
  ) {
    /**
     * reasons are compared as lists, so the same elements must appear in the same order: [a, b] is
     * not equal to [b, a]. Each element's own equals decides element matches.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Feedback) return false
      return id == other.id && reasons == other.reasons
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + reasons.hashCode()
      return result
    }

    override fun toString(): String = "Feedback(id=$id, reasons=$reasons)"
  }
}
