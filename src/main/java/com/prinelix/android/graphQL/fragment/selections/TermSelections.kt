/*
 * Builds, as static Apollo compiled selections, the field tree requested for a term: its id,
 * names, two availability flags, and nested chapters, study guides, fast tracks, settings, current
 * content and last fast track. termFields is the root list, and every other property is a child
 * list that it hangs under one of its object fields. Most children pair a __typename field with a
 * CompiledFragment whose body comes from another selections object. That keeps the field sets for
 * Chapter, LannoZa, FastTrack and CurrentContent in one place. All lists are read-only and
 * built once, when the object is first accessed.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.prinelix.android.graphQL.type.Chapter
import com.prinelix.android.graphQL.type.CurrentContent
import com.prinelix.android.graphQL.type.FastTrack
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Settings
import com.prinelix.android.graphQL.type.LannoZa
import com.prinelix.android.graphQL.type.StudyGuidesSettings

/**
 * Kotlin runs these property initializers top to bottom on first access, so each list must be
 * declared before any list that embeds it. termFields sits last because it reads six of the
 * others. Moving it above them would hand the builders properties that are not yet set.
 */
object TermSelections {
    /**
     * Apollo reads __typename from each chapters element and applies
     * ChapterSelections.chapter only when that name is in possibleTypes, which here holds
     * just "Chapter".
     */
    val chapterSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "Chapter",
                possibleTypes = listOf(
                    "Chapter"
                ),
            ).selections(
                selections = ChapterSelections.chapter,
            ).build(),
        )

    /**
     * Same wrapper shape for each studyGuides element, with LannoZaSelections.lannoZaFields
     * as the fragment body.
     */
    val lannoZaSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "LannoZa",
                possibleTypes = listOf(
                    "LannoZa"
                ),
            ).selections(
                selections = LannoZaSelections.lannoZaFields,
            ).build(),
        )

    /**
     * Same wrapper again, but the fragment body is FastTrackSelections.fastTrackSelections, a list
     * owned by another object that the JVM initializes on first read.
     */
    val fastTrackSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "FastTrack",
                possibleTypes = listOf(
                    "FastTrack"
                ),
            ).selections(
                selections = FastTrackSelections.fastTrackSelections,
            ).build(),
        )

    /**
     * Leaf list under studyGuidesSelections: only badgeEnabled is fetched from the
     * StudyGuidesSettings object.
     */
    val studyGuidesSettingsSelections: List<CompiledField> =
        listOf(
            CompiledField.Builder(
                name = "badgeEnabled",
                type = GraphQLBoolean.type.notNull(),
            ).build()
        )

    /**
     * Child of the settings field in termFields. It asks for the lannoZa object and, through
     * studyGuidesSettingsSelections, only its badgeEnabled flag, giving the path settings, then
     * lannoZa, then badgeEnabled.
     */
    val studyGuidesSelections: List<CompiledField> =
        listOf(
            CompiledField.Builder(
                name = "lannoZa",
                type = StudyGuidesSettings.type,
            ).selections(
                selections = studyGuidesSettingsSelections,
            ).build()
        )

    /**
     * currentContent gets CurrentContentSelections.contentKindSelections through a fragment that
     * matches only the CurrentContent typename.
     */
    val currentContentSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "CurrentContent",
                possibleTypes = listOf(
                    "CurrentContent"
                ),
            ).selections(
                selections = CurrentContentSelections.contentKindSelections,
            ).build(),
        )

    /**
     * Reused by lastFastTrack in termFields. For the last fast track only its id is requested, not
     * the full FastTrack set used by fastTracks.
     */
    val termIdSelections: List<CompiledField> =
        listOf(
            CompiledField.Builder(
                name = "id",
                type = GraphQLID.type.notNull()
            ).build()
        )

    /**
     * chapters, studyGuides and fastTracks take their type from
     * ApolloComposeHelpers.compiledNonNullObject, while settings, currentContent and lastFastTrack
     * pass the object type directly. Every object field carries a selections list naming the
     * subfields to request; scalars such as id, name, englishName and the two availability
     * booleans carry none.
     */
    val termFields: List<CompiledField> =
        listOf(
            CompiledField.Builder(
                name = "id",
                type = GraphQLID.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "chapters",
                type = Chapter.type.notNull().list().notNull()
            ).selections(
                selections = chapterSelections,
            ).build(),
            CompiledField.Builder(
                name = "name",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "englishName",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "studyGuides",
                type = LannoZa.type.notNull().list().notNull()
            ).selections(
                selections = lannoZaSelections,
            ).build(),
            CompiledField.Builder(
                name = "fastTracks",
                type = FastTrack.type.notNull().list().notNull()
            ).selections(
                selections = fastTrackSelections,
            ).build(),
            CompiledField.Builder(
                name = "settings",
                type = Settings.type,
            ).selections(
                selections = studyGuidesSelections,
            ).build(),
            CompiledField.Builder(
                name = "availableMemoCardCollectionsV2",
                type = GraphQLBoolean.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "availablePractice",
                type = GraphQLBoolean.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "currentContent",
                type = CurrentContent.type,
            ).selections(
                selections = currentContentSelections,
            ).build(),
            CompiledField.Builder(
                name = "lastFastTrack",
                type = FastTrack.type,
            ).selections(
                selections = termIdSelections,
            ).build(),
        )
}
