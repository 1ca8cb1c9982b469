/*
 * Compiled selections for the quiz-exit mutation, nesting course, lesson, quiz and then exit,
 * where only __typename of the exit payload is requested. Each list is built from the one above
 * it, so the lists must stay declared innermost first for each object property to be initialized
 * when it is referenced.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.CourseLessonMScope
import com.prinelix.android.graphQL.type.CourseLessonQuizExitPayload
import com.prinelix.android.graphQL.type.CourseLessonQuizMScope
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.GraphQLString

object QuizExitMutationSelections {
    @JvmField
    val exit_selections = listOf(CompiledField.Builder(name = "__typename",
        type = GraphQLString.type.notNull()).build())

    /**
     * Unlike the three required scope fields above it in the tree, exit is nullable, so a null
     * payload is a valid response shape here.
     */
    @JvmField
    val quiz_selections = listOf(CompiledField.Builder(name = "exit",
        type = CourseLessonQuizExitPayload.type).arguments(listOf(CompiledArgument.Builder(CourseLessonQuizMScope.exitArgument).value(CompiledVariable("input")).build())).selections(exit_selections).build())

    @JvmField
    val lesson_selections = listOf(CompiledField.Builder(name = "quiz",
        type = CourseLessonQuizMScope.type.notNull()).selections(quiz_selections).build())

    @JvmField
    val course_selections = listOf(CompiledField.Builder(name = "lesson",
        type = CourseLessonMScope.type.notNull()).selections(lesson_selections).build())

    @JvmField
    val __root = listOf(CompiledField.Builder(name = "course",
        type =
    CourseMScope.type.notNull()).selections(course_selections).build())
}
