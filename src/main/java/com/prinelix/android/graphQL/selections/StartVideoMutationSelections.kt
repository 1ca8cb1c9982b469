/*
 * Describes the response of a mutation that opens a lesson video: course { lesson { video {
 * open(...) { __typename } } } }. Nothing beyond __typename is read from the open payload, so the
 * caller learns only which payload type was returned. Lists are built innermost first, because
 * each embeds the one above it and object properties initialize in textual order.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.CourseLessonMScope
import com.prinelix.android.graphQL.type.CourseLessonVideoMScope
import com.prinelix.android.graphQL.type.CourseLessonVideoOpenPayload
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.GraphQLString

object StartVideoMutationSelections {

    val typenameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * open takes its type from CourseLessonVideoOpenPayload.type and is nullable, unlike
     * the three scope fields that wrap it.
     */
    val openSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "open",
            type = CourseLessonVideoOpenPayload.type
        ).arguments(
            listOf(CompiledArgument.Builder(CourseLessonVideoMScope.openArgument).build())
        )
            .selections(typenameSelections)
            .build()
    )

    val videoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "video",
            type = CourseLessonVideoMScope.type.notNull()
        ).selections(openSelections).build()
    )

    val lessonSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "lesson",
            type = CourseLessonMScope.type.notNull()
        ).selections(videoSelections).build()
    )

    /**
     * This is the outermost level of the mutation tree.
     */
    val courseSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "course",
            type = CourseMScope.type.notNull()
        ).selections(lessonSelections).build()
    )
}
