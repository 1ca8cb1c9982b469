/*
 * Builds the Apollo compiled selections for a study guide, covering its file details, access flags
 * and counts, and its nested progress, PSG packs and term. The init block assigns the small nested
 * lists first, and lannoZaFields then embeds them, so those references fix the order of
 * assignments. progress and term are read through __typename plus a single-type fragment that
 * reuses LannoZaProgressSelections and PartTermSelections. psgPacks, thumbnailImage and the
 * term's course use plain nested field lists instead. All lists are built once, when the object is
 * first accessed.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.CoursePreview
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.OptimizedImage
import com.prinelix.android.graphQL.type.PsgPack
import com.prinelix.android.graphQL.type.LannoZa
import com.prinelix.android.graphQL.type.LannoZaKind
import com.prinelix.android.graphQL.type.LannoZaProgress
import com.prinelix.android.graphQL.type.Term

object LannoZaSelections {
    /**
     * Assigned first in init, since lannoZaFields reads it for the progress field.
     */
    val progressSelections: List<CompiledSelection>

    val psgPackFields: List<CompiledField>

    val thumbnailSrcFields: List<CompiledField>

    val courseFields: List<CompiledField>

    /**
     * Selection for the term field. It combines a fragment with an unconditional course field.
     */
    val termSelections: List<CompiledSelection>

    /**
     * Root list of this object. Every other list here is reachable from it: thumbnailSrcFields
     * through thumbnailImage, and courseFields through term.
     */
    val lannoZaFields: List<CompiledField>

    init {
        // The progress fragment lists only LannoZaProgress, so id and status are read only when
        // __typename matches it. The progress field itself has no notNull(), so a guide without
        // progress yields null instead of this selection.
        progressSelections = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment
                .Builder(
                    typeCondition = "LannoZaProgress",
                    possibleTypes = listOf(
                        "LannoZaProgress"
                    )
                )
                .selections(LannoZaProgressSelections.progressFields)
                .build()
        )

        // Only src is selected from the thumbnail image.
        thumbnailSrcFields = listOf(
            CompiledField
                .Builder(
                    name = "src",
                    type = GraphQLString.type.notNull()
                )
                .build()
        )

        // Each PSG pack contributes a non-null id and a non-null name.
        psgPackFields = listOf(
            CompiledField
                .Builder(
                    name = "id",
                    type = GraphQLID.type.notNull()
                )
                .build(),
            CompiledField
                .Builder(
                    name = "name",
                    type = GraphQLString.type.notNull()
                )
                .build()
        )

        // Course preview nested under term, with a non-null id and englishName.
        courseFields = listOf(
            CompiledField
                .Builder(
                    name = "id",
                    type = GraphQLID.type.notNull()
                )
                .build(),
            CompiledField
                .Builder(
                    name = "englishName",
                    type = GraphQLString.type.notNull()
                )
                .build()
        )

        // Mixes a type-conditioned fragment with a plain field. course is selected whatever the
        // term's __typename is, while partTermSelections apply only for Term. Example: a response
        // typed Term gets both, and any other typename still gets course and __typename.
        termSelections = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment
                .Builder(
                    typeCondition = "Term",
                    possibleTypes = listOf(
                        "Term"
                    )
                )
                .selections(PartTermSelections.partTermSelections)
                .build(),
            CompiledField
                .Builder(
                    name = "course",
                    type = CoursePreview.type.notNull()
                )
                .selections(courseFields)
                .build(),
        )

        // Nullability differs per field. progress has no notNull() and may be null. urlAuthorized
        // and downloadUrlAuthorized go through ApolloComposeHelpers.buildCompiledField with a bare
        // string type, and psgPacks takes its type from buildNotNullType. Every other field,
        // including the counts, the file details and the boolean flags, is marked notNull().
        // thumbnailImage is requested with the two argument definitions LannoZa supplies,
        // secondArgument before firstArgument, and selects only src. term uses Term.type and
        // nests termSelections.
        lannoZaFields = listOf(
            CompiledField
                .Builder(
                    name = "id",
                    type = GraphQLID.type.notNull()
                )
                .build(),
            CompiledField
                .Builder(
                    name = "name",
                    type = GraphQLString.type.notNull()
                )
                .build(),
            CompiledField.Builder(name = "urlAuthorized", type = GraphQLString.type).build(),
            CompiledField.Builder(name = "downloadUrlAuthorized", type = GraphQLString.type).build(),
            CompiledField
                .Builder(
                    name = "type",
                    type = LannoZaKind.type.notNull()
                )
                .build(),
            CompiledField
                .Builder(
                    name = "canAccessValue",
                    type = GraphQLBoolean.type.notNull()
                )
                .build(),
            CompiledField
                .Builder(
                    name = "progress",
                    type = LannoZaProgress.type
                )
                .selections(
                    progressSelections
                ).build(),
            CompiledField
                .Builder(
                    name = "fileSize",
                    type = GraphQLString.type.notNull()
                )
                .build(),
            CompiledField
                .Builder(
                    name = "fileName",
                    type = GraphQLString.type.notNull()
                )
                .build(),
            CompiledField
                .Builder(
                    name = "pages",
                    type = GraphQLInt.type.notNull()
                )
                .build(),
            CompiledField
                .Builder(
                    name = "thumbnailImage",
                    type = OptimizedImage.type.notNull()
                )
                .arguments(
                    listOf(
                        CompiledArgument.Builder(
                            LannoZa.secondArgument
                        ).build(),
                        CompiledArgument.Builder(
                            LannoZa.firstArgument
                        ).build()
                    )
                ).selections(thumbnailSrcFields).build(),
            CompiledField
                .Builder(
                    name = "canCreateContentQuestionValue",
                    type = GraphQLBoolean.type.notNull()
                )
                .build(),
            CompiledField
                .Builder(
                    name = "canNewContentQuestionValue",
                    type = GraphQLBoolean.type.notNull()
                )
                .build(),
            CompiledField
                .Builder(
                    name = "contentQuestionsCount",
                    type = GraphQLInt.type.notNull()
                )
                .build(),
            CompiledField
                .Builder(
                    name = "psgPacks",
                    type = PsgPack.type.notNull().list().notNull()
                )
                .selections(
                    psgPackFields
                ).build(),
            CompiledField
                .Builder(
                    name = "term",
                    type = Term.type.notNull()
                )
                .selections(
                    termSelections
                )
                .build(),
            CompiledField
                .Builder(
                    name = "free",
                    type = GraphQLBoolean.type.notNull()
                )
                .build()
        )
    }
}
