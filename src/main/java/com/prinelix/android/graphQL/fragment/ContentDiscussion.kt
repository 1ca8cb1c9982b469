/*
 * Holds the parsed data of a content discussion fragment as immutable objects, with nested classes
 * for the course, the content preview, the linked content and the automated question. Every class
 * defines equals, hashCode and toString by hand over its properties, so two instances compare
 * equal only when each property, nested objects included, compares equal. Each hashCode folds in
 * the same properties that equals compares. It multiplies the running result by 31 before adding
 * the next hash and uses 0 for a null property, which keeps equal objects on equal hashes.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.ContentDiscussionStatusEnum
import java.time.LocalDateTime

/**
 * Fragment.Data makes this the result type of a fragment. teacherAutomatedQuestion and
 * linkedContent are the only properties that may be null.
 */
class ContentDiscussion(
  val id: String,
  val lastQuestionAt: LocalDateTime,
  val status: ContentDiscussionStatusEnum,
  val text: String,
  val hasOnlyTeacherAutomatedQuestion: Boolean,
  val teacherAutomatedQuestion: TeacherAutomatedQuestion?,
  val contentV2: ContentV2,
  val course: Course,
  val linkedContent: LinkedContent?
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    // The identity check returns early without comparing any property.
    if (this === other) return true

    if (other !is ContentDiscussion) return false

    if (id != other.id) return false

    if (lastQuestionAt != other.lastQuestionAt) return false

    if (status != other.status) return false

    if (text != other.text) return false

    if (hasOnlyTeacherAutomatedQuestion != other.hasOnlyTeacherAutomatedQuestion) return false

    if (teacherAutomatedQuestion != other.teacherAutomatedQuestion) return false

    if (contentV2 != other.contentV2) return false

    if (course != other.course) return false

    if (linkedContent != other.linkedContent) return false

    return true
  }

  override fun hashCode(): Int {
    // A two-step example of the fold: property hashes 1 and 2 give 31 * 1 + 2 = 33. Larger values
    // wrap around in Int arithmetic, which hashing tolerates.
    var result = id.hashCode()
    result = 31 * result + lastQuestionAt.hashCode()
    result = 31 * result + status.hashCode()
    result = 31 * result + text.hashCode()
    result = 31 * result + hasOnlyTeacherAutomatedQuestion.hashCode()
    // A null question contributes 0 after the multiply, so nullable properties never throw here.
    result = 31 * result + (teacherAutomatedQuestion?.hashCode() ?: 0)
    result = 31 * result + contentV2.hashCode()
    result = 31 * result + course.hashCode()
    result = 31 * result + (linkedContent?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "ContentDiscussion(id=${id}, lastQuestionAt=${lastQuestionAt}, status=${status}, text=${text}, hasOnlyTeacherAutomatedQuestion=${hasOnlyTeacherAutomatedQuestion}, teacherAutomatedQuestion=${teacherAutomatedQuestion}, contentV2=${contentV2}, course=${course}, linkedContent=${linkedContent})"

  /**
   * __typename names the concrete type, and the two nullable parts carry type-specific fields.
   * Equality counts both parts together with the type name.
   */
  class ContentV2(
    val __typename: String,
    val onVideoPreview: OnVideoPreview?,
    val onQuestionPreview: OnQuestionPreview?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is ContentV2) return false

      if (__typename != other.__typename) return false

      if (onVideoPreview != other.onVideoPreview) return false

      if (onQuestionPreview != other.onQuestionPreview) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onVideoPreview?.hashCode() ?: 0)
      result = 31 * result + (onQuestionPreview?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "ContentV2(__typename=${__typename}, onVideoPreview=${onVideoPreview}, onQuestionPreview=${onQuestionPreview})"
  }

  /**
   * Pairs a type name with the separately defined LinkedContent fragment, which has to be named by
   * its full package path because this nested class shadows it.
   */
  class LinkedContent(
    val typename: String,
    val linkedContent: com.prinelix.android.graphQL.fragment.LinkedContent
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is LinkedContent) return false

      if (typename != other.typename) return false

      if (linkedContent != other.linkedContent) return false

      return true
    }

    /**
     * The two-property fold is written as one expression and gives the same result as the
     * var-based form above.
     */
    override fun hashCode(): Int = 31 * typename.hashCode() + linkedContent.hashCode()

    override fun toString(): String =
        "LinkedContent(__typename=${typename}, linkedContent=${linkedContent})"
  }

  class OnQuestionPreview(
    val id: String,
    val name: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is OnQuestionPreview) return false

      if (id != other.id) return false

      if (name != other.name) return false

      return true
    }

    override fun hashCode(): Int = 31 * id.hashCode() + name.hashCode()

    override fun toString(): String = "OnQuestionPreview(id=${id}, name=${name})"
  }

  class OnVideoPreview(
    val id: String,
    val name: String,
    val lessonV2: LessonV2?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is OnVideoPreview) return false

      if (id != other.id) return false

      if (name != other.name) return false

      if (lessonV2 != other.lessonV2) return false

      return true
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + name.hashCode()
      // Hashing lessonV2 by its id gives the same value as LessonV2.hashCode, which is also the
      // hash of its id. This keeps hashCode consistent with equals comparing lessonV2 as a whole
      // only while LessonV2 equality rests on id alone.
      result = 31 * result + (lessonV2?.id?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "OnVideoPreview(id=$id, name=$name, lessonV2=$lessonV2)"
  }

  class TeacherAutomatedQuestion(
    val text: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is TeacherAutomatedQuestion) return false

      if (text != other.text) return false

      return true
    }

    override fun hashCode(): Int = text.hashCode()

    override fun toString(): String = "TeacherAutomatedQuestion(text=$text)"
  }

  /**
   * Wraps the ShortCourse fragment data together with its type name.
   */
  class Course(
    val typename: String,
    val shortCourse: ShortCourse
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Course) return false

      if (typename != other.typename) return false

      if (shortCourse != other.shortCourse) return false

      return true
    }

    override fun hashCode(): Int = 31 * typename.hashCode() + shortCourse.hashCode()

    override fun toString(): String =
        "Course(__typename=${typename}, shortCourse=${shortCourse})"
  }

  /**
   * Identified by id alone, for both equality and hashing, which the hashCode of OnVideoPreview
   * depends on.
   */
  class LessonV2(
    val id: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is LessonV2) return false

      if (id != other.id) return false

      return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "LessonV2(id=$id)"
  }
}
