/*
 * Holds a quiz question fragment: its answers, type, text, permission flags, bookmarks with a
 * count, optional explanation and extra text, and core and past-exam flags.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.QuestionType

data class QuizQuestion(
  val id: String,
  val answers: ArrayList<Answer>,
  val kind: QuestionType,
  val text: String,
  val canNewContentQuestionValue: Boolean,
  val canCreateContentQuestionValue: Boolean,
  val bookmarks: Bookmarks,
  val bookmarksCount: Int,
  val canNewBookmark: Boolean,
  val explanation: Explanation?,
  val optionalText: String?,
  val core: Boolean,
  val usedInPastExam: Boolean
) : Fragment.Data {
  /**
   * onTextAnswer is nullable, so code reading answer text must handle an answer that lacks it.
   */
  data class Answer(
    val __typename: String,
    val onTextAnswer: OnTextAnswer?
  )

  data class OnTextAnswer(
    val text: String
  )

  data class Bookmarks(
    val nodes: ArrayList<Node>
  )

  data class Node(
    val __typename: String,
    val contentBookmark: ContentBookmark
  )

  data class Explanation(
    val __typename: String,
    val questionExplanation: QuestionExplanation
  )
}
