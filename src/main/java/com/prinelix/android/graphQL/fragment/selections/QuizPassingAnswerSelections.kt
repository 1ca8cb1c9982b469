/*
 * Splits a quiz passing answer by concrete type. Text answers read
 * QuizPassingTextAnswerSelections.textAnswerFields, and complex text answers read
 * QuizPassingComplexTextAnswerSelections.complexTextAnswerFields. passingAnswerSelections is the
 * entry point used by QuestionSubmissionResultSelections, and it nests the two narrower lists
 * declared above it.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLString

object QuizPassingAnswerSelections {
    val textAnswerSelections: List<CompiledSelection> = buildList {
        add(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
        )
        // Each narrower list carries its own __typename field and a fragment that matches one type
        // only.
        add(
            CompiledFragment.Builder(
                typeCondition = "QuizPassingTextAnswer",
                possibleTypes = listOf("QuizPassingTextAnswer"),
            ).apply {
                selections(
                    QuizPassingTextAnswerSelections.textAnswerFields,
                )
            }.build(),
        )
    }

    val complexTextAnswerSelections: List<CompiledSelection> = buildList {
        add(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
        )
        add(
            CompiledFragment.Builder(
                typeCondition = "QuizPassingComplexTextAnswer",
                possibleTypes = listOf("QuizPassingComplexTextAnswer"),
            ).apply {
                selections(
                    QuizPassingComplexTextAnswerSelections.complexTextAnswerFields,
                )
            }.build(),
        )
    }

    /**
     * Trace for an item with __typename QuizPassingComplexTextAnswer: the first fragment does not
     * match, but the second does. Within complexTextAnswerSelections, the inner fragment with the
     * same condition matches again, so complexTextAnswerFields are read. The type condition is
     * therefore checked twice on the same object.
     */
    val passingAnswerSelections: List<CompiledSelection> = buildList {
        add(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
        )
        add(
            CompiledFragment.Builder(
                typeCondition = "QuizPassingTextAnswer",
                possibleTypes = listOf("QuizPassingTextAnswer"),
            ).apply {
                selections(textAnswerSelections)
            }.build(),
        )
        add(
            CompiledFragment.Builder(
                typeCondition = "QuizPassingComplexTextAnswer",
                possibleTypes = listOf("QuizPassingComplexTextAnswer"),
            ).apply {
                selections(complexTextAnswerSelections)
            }.build(),
        )
    }
}
