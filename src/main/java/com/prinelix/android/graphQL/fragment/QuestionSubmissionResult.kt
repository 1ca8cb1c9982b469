/*
 * Holds the result of submitting one question: its id, an optional status and a list of answers,
 * each carrying the QuizPassingAnswer fragment.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus

public data class QuestionSubmissionResult(
  public val answers: List<Answer>,
  public val id: String,
  public val status: QuizPassingQuestionStatus?,
) : Fragment.Data {
  /**
   * __typename is kept beside the fragment read from the same JSON object.
   */
  public data class Answer(
    public val __typename: String,
    public val quizPassingAnswer: QuizPassingAnswer,
  )
}
