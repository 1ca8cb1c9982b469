/*
 * Describes, as Apollo compiled selections, the query for the exam simulator's current passing:
 * course, then examSimulator, then passing. The passing data itself is the shared QuizPassing
 * fragment, read beside __typename. The lists nest bottom-up, with courseSelections as the root.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.QuizPassingSelections
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.ExamSimulator
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.QuizPassing

object ExamSimulatorPassingQuerySelections {
    /** Typename and QuizPassing fragment of the exam simulator's passing. */
    val passingFragmentSelections = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "QuizPassing",
            possibleTypes = listOf("QuizPassing"),
        ).apply {
            // The passing fields are delegated to QuizPassingSelections.passingFields, so edits
            // there change this query's result shape too.
            selections(QuizPassingSelections.passingFields)
        }.build(),
    )

    /** Selections of examSimulator.passing. */
    val passingSelections = listOf(
        CompiledField.Builder("passing", QuizPassing.type).apply {
            // passing is nullable, so a simulator that has no passing returns null here, and the
            // fragment is not applied.
            selections(passingFragmentSelections)
        }.build(),
    )

    /** Selections of course.examSimulator. */
    val examSimulatorSelections = listOf(
        CompiledField.Builder("examSimulator", ExamSimulator.type.notNull()).apply {
            CompiledArgument.Builder(CourseQScope.argument)
            arguments(listOf(CompiledArgument.Builder(CourseQScope.argument).build()))
            // examSimulator is non-null; its arguments come from
            // listOf(CompiledArgument.Builder(CourseQScope.argument).build(), CompiledArgument.Builder(CourseQScope.argument).build()) and its only child is passing.
            selections(passingSelections)
        }.build(),
    )

    /** Root selections of the query. */
    val courseSelections = listOf(
        CompiledField.Builder("course", CourseQScope.type.notNull()).apply {
            // course is the non-null root of the query.
            selections(examSimulatorSelections)
        }.build(),
    )
}
