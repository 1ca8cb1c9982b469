/*
 * Describes a passing-quiz question: its answers, id, kind, optional status, HTML text and an
 * optional related question carrying an explanation. Answers and explanations are abstract types.
 * Each is read through a __typename field plus a fragment whose possibleTypes list the concrete
 * types the runtime may match. Lists are declared leaf first because each is nested into the next
 * and object properties initialize in textual order.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.HTML
import com.prinelix.android.graphQL.type.Question
import com.prinelix.android.graphQL.type.QuestionExplanation
import com.prinelix.android.graphQL.type.QuestionType
import com.prinelix.android.graphQL.type.QuizPassingAnswer
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus

object StoryQuizPassingQuestionSelections {
  /**
   * Both answer types match this fragment, but the nested selections apply text fields only to
   * QuizPassingTextAnswer. As a result, a QuizPassingComplexTextAnswer comes back with just
   * __typename.
   */
  val `answerUnionSelections`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "QuizPassingAnswer",
      possibleTypes = listOf("QuizPassingComplexTextAnswer", "QuizPassingTextAnswer")
    ).selections(StoryQuizPassingAnswerSelections.quizAnswerSelections)
    .build()
  )

  /**
   * A __typename outside PictureExplanation and VideoExplanation skips the shared explanation
   * fields and keeps only the type name.
   */
  val `explanationUnionSelections`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "QuestionExplanation",
      possibleTypes = listOf("PictureExplanation", "VideoExplanation")
    ).selections(QuestionExplanationSelections.questionExplanationSelections)
    .build()
  )

  /**
   * explanation is nullable, so a question may carry an id with no explanation at all.
   */
  val `explanationSelections`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "explanation",
      type = QuestionExplanation.type
    )
    .selections(explanationUnionSelections)
    .build()
  )

  /**
   * Both status and question are nullable, and question is read only for its id and explanation.
   */
  val `questionSelections`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "answers",
      type = QuizPassingAnswer.type.notNull().list().notNull()
    ).selections(answerUnionSelections)
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "kind",
      type = QuestionType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = QuizPassingQuestionStatus.type
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = HTML.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "question",
      type = Question.type
    )
    .selections(explanationSelections)
    .build()
  )
}
