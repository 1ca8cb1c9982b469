/*
 * Holds the data for one lesson as a GraphQL fragment result, using immutable data classes nested
 * to mirror the response's shape. Each wrapper pairs a __typename with the object that carries the
 * fields. Course leads through OnCourse to a nullable subscription status and a grade, while
 * chapter and term follow the same wrapper pattern.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.SubscriptionStatus

data class Lesson(
  val id: String,
  val name: String,
  val completed: Boolean,
  val free: Boolean,
  val progress: Progress?,
  val course: Course,
  val chapter: Chapter,
  val contents: List<Content>,
  val term: Term
) : Fragment.Data {
  data class Progress(
    val __typename: String,
    val lessonProgress: LessonProgress
  )

  data class OnCourse(
    val id: String,
    val name: String,
    val englishName: String,
    val userSubscription: UserSubscription?,
    val grade: Grade
  )

  data class Course(
    val __typename: String,
    val onCourse: OnCourse
  )

  data class OnChapter(
    val id: String,
    val name: String
  )

  data class Chapter(
    val __typename: String,
    val onChapter: OnChapter
  )

  /**
   * All three parts are nullable, so one entry may hold any mix of them, and readers must
   * null-check each before use.
   */
  data class Content(
    val __typename: String,
    val video: Video?,
    val shortQuiz: ShortQuiz?,
    val drabeRex: DrabeRex?
  )

  data class Term(
    val __typename: String,
    val partTerm: PartTerm
  )

  data class Grade(
    val name: String,
    val englishName: String
  )

  data class UserSubscription(
    val __typename: String,
    val onUserSubscription: OnUserSubscription
  )

  data class OnUserSubscription(
    val status: SubscriptionStatus
  )
}
