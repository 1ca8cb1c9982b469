/*
 * Lists the fields read for a complex text answer: a required id, number, kind and correctness
 * flag, plus optional text and correctText. QuizPassingAnswerSelections nests this list under a
 * QuizPassingComplexTextAnswer fragment.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.ComplexTextAnswerKindEnum
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString

object QuizPassingComplexTextAnswerSelections {
    val complexTextAnswerFields: List<CompiledField> = buildList {
        add(
            CompiledField.Builder(
                name = "id",
                type = GraphQLID.type.notNull(),
            ).build(),
        )
        add(
            CompiledField.Builder(
                name = "number",
                type = GraphQLInt.type.notNull(),
            ).build(),
        )
        add(
            CompiledField.Builder(
                name = "kind",
                type = ComplexTextAnswerKindEnum.type.notNull(),
            ).build(),
        )
        // text is a nullable plain string here, unlike the required HTML text of a question
        // passing text answer.
        add(
            CompiledField.Builder(
                name = "text",
                type = GraphQLString.type,
            ).build(),
        )
        add(
            CompiledField.Builder(
                name = "correct",
                type = GraphQLBoolean.type.notNull(),
            ).build(),
        )
        // correctText is built through ApolloComposeHelpers.buildCompiledField instead of the
        // builder used for the other fields. Its type is nullable, so an answer without it is
        // still accepted.
        add(
            CompiledField.Builder(name = "correctText", type = GraphQLString.type).build(),
        )
    }
}
