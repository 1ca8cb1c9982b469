/*
 * Describes the lesson-quiz SubmitChoiceAnswer mutation as Apollo compiled selections: course,
 * then lesson, then quiz, then submitChoiceAnswer with its argument. Only the success type is
 * inspected, and from it the graded question and an optional supportPhrase are read. The path has
 * one more scope level than the exam simulator mutation, but the result body is the same. Lists
 * are declared innermost first because each one reads those above it while the object initializes.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.QuestionSubmissionResultSelections
import com.prinelix.android.graphQL.type.CourseLessonMScope
import com.prinelix.android.graphQL.type.CourseLessonQuizMScope
import com.prinelix.android.graphQL.type.CourseLessonQuizSubmitChoiceAnswerPayload
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.QuizPassingQuestion

// Compiled selection sets of the SubmitChoiceAnswer mutation, innermost first
object SubmitChoiceAnswerMutationSelections {
    /**
     * Question sub-selection: __typename plus the QuestionSubmissionResultSelections fields under
     * a QuizPassingQuestion condition.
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
     * Success body: a non-null question and a nullable supportPhrase, so a success may come back
     * without a phrase.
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
     * Result selection with a single fragment. When __typename is
     * CourseLessonQuizSubmitChoiceAnswerSuccess, question and supportPhrase are added; any other
     * type returns only __typename.
     */
    val submitChoiceAnswerSuccessSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "CourseLessonQuizSubmitChoiceAnswerSuccess",
                possibleTypes = listOf("CourseLessonQuizSubmitChoiceAnswerSuccess"),
            ).selections(
                selections = questionFieldSelections,
            ).build(),
        )

    /**
     * submitChoiceAnswer carries the CourseLessonQuizMScope argument definition. Its payload type
     * has no notNull, so the result may be null and then no fragment applies.
     */
    val submitChoiceAnswerFieldSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "submitChoiceAnswer",
                type = CourseLessonQuizSubmitChoiceAnswerPayload.type,
            )
                .arguments(
                    listOf(
                        CompiledArgument.Builder(
                            CourseLessonQuizMScope.submitChoiceAnswerArgument,
                        ).build(),
                    ),
                )
                .selections(
                    selections = submitChoiceAnswerSuccessSelections,
                ).build(),
        )

    /**
     * Non-null quiz scope, holding only submitChoiceAnswer.
     */
    val quizFieldSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "quiz",
                type = CourseLessonQuizMScope.type.notNull(),
            ).selections(
                selections = submitChoiceAnswerFieldSelections,
            ).build(),
        )

    /**
     * Non-null lesson scope, holding only quiz.
     */
    val lessonFieldSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "lesson",
                type = CourseLessonMScope.type.notNull(),
            ).selections(
                selections = quizFieldSelections,
            ).build(),
        )

    /**
     * Root entry: the non-null course field, which starts the course, lesson, quiz path.
     */
    val courseSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "course",
                type = CourseMScope.type.notNull(),
            ).selections(
                selections = lessonFieldSelections,
            ).build(),
        )
}
