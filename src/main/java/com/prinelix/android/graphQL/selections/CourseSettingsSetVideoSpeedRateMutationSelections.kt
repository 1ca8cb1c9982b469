/*
 * Builds the Apollo selection tree for the mutation that sets a course's video speed rate. The
 * path runs course, settings, then the setVideoSpeedRate payload, whose concrete type is either a
 * success type carrying the course id or a FormProblem. The mutation's argument uses the
 * definition held on CourseSettingsMScope.argument2. Lists are declared leaf first so each is
 * initialized before the list that nests it, and courseRootSelections is the root.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.FormProblemSelections
import com.prinelix.android.graphQL.type.Course
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.CourseSettingsMScope
import com.prinelix.android.graphQL.type.CourseSettingsSetVideoSpeedRatePayload
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString

public object CourseSettingsSetVideoSpeedRateMutationSelections {
    public val idSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build()
    )

    /**
     * On success only the course id is read back, which identifies the course whose setting
     * changed.
     */
    public val courseSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "course",
            type = Course.type.notNull()
        ).selections(idSelections).build()
    )

    /**
     * Wraps the shared FormProblem fields in a type-conditioned fragment that carries its own
     * __typename.
     */
    public val formProblemSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "FormProblem",
            possibleTypes = listOf("FormProblem")
        ).selections(FormProblemSelections.formProblemSelections).build()
    )

    /**
     * __typename picks the branch. A CourseSettingsSetVideoSpeedRateSuccess object gets
     * courseSelections. A FormProblem object gets formProblemSelections, which selects __typename
     * again and nests the shared FormProblem fields under the same type condition.
     */
    public val videoSpeedRateSuccessSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CourseSettingsSetVideoSpeedRateSuccess",
            possibleTypes = listOf("CourseSettingsSetVideoSpeedRateSuccess")
        ).selections(courseSelections).build(),
        CompiledFragment.Builder(
            typeCondition = "FormProblem",
            possibleTypes = listOf("FormProblem")
        ).selections(formProblemSelections).build()
    )

    /**
     * The payload type lacks notNull(), so setVideoSpeedRate may resolve to null while settings
     * and course above it are non-null.
     */
    public val setVideoSpeedRateSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "setVideoSpeedRate",
            type = CourseSettingsSetVideoSpeedRatePayload.type
        ).arguments(listOf(
            CompiledArgument.Builder(CourseSettingsMScope.argument2).build()
        )).selections(videoSpeedRateSuccessSelections).build()
    )

    public val courseSettingsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "settings",
            type = CourseSettingsMScope.type.notNull()
        ).selections(setVideoSpeedRateSelections).build()
    )

    public val courseRootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "course",
            type = CourseMScope.type.notNull()
        ).selections(courseSettingsSelections).build()
    )
}
