/*
 * Holds a lesson's id, its completion flag, optional progress, and its course and term as read
 * from a GraphQL fragment. Equality is by value, so two reads of the same data compare equal.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

/**
 * This translates to:
 * <p>
 *   Fragment LessonForQuiz {
 *   id
 *   completed
 *   progress {
 *   __typename
 *   ... LessonProgress
 *   }
 *   course {
 *   id
 *   englishName
 *   }
 *   term {
 *   id
 *   }
 *   }
 *   </p>
 */
class LessonForQuiz(
  val lessonId: String,
  val completed: Boolean,
  val progress: Progress?,
  val course: Course,
  val term: Term
) : Fragment.Data {
  /**
   * Compares every field, including the nested Progress, Course and Term, each of which defines
   * its own field-wise equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LessonForQuiz) return false
    return lessonId == other.lessonId && completed == other.completed && progress == other.progress && course ==
        other.course && term == other.term
  }

  /**
   * Combines the field hashes with the multiplier 31 in declaration order. A null progress
   * contributes 0, because Kotlin's hashCode on a null reference returns 0.
   */
  override fun hashCode(): Int {
    var result = lessonId.hashCode()
    result = 31 * result + completed.hashCode()
    result = 31 * result + progress.hashCode()
    result = 31 * result + course.hashCode()
    result = 31 * result + term.hashCode()
    return result
  }

  /**
   * Prints lessonId under its GraphQL name, id.
   */
  override fun toString(): String = "LessonForQuiz(id=$lessonId, completed=$completed, progress=$progress, course=$course," +
      " term=$term)"

  /**
   * Keeps the __typename of the progress object alongside the LessonProgress fragment data parsed
   * from that same object.
   */
  class Progress(
    val typename: String,
    val lessonProgress: LessonProgress
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Progress) return false
      return typename == other.typename && lessonProgress == other.lessonProgress
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + lessonProgress.hashCode()
      return result
    }

    override fun toString(): String = "Progress(__typename=$typename, lessonProgress=$lessonProgress)"
  }

  /**
   * Holds a course id and English name; courseId is printed as id.
   */
  class Course(
    val courseId: String,
    val englishName: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Course) return false
      return courseId == other.courseId && englishName == other.englishName
    }

    override fun hashCode(): Int {
      var result = courseId.hashCode()
      result = 31 * result + englishName.hashCode()
      return result
    }

    override fun toString(): String = "Course(id=$courseId, englishName=$englishName)"
  }

  /**
   * Holds a single field, so its hash is simply the hash of termId.
   */
  class Term(
    val termId: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Term) return false
      return termId == other.termId
    }

    override fun hashCode(): Int {
      return termId.hashCode()
    }

    override fun toString(): String = "Term(id=$termId)"
  }
}
