/*
 * Describes a survey story fragment. It reads a question string, a non-null list of answers that
 * each carry text, id and a selected flag, background and button colours, and an optional pattern
 * URL. answerSelections is nested under answers, so it must stay declared above surveySelections.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.StoryAnswer

object StoryMediaSurveySelections {
  /**
   * The selected flag is read per answer, so choice state arrives with each answer rather than as
   * a separate survey field.
   */
  val `answerSelections`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "answer",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "selected",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * patternUrl is the only nullable field, so readers must handle its absence. The colours are
   * plain strings rather than a dedicated scalar.
   */
  val `surveySelections`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "question",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "answers",
      type = StoryAnswer.type.notNull().list().notNull()
    ).selections(answerSelections)
    .build(),
    CompiledField.Builder(
      name = "backgroundColor",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "buttonColor",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "patternUrl",
      type = GraphQLString.type
    )
    .build()
  )
}
