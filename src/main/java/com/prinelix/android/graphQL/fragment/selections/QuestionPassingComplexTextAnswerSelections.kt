/*
 * Lists the scalar fields read for a complex text answer, with no nested selections.
 * QuestionPassingAnswerSelections applies these fields when the answer's type is
 * QuestionPassingComplexTextAnswer.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.ComplexTextAnswerKindEnum
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString

// @formatter:off
object QuestionPassingComplexTextAnswerSelections {
  @JvmField
  public val complexTextAnswerFields: List<CompiledField>

  init {
    // id, number, kind and correct are declared non-null. text, correctText and sourceAnswerId are
    // nullable, so an answer can come back without text or a source answer id. The last two are
    // built through SelectionHelpers.compiledField.
    complexTextAnswerFields = listOf(
        CompiledField.Builder(
        name = "id", type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
        name = "number", type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
        name = "kind", type = ComplexTextAnswerKindEnum.type.notNull()
        ).build(),
        CompiledField.Builder(
        name = "text", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
        name = "correct", type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(name = "correctText", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "sourceAnswerId", type = GraphQLID.type).build()
        )
  }
}
// @formatter:on
