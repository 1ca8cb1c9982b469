/*
 * Compiled selections for the question-exit mutation: course, then question, then the exit field,
 * of which only __typename is read back. Each level's selections point at the list declared just
 * above it, which is why the lists appear in reverse nesting order.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.CourseQuestionExitPayload
import com.prinelix.android.graphQL.type.CourseQuestionMScope
import com.prinelix.android.graphQL.type.GraphQLString

object QuestionExitMutationSelections {
    @JvmField
    val exit_selections = listOf(CompiledField.Builder(name = "__typename",
        type = GraphQLString.type.notNull()).build())

    /**
     * exit has no notNull(), so its payload may come back null, while course and question above it
     * are required.
     */
    @JvmField
    val question_selections = listOf(CompiledField.Builder(name = "exit",
        type = CourseQuestionExitPayload.type).arguments(listOf(CompiledArgument.Builder(CourseQuestionMScope.exitArgument).value(CompiledVariable("input")).build())).selections(exit_selections).build())

    @JvmField
    val course_selections = listOf(CompiledField.Builder(name = "question",
        type =
            CourseQuestionMScope.type.notNull()).selections(question_selections).build())

    @JvmField
    val __root = listOf(CompiledField.Builder(name = "course", type =
    CourseMScope.type.notNull()).selections(course_selections).build())
}
