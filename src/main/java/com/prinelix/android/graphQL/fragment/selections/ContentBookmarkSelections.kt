/*
 * Builds the compiled selection tree that Apollo uses to read a content bookmark from a response.
 * bookmarkFields is the root list, and its object and union fields point down to the smaller lists
 * declared above it. Each polymorphic list pairs a non-null __typename field with a fragment, and
 * that fragment's possibleTypes decide from the typename whether its fields apply. Kotlin
 * initializes object properties from top to bottom, so a list must be declared before any list
 * that embeds it; otherwise it would be captured as null.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.ContentBookmarkContentPreview
import com.prinelix.android.graphQL.type.ContentBookmarkUnlinkedContentPreview
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.LessonPreview
import com.prinelix.android.graphQL.type.LinkedContentPreview

object ContentBookmarkSelections {
    /**
     * Selections for the content field. When __typename is, for example, "VideoPreview", it is one
     * of the four possibleTypes, so the ContentBookmarkContentPreview fragment's fields are read
     * as well. Any other typename yields only __typename.
     */
    @JvmField
    val contentPreviewSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ContentBookmarkContentPreview",
            possibleTypes = listOf("DrabeRexPreview", "QuestionPreview", "QuizPreview", "VideoPreview")
        ).selections(ContentBookmarkContentPreviewSelections.bookmarkPreviewSelections)
            .build()
    )

    /**
     * Same shape for the non-null lesson object inside a quiz preview. It has to come before
     * quizPreviewFields, which embeds it.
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
     * Fields read under the QuizPreview fragment of linkedContent: the quiz id and name, plus a
     * lesson that must always be present because its type is wrapped in notNull.
     */
    @JvmField
    val quizPreviewFields: List<CompiledField> = listOf(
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
     * Selections for the nullable linkedContent union. Only a QuizPreview member gets
     * quizPreviewFields; every other member contributes just its __typename.
     */
    @JvmField
    val linkedContentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "QuizPreview",
            possibleTypes = listOf("QuizPreview")
        ).selections(quizPreviewFields)
            .build()
    )

    /**
     * Unlinked counterpart of contentPreviewSelections. It matches the four Unlinked preview types
     * and delegates their fields to ContentBookmarkUnlinkedContentPreviewSelections.
     */
    @JvmField
    val unlinkedContentSelections: List<CompiledSelection> = listOf(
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
     * Root field list for the bookmark itself. Fields whose type lacks notNull are nullable:
     * content, linkedContent, unlinkedContent, text and videoStartSeconds. A bookmark can
     * therefore carry any mix of the three content unions. text is produced by
     * ApolloComposeHelpers.buildCompiledField instead of the builder used everywhere else.
     */
    @JvmField
    val bookmarkFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "canUpdate",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "content",
            type = ContentBookmarkContentPreview.type
        ).selections(contentPreviewSelections)
            .build(),
        CompiledField.Builder(
            name = "linkedContent",
            type = LinkedContentPreview.type
        ).selections(linkedContentSelections)
            .build(),
        CompiledField.Builder(
            name = "unlinkedContent",
            type = ContentBookmarkUnlinkedContentPreview.type
        ).selections(unlinkedContentSelections)
            .build(),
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
            name = "videoStartSeconds",
            type = GraphQLInt.type
        ).build()
    )
}
