/*
 * Describes, as Apollo compiled selections, the response of the quiz-passing exit mutation:
 * course, then quizPassing, then exit. Only the exit payload's __typename is read. The lists nest
 * bottom-up, and courseSelections is the root.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.CourseQuizPassingExitPayload
import com.prinelix.android.graphQL.type.CourseQuizPassingMScope
import com.prinelix.android.graphQL.type.GraphQLString

object ExamSimulatorExitMutationSelections {
    /** Typename of the exit payload. */
    val typenameSelections = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    )

    /** Selections of quizPassing.exit. */
    val exitSelections = listOf(
        CompiledField.Builder("exit", CourseQuizPassingExitPayload.type).apply {
            CompiledArgument.Builder(CourseQuizPassingMScope.argument)
            arguments(listOf(CompiledArgument.Builder(CourseQuizPassingMScope.argument).value(CompiledVariable("input")).build()))
            // exit is nullable, so the result may be null; when it is present, only its typename
            // is requested, which is enough to tell which payload type came back.
            selections(typenameSelections)
        }.build(),
    )

    /** Selections of course.quizPassing. */
    val quizPassingSelections = listOf(
        CompiledField.Builder("quizPassing", CourseQuizPassingMScope.type.notNull()).apply {
            // quizPassing is non-null and has exit as its only child selection.
            selections(exitSelections)
        }.build(),
    )

    /** Root selections of the mutation. */
    val courseSelections = listOf(
        CompiledField.Builder("course", CourseMScope.type.notNull()).apply {
            // course is the root field; it is non-null, so the response always carries the
            // mutation scope.
            selections(quizPassingSelections)
        }.build(),
    )
}
