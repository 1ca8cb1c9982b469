/*
 * Builds the Apollo selection tree for a mutation that records feedback on a lesson's offline
 * material, nested as course, lesson, drabeRex, createFeedback. Each list wraps the one
 * declared before it, so they must stay in dependency order.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.CourseLessonMScope
import com.prinelix.android.graphQL.type.CourseLessonDrabeRexCreateFeedbackPayload
import com.prinelix.android.graphQL.type.CourseLessonDrabeRexMScope
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.GraphQLString

object CreateFeedbackForDrabeRexMutationSelections {
    /**
     * Only __typename is selected from the payload, so a caller learns just the payload's type
     * name, or null, and no other result data.
     */
    val __typename =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
        )


    /**
     * The createFeedback payload is nullable, unlike the scope fields wrapping it, so a null
     * result does not fail parsing of the outer levels.
     */
    val createFeedback = listOf(
        CompiledField.Builder(
            name = "createFeedback",
            type = CourseLessonDrabeRexCreateFeedbackPayload.type
        ).arguments(
            run {
                CompiledArgument.Builder(CourseLessonDrabeRexMScope.createFeedbackArgument)
                // argument list is supplied by the shared helper
                listOf(CompiledArgument.Builder(CourseLessonDrabeRexMScope.createFeedbackArgument).value(CompiledVariable("input")).build())
            }
        ).selections(__typename).build()
    )

    val drabeRex = listOf(
        CompiledField.Builder(
            name = "drabeRex",
            type = CourseLessonDrabeRexMScope.type.notNull()
        ).selections(createFeedback).build()
    )
    val lesson = listOf(
        CompiledField.Builder(
            name = "lesson",
            type = CourseLessonMScope.type.notNull()
        ).selections(drabeRex).build()
    )
    /**
     * Root selection. The response path is course.lesson.drabeRex.createFeedback, and only
     * the last level may be null.
     */
    val course = listOf(
        CompiledField.Builder(
            name = "course",
            type = CourseMScope.type.notNull()
        ).selections(lesson).build()
    )
}
