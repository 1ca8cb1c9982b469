/*
 * Carries one parsed question preview: an id, a core flag, a difficulty, and an optional passing
 * record and video, all built by the response adapter in this package.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus

data class PracticeCenterQuestionPreview(
  val id: String,
  val core: Boolean,
  val difficulty: Int,
  val questionPassing: QuestionPassing?,
  val video: Video?,
) : Fragment.Data {
  /**
   * __typename is always set; each On… branch is filled only when the adapter's check for its type
   * name passes, so either, both or neither may be present.
   */
  data class QuestionPassing(
    val __typename: String,
    val onPracticeCenterQuestionPassing: OnPracticeCenterQuestionPassing?,
    val onCoreChallengeQuestionPassing: OnCoreChallengeQuestionPassing?,
  )

  data class OnPracticeCenterQuestionPassing(
    val question: Question,
    val mistakeFixed: Boolean,
  )

  data class Question(
    val status: QuizPassingQuestionStatus?,
  )

  data class OnCoreChallengeQuestionPassing(
    val question: Question1,
    val mistakeFixed: Boolean,
  )

  data class Question1(
    val status: QuizPassingQuestionStatus?,
  )

  data class Video(
    val name: String,
  )
}
