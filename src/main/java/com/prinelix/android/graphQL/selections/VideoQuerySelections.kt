/*
 * Builds the selection tree for a query that fetches one video inside a course scope, together
 * with the user's playback speed. course leads to video, which takes two arguments. The video node
 * combines the shared Video fragment with canCreateFeedback and the video's own course, whose
 * nullable userSettings supplies videoSpeedRate. Lists are declared leaf first because the
 * object's initializers run from top to bottom.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.VideoWithReferencesSelections
import com.prinelix.android.graphQL.type.Course
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLFloat
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.UserSettings
import com.prinelix.android.graphQL.type.Video

object VideoQuerySelections {
    val videoSpeedRateSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("videoSpeedRate", GraphQLFloat.type.notNull()).build()
        )

    val userSettingsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("userSettings", UserSettings.type).apply {
            // userSettings is nullable, so when there is no settings object the speed comes back
            // as null rather than as a number; videoSpeedRate is non-null only inside existing
            // settings.
            selections(
                    videoSpeedRateSelections
                    )
        }.build()
        )

    /**
     * Mixes a type-guarded fragment with plain fields. The fragment's fields apply only when
     * __typename is Video, while canCreateFeedback and course are read for any returned object.
     */
    val videoDetailSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Video", listOf("Video")).apply {
            selections(VideoWithReferencesSelections.videoSelections)
        }.build(),
        CompiledField.Builder("canCreateFeedback", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("course", Course.type.notNull()).apply {
            selections(
                    userSettingsSelections
                    )
        }.build()
        )

    val courseVideoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("video", Video.type.notNull()).apply {
            // Both arguments of video are defined on CourseQScope, the type of the root course
            // field, and not on Video.
            arguments(
                    listOf(
                        CompiledArgument.Builder(CourseQScope.argument8).build(),
                        CompiledArgument.Builder(CourseQScope.argument9).build()
                        )
                )
            selections(
                    videoDetailSelections
                    )
        }.build()
        )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("course", CourseQScope.type.notNull()).apply {
            selections(
                    courseVideoSelections
                    )
        }.build()
        )
}
