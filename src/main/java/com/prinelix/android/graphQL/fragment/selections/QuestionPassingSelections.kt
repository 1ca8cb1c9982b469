/*
 * Describes the fields read for a question's progress entry: its id, a required status, a finished
 * flag and the question passing itself. The body of the question passing is delegated to
 * QuestionPassingQuestionSelections.questionPassingFields through a QuestionPassingQuestion
 * fragment. Reading questionSelections loads that other object first, so its lists are complete
 * before they are nested here.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.QuestionPassingQuestion
import com.prinelix.android.graphQL.type.QuestionProgressStatus

object QuestionPassingSelections {
    /**
     * Only the concrete type QuestionPassingQuestion matches the fragment. A question whose
     * __typename is anything else yields just the typename.
     */
    val questionSelections: List<CompiledSelection> = buildList {
        add(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
        )
        add(
            CompiledFragment.Builder(
                typeCondition = "QuestionPassingQuestion",
                possibleTypes = listOf("QuestionPassingQuestion"),
            ).apply {
                selections(
                    QuestionPassingQuestionSelections.questionPassingFields,
                )
            }.build(),
        )
    }

    val questionPassingFields: List<CompiledField> = buildList {
        add(
            CompiledField.Builder(
                name = "id",
                type = GraphQLID.type.notNull(),
            ).build(),
        )
        add(
            CompiledField.Builder(
                name = "status",
                type = QuestionProgressStatus.type.notNull(),
            ).build(),
        )
        // Here the question is non-null and the status uses QuestionProgressStatus. This differs
        // from the nullable QuizPassingQuestionStatus inside the nested fields.
        add(
            CompiledField.Builder(
                name = "question",
                type = QuestionPassingQuestion.type.notNull(),
            ).apply {
                selections(questionSelections)
            }.build(),
        )
        add(
            CompiledField.Builder(
                name = "finished",
                type = GraphQLBoolean.type.notNull(),
            ).build(),
        )
    }
}
