/*
 * Builds the Apollo selection tree for a mutation that records feedback on a lesson quiz, nested
 * as course, lesson, quiz, createFeedback. Every level above createFeedback is non-null, and lists
 * are declared in the order they depend on each other.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.CourseLessonMScope
import com.prinelix.android.graphQL.type.CourseLessonQuizCreateFeedbackPayload
import com.prinelix.android.graphQL.type.CourseLessonQuizMScope
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.GraphQLString

object CreateFeedbackForQuizMutationSelections {
    /**
     * The payload's only selection is __typename, so the response reports which payload type came
     * back and nothing more.
     */
    val __typename =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
        )


    /**
     * Nullable payload field, so the mutation may answer with null here while the enclosing quiz,
     * lesson and course levels stay required.
     */
    val createFeedback = listOf(
        CompiledField.Builder(
            name = "createFeedback",
            type = CourseLessonQuizCreateFeedbackPayload.type
        ).arguments(
            run {
                CompiledArgument.Builder(CourseLessonQuizMScope.createFeedbackArgument)
                // argument list is supplied by the shared helper
                listOf(CompiledArgument.Builder(CourseLessonQuizMScope.createFeedbackArgument).value(CompiledVariable("input")).build())
            }
        ).selections(__typename).build()
    )

    val quiz = listOf(
        CompiledField.Builder(
            name = "quiz",
            type = CourseLessonQuizMScope.type.notNull()
        ).selections(createFeedback).build()
    )
    val lesson = listOf(
        CompiledField.Builder(
            name = "lesson",
            type = CourseLessonMScope.type.notNull()
        ).selections(quiz).build()
    )
    /**
     * Root selection, read from the response as course.lesson.quiz.createFeedback.
     */
    val course = listOf(
        CompiledField.Builder(
            name = "course",
            type = CourseMScope.type.notNull()
        ).selections(lesson).build()
    )
}
