/*
 * Carries one practice center question: its answers, text, bookmarks, explanation and an optional
 * passing record, all built by PracticeCenterQuestionImpl_ResponseAdapter in this package.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.ComplexTextAnswerKindEnum
import com.prinelix.android.graphQL.type.QuestionType

data class PracticeCenterQuestion(
  val id: String,
  val answers: List<Answer>,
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
  val questionPassing: QuestionPassing?,
  val difficulty: Int,
  val practiceCenterId: String?,
  val usedInPastExam: Boolean,
) : Fragment.Data {
  /**
   * __typename is always set; each On… branch is filled only when the adapter's check for its type
   * name passes.
   */
  data class Answer(
    val __typename: String,
    val onTextAnswer: OnTextAnswer?,
    val onComplexTextAnswer: OnComplexTextAnswer?,
  )

  data class OnTextAnswer(
    val id: String,
    val text: String,
  )

  data class OnComplexTextAnswer(
    val id: String,
    val kind: ComplexTextAnswerKindEnum,
    val number: Int?,
    val complexText: String,
  )

  data class Bookmarks(
    val nodes: List<Node>,
  )

  data class Node(
    val __typename: String,
    val contentBookmark: ContentBookmark,
  )

  data class Explanation(
    val __typename: String,
    val questionExplanation: QuestionExplanation,
  )

  data class QuestionPassing(
    val __typename: String,
    val onPracticeCenterQuestionPassing: OnPracticeCenterQuestionPassing?,
  )

  data class OnPracticeCenterQuestionPassing(
    val question: Question,
    val mistakeFixed: Boolean,
  )

  data class Question(
    val __typename: String,
    val questionPassingQuestion: QuestionPassingQuestion,
  )
}
