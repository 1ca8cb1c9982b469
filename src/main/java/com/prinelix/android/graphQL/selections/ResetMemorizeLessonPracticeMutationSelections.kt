/*
 * Describes the response shape of a mutation that resets memo card answers for a lesson: course,
 * then lesson, then resetMemoCardAnswers with one argument definition from CourseLessonMScope. The
 * payload selects only __typename, so the caller learns which payload type was returned and no
 * other data. Lists nest those declared above them and must keep that order.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.CourseLessonMScope
import com.prinelix.android.graphQL.type.CourseLessonResetMemoCardAnswersPayload
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.GraphQLString

object ResetMemorizeLessonPracticeMutationSelections {
    val typenameSelections =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build()
        )

    /**
     * The payload may be null, while course and lesson above it are declared non-null.
     */
    val resetMemoCardAnswersSelections =
        listOf(
            CompiledField.Builder(
                name = "resetMemoCardAnswers",
                type = CourseLessonResetMemoCardAnswersPayload.type
            ).arguments(
                listOf(
                    CompiledArgument.Builder(
                        CourseLessonMScope.argumentDefinition
                    ).build()
                )
            ).selections(selections = typenameSelections).build()
        )

    val lessonFieldSelections =
        listOf(
            CompiledField.Builder(
                name = "lesson",
                type = CourseLessonMScope.type.notNull()
            ).selections(selections = resetMemoCardAnswersSelections).build()
        )

    val courseFieldSelections =
        listOf(
            CompiledField.Builder(
                name = "course",
                type = CourseMScope.type.notNull()
            ).selections(selections = lessonFieldSelections).build()
        )
}
