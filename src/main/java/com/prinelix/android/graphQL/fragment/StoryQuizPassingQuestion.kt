/*
 * Holds one quiz question with its answers, kind, optional status and text. It also holds an
 * optional linked question whose optional explanation wraps QuestionExplanation data.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.QuestionType
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus

data class StoryQuizPassingQuestion(
  val answers: ArrayList<Answer>,
  val id: String,
  val kind: QuestionType,
  val status: QuizPassingQuestionStatus?,
  val text: String,
  val question: Question?,
) : Fragment.Data {
  /**
   * Each answer keeps its __typename next to the StoryQuizPassingAnswer data.
   */
  data class Answer(
    val __typename: String,
    val storyQuizPassingAnswer: StoryQuizPassingAnswer,
  )

  data class Question(
    val id: String,
    val explanation: Explanation?,
  )

  data class Explanation(
    val __typename: String,
    val questionExplanation: QuestionExplanation,
  )
}
