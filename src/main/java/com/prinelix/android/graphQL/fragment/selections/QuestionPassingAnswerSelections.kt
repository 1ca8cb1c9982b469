/*
 * Describes an answer that is either a text answer or a complex text answer, told apart by
 * __typename. Each variant is first wrapped in its own list of __typename plus a fragment that
 * pulls fields from the matching selection object. The top-level list then nests those wrappers
 * inside fragments of the same type, so both wrapper lists must be assigned first.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLString

// @formatter:off
object QuestionPassingAnswerSelections {
  @JvmField
  public val textAnswerSelections: List<CompiledSelection>

  @JvmField
  public val complexTextAnswerSelections: List<CompiledSelection>

  @JvmField
  public val questionPassingAnswerSelections: List<CompiledSelection>

  init {
    // This list carries QuestionPassingTextAnswerSelections.textAnswerFields behind a
    // QuestionPassingTextAnswer type check.
    textAnswerSelections = listOf(
        CompiledField.Builder(
        name = "__typename", type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder("QuestionPassingTextAnswer", listOf("QuestionPassingTextAnswer")).selections(QuestionPassingTextAnswerSelections.textAnswerFields).build(),
        )
    complexTextAnswerSelections = listOf(
        CompiledField.Builder(
        name = "__typename", type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder("QuestionPassingComplexTextAnswer", listOf("QuestionPassingComplexTextAnswer")).selections(QuestionPassingComplexTextAnswerSelections.complexTextAnswerFields).build(),
        )
    // Each type condition is applied twice along a path, once here and once inside the wrapper. A
    // QuestionPassingTextAnswer response passes both checks and receives textAnswerFields, while
    // the complex-answer fragment is skipped.
    questionPassingAnswerSelections = listOf(
        CompiledField.Builder(
        name = "__typename", type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder("QuestionPassingTextAnswer", listOf("QuestionPassingTextAnswer")).selections(textAnswerSelections).build(),
        CompiledFragment.Builder("QuestionPassingComplexTextAnswer", listOf("QuestionPassingComplexTextAnswer")).selections(complexTextAnswerSelections).build(),
        )
  }
}
// @formatter:on
