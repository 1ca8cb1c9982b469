/*
 * Defines the fields loaded for a video on the TV player: metadata, progress, the stream manifest,
 * questions, a license storage key, the thumbnail sprite, the lesson's term id and the course's
 * playback speed setting. videoFields is the root, and each other property is a child list that
 * one of its object fields points to. Each child is declared earlier because Kotlin initializes
 * object properties in order. Fragment wrappers send the larger field sets to other selections
 * objects, with __typename selected so Apollo can match each fragment to the returned type.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.prinelix.android.graphQL.type.Course
import com.prinelix.android.graphQL.type.GraphQLFloat
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Lesson
import com.prinelix.android.graphQL.type.Term
import com.prinelix.android.graphQL.type.ThumbnailsSprite
import com.prinelix.android.graphQL.type.UserSettings
import com.prinelix.android.graphQL.type.VideoProgress
import com.prinelix.android.graphQL.type.VideoQuestion
import com.prinelix.android.graphQL.type.VideoStreamManifest

object TvVideoSelections {
    /**
     * Wraps VideoProgressSelections.fields for the progress field of videoFields, the same pairing
     * used by the TV content preview.
     */
    val progressSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "VideoProgress",
                possibleTypes = listOf(
                    "VideoProgress"
                ),
            ).selections(
                selections = VideoProgressSelections.fields,
            ).build(),
        )

    /**
     * The fragment's type condition is StreamManifestInterface and it lists five concrete manifest
     * types. StreamManifestInterfaceSelections.dashFields apply only when the returned __typename
     * is one of those five; otherwise only __typename is read.
     */
    val streamManifestSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "StreamManifestInterface",
                possibleTypes = listOf(
                    "GuideVideoStreamManifest",
                    "StoryStreamManifest",
                    "StreamManifest",
                    "TeacherVideoStreamManifest",
                    "VideoStreamManifest"
                ),
            ).selections(
                selections = StreamManifestInterfaceSelections.dashFields,
            ).build(),
        )

    /**
     * Each element of questions is matched against the VideoQuestion fragment, whose body is
     * VideoQuestionSelections.questionFields.
     */
    val questionSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "VideoQuestion",
                possibleTypes = listOf(
                    "VideoQuestion"
                ),
            ).selections(
                selections = VideoQuestionSelections.questionFields,
            ).build(),
        )

    /**
     * Wraps ThumbnailSpriteSelections.spriteFields so the sprite layout and urls arrive with
     * thumbnailsSprite.
     */
    val thumbnailsSpriteSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "ThumbnailsSprite",
                possibleTypes = listOf(
                    "ThumbnailsSprite"
                ),
            ).selections(
                selections = ThumbnailSpriteSelections.spriteFields,
            ).build(),
        )

    /**
     * Same single id field as TermSelections.termIdSelections, kept as a separate list here for
     * the term under lessonV2.
     */
    val termIdSelections: List<CompiledField> =
        listOf(
            CompiledField.Builder(
                name = "id",
                type = GraphQLID.type.notNull()
            ).build()
        )

    /**
     * Child of lessonV2: the lesson id plus its term, from which only the id is requested, giving
     * lessonV2, then term, then id.
     */
    val lessonTermSelections: List<CompiledField> =
        listOf(
            CompiledField.Builder(
                name = "id",
                type = GraphQLID.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "term",
                type = Term.type.notNull(),
            ).selections(
                selections = termIdSelections,
            ).build(),
        )

    /**
     * Only the playback speed is read from UserSettings, under course, then userSettings.
     */
    val videoSpeedRateSelections: List<CompiledField> =
        listOf(
            CompiledField.Builder(
                name = "videoSpeedRate",
                type = GraphQLFloat.type.notNull()
            ).build()
        )

    /**
     * Selection for the course field: the course id and its userSettings, narrowed to
     * videoSpeedRateSelections.
     */
    val courseUserSettingsSelections: List<CompiledField> =
        listOf(
            CompiledField.Builder(
                name = "id",
                type = GraphQLID.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "userSettings",
                type = UserSettings.type,
            ).selections(
                selections = videoSpeedRateSelections,
            ).build(),
        )

    /**
     * description and licenseStorageKey go through ApolloComposeHelpers.compiledField instead of
     * the builder used for the other scalars. lessonV2 and thumbnailsSprite take objectType, and
     * questions uses ApolloComposeHelpers.compiledNonNullObject. streamManifest and course wrap
     * their types with CompiledGraphQL.b. Each object field must keep its selections list, or no
     * subfields would be requested for it.
     */
    val videoFields: List<CompiledField> =
        listOf(
            CompiledField.Builder(
                name = "id",
                type = GraphQLID.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "name",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(name = "description", type = GraphQLString.type).build(),
            CompiledField.Builder(
                name = "duration",
                type = GraphQLInt.type.notNull(),
            ).build(),
            CompiledField.Builder(
                name = "progress",
                type = VideoProgress.type,
            ).selections(
                selections = progressSelections,
            ).build(),
            CompiledField.Builder(
                name = "streamManifest",
                type = VideoStreamManifest.type.notNull(),
            ).selections(
                selections = streamManifestSelections,
            ).build(),
            CompiledField.Builder(
                name = "questions",
                type = VideoQuestion.type.notNull().list().notNull(),
            ).selections(
                selections = questionSelections,
            ).build(),
            CompiledField.Builder(name = "licenseStorageKey", type = GraphQLString.type).build(),
            CompiledField.Builder(
                name = "thumbnailsSprite",
                type = ThumbnailsSprite.type,
            ).selections(
                selections = thumbnailsSpriteSelections,
            ).build(),
            CompiledField.Builder(
                name = "lessonV2",
                type = Lesson.type,
            ).selections(
                selections = lessonTermSelections,
            ).build(),
            CompiledField.Builder(
                name = "course",
                type = Course.type.notNull(),
            ).selections(
                selections = courseUserSettingsSelections,
            ).build(),
        )
}
