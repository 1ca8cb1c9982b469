/*
 * Lists the fields that the OpenAI answer-result subscription reads for each event, and wraps them
 * in a single non-null openAiAnswerResult root field.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.HTML
import com.prinelix.android.graphQL.type.OpenAiAnswerResultSubscriptionPayload
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus

public object OpenAiResponseResultSubscriptionSelections {
  /**
   * attemptId, success, isCorrectAnswer and supportPhrase are non-null, while resultHtml, status
   * and message may be null, so code reading an event has to handle those three being absent.
   */
  public val openAiAnswerResultFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "attemptId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "resultHtml",
      type = HTML.type
    ).build(),
    CompiledField.Builder(
      name = "isCorrectAnswer",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = QuizPassingQuestionStatus.type
    ).build(),
    CompiledField.Builder(name = "message", type = GraphQLString.type).build(),
    CompiledField.Builder(
      name = "supportPhrase",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Root subscription field; it is non-null, so every event carries the field list above.
   */
  public val openAiAnswerResultField: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "openAiAnswerResult",
      type = OpenAiAnswerResultSubscriptionPayload.type.notNull()
    ).selections(
      selections = openAiAnswerResultFields
    ).build()
  )
}
