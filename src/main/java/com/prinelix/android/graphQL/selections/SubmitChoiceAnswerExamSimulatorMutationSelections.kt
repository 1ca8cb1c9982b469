/*
 * Describes the SubmitChoiceAnswerExamSimulator mutation as Apollo compiled selections: course,
 * then quizPassing, then submitChoiceAnswer with its argument. Only the success type is inspected.
 * From it, the graded question and an optional supportPhrase are read. Lists are declared
 * innermost first because each one reads those above it during object initialization.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.QuestionSubmissionResultSelections
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.CourseQuizPassingMScope
import com.prinelix.android.graphQL.type.CourseQuizPassingSubmitChoiceAnswerPayload
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.QuizPassingQuestion

// Compiled selection sets of the SubmitChoiceAnswerExamSimulator mutation, innermost first
object SubmitChoiceAnswerExamSimulatorMutationSelections {
    /**
     * Question sub-selection: __typename plus the QuestionSubmissionResultSelections fields under
     * a QuizPassingQuestion condition. The lesson quiz mutation uses the same fields.
     */
    val questionFragmentSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "QuizPassingQuestion",
                possibleTypes = listOf("QuizPassingQuestion"),
            ).selections(
                selections = QuestionSubmissionResultSelections.submissionResultFields,
            ).build(),
        )

    /**
     * Success body: a non-null question and supportPhrase. supportPhrase has no notNull, so it may
     * be null and a caller must allow for that.
     */
    val questionFieldSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "question",
                type = QuizPassingQuestion.type.notNull(),
            ).selections(
                selections = questionFragmentSelections,
            ).build(),
            CompiledField.Builder(
                name = "supportPhrase",
                type = GraphQLString.type,
            ).build(),
        )

    /**
     * Result selection with only the success fragment. When __typename is
     * CourseQuizPassingSubmitChoiceAnswerSuccess, question and supportPhrase are added; otherwise
     * only __typename is returned.
     */
    val submitChoiceAnswerSuccessSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "CourseQuizPassingSubmitChoiceAnswerSuccess",
                possibleTypes = listOf("CourseQuizPassingSubmitChoiceAnswerSuccess"),
            ).selections(
                selections = questionFieldSelections,
            ).build(),
        )

    /**
     * submitChoiceAnswer carries the CourseQuizPassingMScope argument definition. Its union type
     * has no notNull, so the whole result may be null.
     */
    val submitChoiceAnswerFieldSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "submitChoiceAnswer",
                type = CourseQuizPassingSubmitChoiceAnswerPayload.type,
            )
                .arguments(
                    listOf(
                        CompiledArgument.Builder(
                            CourseQuizPassingMScope.submitChoiceAnswerArgument,
                        ).build(),
                    ),
                )
                .selections(
                    selections = submitChoiceAnswerSuccessSelections,
                ).build(),
        )

    /**
     * Non-null quizPassing scope, holding only submitChoiceAnswer.
     */
    val quizPassingFieldSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "quizPassing",
                type = CourseQuizPassingMScope.type.notNull(),
            ).selections(
                selections = submitChoiceAnswerFieldSelections,
            ).build(),
        )

    /**
     * Root entry: the non-null course field.
     */
    val courseSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "course",
                type = CourseMScope.type.notNull(),
            ).selections(
                selections = quizPassingFieldSelections,
            ).build(),
        )
}
