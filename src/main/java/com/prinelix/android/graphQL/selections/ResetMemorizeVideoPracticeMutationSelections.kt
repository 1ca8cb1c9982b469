/*
 * Describes the response shape of a mutation that resets memorize practice under a lesson video,
 * walking course, lesson, video and practice before reaching resetMemorizePractice. That field
 * carries one argument definition from CourseLessonVideoPracticeMScope and selects only
 * __typename, so the result names the returned payload type and nothing else. Each level's list
 * nests the one declared just above it, and object properties initialize top to bottom, so this
 * order must be kept.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.CourseLessonMScope
import com.prinelix.android.graphQL.type.CourseLessonVideoMScope
import com.prinelix.android.graphQL.type.CourseLessonVideoPracticeMScope
import com.prinelix.android.graphQL.type.CourseLessonVideoPracticeResetMemorizePracticePayload
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.GraphQLString

object ResetMemorizeVideoPracticeMutationSelections {
    val typenameSelections =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build()
        )

    /**
     * Only this field is nullable. Course, lesson, video and practice are all declared non-null,
     * so the chain down to it is non-null.
     */
    val resetMemorizePracticeSelections =
        listOf(
            CompiledField.Builder(
                name = "resetMemorizePractice",
                type = CourseLessonVideoPracticeResetMemorizePracticePayload.type
            ).arguments(
                listOf(
                    CompiledArgument.Builder(
                        CourseLessonVideoPracticeMScope.argument1
                    ).build()
                )
            ).selections(selections = typenameSelections).build()
        )

    /**
     * practice takes no arguments; the only argument in the whole chain sits on
     * resetMemorizePractice.
     */
    val practiceFieldSelections =
        listOf(
            CompiledField.Builder(
                name = "practice",
                type = CourseLessonVideoPracticeMScope.type.notNull()
            ).selections(selections = resetMemorizePracticeSelections).build()
        )

    val videoFieldSelections =
        listOf(
            CompiledField.Builder(
                name = "video",
                type = CourseLessonVideoMScope.type.notNull()
            ).selections(selections = practiceFieldSelections).build()
        )

    val lessonFieldSelections =
        listOf(
            CompiledField.Builder(
                name = "lesson",
                type = CourseLessonMScope.type.notNull()
            ).selections(selections = videoFieldSelections).build()
        )

    val courseFieldSelections =
        listOf(
            CompiledField.Builder(
                name = "course",
                type = CourseMScope.type.notNull()
            ).selections(selections = lessonFieldSelections).build()
        )
}
