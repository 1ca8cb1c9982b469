/*
 * Holds one question of a quiz attempt: its prompt, kind and status, the underlying question with
 * its explanation and bookmarks, and the answer options. Each answer carries a typename plus two
 * nullable shapes, plain text and complex text, to be read according to which one is present.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.AiResponseUserFeedbackReactionEnum
import com.prinelix.android.graphQL.type.ComplexTextAnswerKindEnum
import com.prinelix.android.graphQL.type.QuestionType
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus

data class CoreChallengeQuestionPassingQuestion(
  val id: String,
  val text: String,
  val kind: QuestionType,
  val question: Question?,
  val answers: List<Answer>,
  val status: QuizPassingQuestionStatus?
) : Fragment.Data {
  /**
   * The explanation may be null, but bookmarks is always present, though its node list may be
   * empty.
   */
  data class Question(
    val id: String,
    val difficulty: Int,
    val core: Boolean,
    val explanation: Explanation?,
    val optionalText: String?,
    val contentQuestionsCount: Int,
    val canCreateContentQuestionValue: Boolean,
    val canNewContentQuestionValue: Boolean,
    val bookmarks: Bookmarks,
    val bookmarksCount: Int,
    val canNewBookmark: Boolean
  )

  data class Explanation(
    val __typename: String,
    val questionExplanation: QuestionExplanation
  )

  data class Bookmarks(
    val nodes: List<Node>
  )

  /**
   * Each node wraps the reusable bookmark fragment beside its typename.
   */
  data class Node(
    val __typename: String,
    val contentBookmark: ContentBookmark
  )

  data class Answer(
    val __typename: String,
    val onQuizPassingTextAnswer: OnQuizPassingTextAnswer?,
    val onQuizPassingComplexTextAnswer: OnQuizPassingComplexTextAnswer?
  )

  /**
   * The image is optional, and when present only its src string is kept.
   */
  data class OnQuizPassingTextAnswer(
    val id: String,
    val correct: Boolean,
    val selected: Boolean,
    val text: String,
    val sourceAnswerId: String?,
    val aiResultHtml: String?,
    val image: Image?,
    val userReaction: AiResponseUserFeedbackReactionEnum?
  )

  data class Image(
    val src: String
  )

  data class OnQuizPassingComplexTextAnswer(
    val id: String,
    val number: Int,
    val kind: ComplexTextAnswerKindEnum,
    val complexText: String?,
    val correct: Boolean,
    val correctText: String?,
    val sourceAnswerId: String?
  )
}
