/*
 * Builds the answer selections for a passing quiz as two nested layers. Each layer fetches
 * __typename and applies a fragment on QuizPassingTextAnswer. The inner layer carries the fields
 * from QuizPassingTextAnswerSelections.textAnswerFields, and the outer layer wraps that inner
 * list.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLString

object StoryQuizPassingAnswerSelections {
  val `textAnswerFragmentSelections`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "QuizPassingTextAnswer",
      possibleTypes = listOf("QuizPassingTextAnswer")
    ).selections(QuizPassingTextAnswerSelections.textAnswerFields)
    .build()
  )

  /**
   * An answer whose __typename is not QuizPassingTextAnswer matches neither layer and keeps only
   * __typename.
   */
  val `quizAnswerSelections`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "QuizPassingTextAnswer",
      possibleTypes = listOf("QuizPassingTextAnswer")
    ).selections(textAnswerFragmentSelections)
    .build()
  )
}
