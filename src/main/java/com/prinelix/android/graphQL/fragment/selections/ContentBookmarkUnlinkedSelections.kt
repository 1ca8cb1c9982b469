/*
 * Builds the selection tree for a bookmark read without its content field. unlinkedBookmarkFields
 * is the root: unlinkedContent is resolved through the shared unlinked preview selections, and
 * linkedContent through a QuizPreview fragment that reaches down to the lesson. The lists mirror
 * those in ContentBookmarkSelections but are separate objects, so editing one tree leaves the
 * other unchanged. As in any Kotlin object, properties are initialized in declaration order, so
 * each list sits above the lists that reference it.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.ContentBookmarkUnlinkedContentPreview
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.LessonPreview
import com.prinelix.android.graphQL.type.LinkedContentPreview

object ContentBookmarkUnlinkedSelections {
    /**
     * Wraps the unlinked preview union. __typename is read first, and the fragment applies only
     * when it is one of the four Unlinked typenames.
     */
    @JvmField
    val unlinkedContentPreviewSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ContentBookmarkUnlinkedContentPreview",
            possibleTypes = listOf("UnlinkedDrabeRexPreview", "UnlinkedQuestionPreview", "UnlinkedQuizPreview", "UnlinkedVideoPreview")
        ).selections(ContentBookmarkUnlinkedContentPreviewSelections.unlinkedPreviewSelections)
            .build()
    )

    /**
     * Selections for the lesson object under a quiz. Its fragment matches only LessonPreview and
     * delegates to LessonPreviewSelections.
     */
    @JvmField
    val lessonPreviewSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LessonPreview",
            possibleTypes = listOf("LessonPreview")
        ).selections(LessonPreviewSelections.lessonPreviewSelections)
            .build()
    )

    /**
     * Read under the QuizPreview fragment of linkedContent: the quiz id, its name and its required
     * lesson.
     */
    @JvmField
    val lessonFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "lesson",
            type = LessonPreview.type.notNull()
        ).selections(lessonPreviewSelections)
            .build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Selections for linkedContent. A value with __typename "QuizPreview" gets lessonFields; any
     * other union member gets only its typename.
     */
    @JvmField
    val quizSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "QuizPreview",
            possibleTypes = listOf("QuizPreview")
        ).selections(lessonFields)
            .build()
    )

    /**
     * Root fields of the bookmark. Compared with ContentBookmarkSelections.bookmarkFields, it has
     * no content field and lists its fields in a different order. canUpdate, id and the two flags
     * are required, while text, unlinkedContent, videoStartSeconds and linkedContent may be null.
     */
    @JvmField
    val unlinkedBookmarkFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "canUpdate",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "isContentAvailable",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "isContentUpdated",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(name = "text", type = GraphQLString.type).build(),
        CompiledField.Builder(
            name = "unlinkedContent",
            type = ContentBookmarkUnlinkedContentPreview.type
        ).selections(unlinkedContentPreviewSelections)
            .build(),
        CompiledField.Builder(
            name = "videoStartSeconds",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "linkedContent",
            type = LinkedContentPreview.type
        ).selections(quizSelections)
            .build()
    )
}
