/*
 * Describes what is read for each member of the unlinked content preview union.
 * unlinkedPreviewSelections checks __typename against four single-type fragments and picks the
 * field list for the matching one. Offline material, quiz and question previews each read only an
 * id and a name. A video preview also reads a thumbnail whose src is fetched with two arguments
 * taken from UnlinkedVideoPreview. The leaf lists come first because the union list and the video
 * list embed them during object initialization.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.OptimizedImage
import com.prinelix.android.graphQL.type.UnlinkedVideoPreview

object ContentBookmarkUnlinkedContentPreviewSelections {
    /**
     * Identical to quizFields and questionFields, but kept as a separate list, so changing one
     * fragment's fields does not affect the others.
     */
    @JvmField
    val drabeRexFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build()
    )

    @JvmField
    val quizFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build()
    )

    @JvmField
    val questionFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Single non-null src string selected inside the thumbnail image object.
     */
    @JvmField
    val imageSrcFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "src",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Video preview fields. thumbnailImage is a non-null OptimizedImage, and its arguments are
     * part of the field. In Apollo's normalized cache, thumbnails requested with different
     * argument values are therefore stored under different field keys.
     */
    @JvmField
    val videoFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "thumbnailImage",
            type = OptimizedImage.type.notNull()
        ).selections(imageSrcFields)
            .arguments(listOf(
                CompiledArgument.Builder(UnlinkedVideoPreview.secondArgument).build(),
                CompiledArgument.Builder(UnlinkedVideoPreview.firstArgument).build()
            ))
            .build()
    )

    /**
     * Example: a value whose __typename is "UnlinkedQuizPreview" matches only the
     * UnlinkedQuizPreview fragment's possibleTypes. quizFields is read for it, and the other three
     * fragments are skipped.
     */
    @JvmField
    val unlinkedPreviewSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "UnlinkedDrabeRexPreview",
            possibleTypes = listOf("UnlinkedDrabeRexPreview")
        ).selections(drabeRexFields)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "UnlinkedQuizPreview",
            possibleTypes = listOf("UnlinkedQuizPreview")
        ).selections(quizFields)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "UnlinkedQuestionPreview",
            possibleTypes = listOf("UnlinkedQuestionPreview")
        ).selections(questionFields)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "UnlinkedVideoPreview",
            possibleTypes = listOf("UnlinkedVideoPreview")
        ).selections(videoFields)
            .build()
    )
}
