/*
 * Describes, as Apollo compiled selections, the mutation that sets the last fast track by term:
 * course, then settings, then setLastFastTrackByTerm. Only the payload's __typename is read back.
 * Lists nest bottom-up, with courseSelections as the root.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.CourseSettingsMScope
import com.prinelix.android.graphQL.type.CourseSettingsSetLastFastTrackByTermPayload
import com.prinelix.android.graphQL.type.GraphQLString

object FastTrackSetMutationSelections {
    /** Typename of the setLastFastTrackByTerm payload. */
    val typenameSelections = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    )

    /** Selections of settings.setLastFastTrackByTerm. */
    val setFastTrackSelections = listOf(
        CompiledField.Builder(
            "setLastFastTrackByTerm",
            CourseSettingsSetLastFastTrackByTermPayload.type,
        ).apply {
            CompiledArgument.Builder(CourseSettingsMScope.argument)
            arguments(listOf(CompiledArgument.Builder(CourseSettingsMScope.argument).value(CompiledVariable("input")).build()))
            // The payload is nullable; when it is present, its typename alone identifies which
            // payload type was returned, and arguments come from
            // listOf(CompiledArgument.Builder(CourseSettingsMScope.argument).value(CompiledVariable("input")).build()).
            selections(typenameSelections)
        }.build(),
    )

    /** Selections of course.settings. */
    val settingsSelections = listOf(
        CompiledField.Builder("settings", CourseSettingsMScope.type.notNull()).apply {
            // settings is non-null and exposes only setLastFastTrackByTerm in this mutation.
            selections(setFastTrackSelections)
        }.build(),
    )

    /** Root selections of the mutation. */
    val courseSelections = listOf(
        CompiledField.Builder("course", CourseMScope.type.notNull()).apply {
            // course is the single non-null root field of the mutation.
            selections(settingsSelections)
        }.build(),
    )
}
