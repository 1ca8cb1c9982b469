/*
 * Builds the Apollo selection tree for a mutation that records feedback on a lesson video, nested
 * as course, lesson, video, createFeedback. Each list embeds the one above it, so the declaration
 * order is also the initialization order the object relies on.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.CourseLessonMScope
import com.prinelix.android.graphQL.type.CourseLessonVideoCreateFeedbackPayload
import com.prinelix.android.graphQL.type.CourseLessonVideoMScope
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.GraphQLString

object CreateFeedbackForVideoMutationSelections {
    /**
     * Just __typename is read from the payload, so callers can only tell the result type or a null
     * result apart.
     */
    val __typename =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
        )


    /**
     * The payload type is nullable, while video, lesson and course are marked non-null, so only
     * this level may be absent in a valid response.
     */
    val createFeedback = listOf(
        CompiledField.Builder(
            name = "createFeedback",
            type = CourseLessonVideoCreateFeedbackPayload.type
        ).arguments(
            run {
                CompiledArgument.Builder(CourseLessonVideoMScope.createFeedbackArgument)
                // argument list is supplied by the shared helper
                listOf(CompiledArgument.Builder(CourseLessonVideoMScope.createFeedbackArgument).value(CompiledVariable("input")).build())
            }
        ).selections(__typename).build()
    )

    val video = listOf(
        CompiledField.Builder(
            name = "video",
            type = CourseLessonVideoMScope.type.notNull()
        ).selections(createFeedback).build()
    )
    val lesson = listOf(
        CompiledField.Builder(
            name = "lesson",
            type = CourseLessonMScope.type.notNull()
        ).selections(video).build()
    )
    /**
     * Root selection, read as course.lesson.video.createFeedback.
     */
    val course = listOf(
        CompiledField.Builder(
            name = "course",
            type = CourseMScope.type.notNull()
        ).selections(lesson).build()
    )
}
