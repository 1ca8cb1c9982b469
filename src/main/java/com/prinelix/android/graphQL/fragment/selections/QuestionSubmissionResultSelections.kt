/*
 * Describes the result read back after submitting a question: its id, an optional status and the
 * list of answers, where each answer is a QuizPassingAnswer union member. answerSelections is
 * declared before submissionResultFields because the latter nests it and object properties
 * initialize in declaration order.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.QuizPassingAnswer
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus

object QuestionSubmissionResultSelections {
    /**
     * Both QuizPassingComplexTextAnswer and QuizPassingTextAnswer match this fragment. They
     * receive QuizPassingAnswerSelections.passingAnswerSelections, which splits them again by
     * concrete type.
     */
    val answerSelections: List<CompiledSelection> = buildList {
        add(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
        )
        add(
            CompiledFragment.Builder(
                typeCondition = "QuizPassingAnswer",
                possibleTypes = listOf("QuizPassingComplexTextAnswer", "QuizPassingTextAnswer"),
            ).apply {
                selections(
                    QuizPassingAnswerSelections.passingAnswerSelections,
                )
            }.build(),
        )
    }

    /**
     * The answers list type comes from ApolloComposeHelpers.compiledNonNullUnion. id is required,
     * while status may be null.
     */
    val submissionResultFields: List<CompiledField> = buildList {
        add(
            CompiledField.Builder(
                name = "answers",
                type = QuizPassingAnswer.type.notNull().list().notNull(),
            ).apply {
                selections(answerSelections)
            }.build(),
        )
        add(
            CompiledField.Builder(
                name = "id",
                type = GraphQLID.type.notNull(),
            ).build(),
        )
        add(
            CompiledField.Builder(
                name = "status",
                type = QuizPassingQuestionStatus.type,
            ).build(),
        )
    }
}
