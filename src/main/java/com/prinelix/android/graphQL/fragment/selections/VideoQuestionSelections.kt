/*
 * Builds the selection tree for a video question: its id and timing fields, a list of answers, and
 * a content field whose shape depends on its concrete type. The init block assembles the leaves
 * first (source and text), then the image field that wraps the source, then the typed fragments.
 * It ends with questionFields, which ties answers and content together. VideoSelections places
 * questionFields inside its VideoQuestion fragment, so any field added here is requested wherever
 * that video selection is used.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.ImageVideoQuestionContent
import com.prinelix.android.graphQL.type.OptimizedImage
import com.prinelix.android.graphQL.type.VideoQuestionAnswer
import com.prinelix.android.graphQL.type.VideoQuestionContent

object VideoQuestionSelections {
    val questionFields: List<CompiledField>

    val answerSelections: List<CompiledSelection>
    val imageSourceFields: List<CompiledField>
    val imageFields: List<CompiledField>
    val textFields: List<CompiledField>
    val contentSelections: List<CompiledSelection>

    init {
        // Requests __typename next to a fragment on VideoQuestionAnswer so each answer records its
        // concrete type. The fragment reuses VideoQuestionAnswerSelections.fields instead of
        // repeating id, text and correct.
        answerSelections = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "VideoQuestionAnswer",
                possibleTypes = listOf("VideoQuestionAnswer")
            ).selections(
                VideoQuestionAnswerSelections.fields
            ).build()
        )

        imageSourceFields = listOf(
            CompiledField.Builder(
                name = "src",
                type = GraphQLString.type.notNull()
            ).build()
        )

        // The image field takes two arguments defined on ImageVideoQuestionContent, listed
        // secondArgument before firstArgument, and selects only src below it.
        imageFields = listOf(
            CompiledField.Builder(
                name = "image",
                type = OptimizedImage.type.notNull()
            ).arguments(
                listOf(
                    CompiledArgument.Builder(
                        ImageVideoQuestionContent.secondArgument
                    ).build(),
                    CompiledArgument.Builder(
                        ImageVideoQuestionContent.firstArgument
                    ).build()
                )
            ).selections(
                imageSourceFields
            ).build()
        )

        textFields = listOf(
            CompiledField.Builder(
                name = "text",
                type = GraphQLString.type.notNull(),
            ).build()
        )

        // A content object whose __typename is ImageVideoQuestionContent is read through
        // imageFields, and one whose __typename is TextVideoQuestionContent through textFields.
        // Both fragments sit on the same questionContent field, so __typename is what separates
        // the two branches.
        contentSelections = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "ImageVideoQuestionContent",
                possibleTypes = listOf("ImageVideoQuestionContent")
            ).selections(imageFields).build(),
            CompiledFragment.Builder(
                typeCondition = "TextVideoQuestionContent",
                possibleTypes = listOf("TextVideoQuestionContent")
            ).selections(textFields).build()
        )

        // explanationSeconds is built through ApolloComposeHelpers.buildCompiledField with a type
        // given without notNull(), unlike the other scalars here. answers takes its type from
        // ApolloComposeHelpers.nonNullObject.
        questionFields = listOf(
            CompiledField.Builder(
                name = "id",
                type = GraphQLID.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "displaySeconds",
                type = GraphQLInt.type.notNull(),
            ).build(),
            CompiledField.Builder(name = "explanationSeconds", type = GraphQLInt.type).build(),
            CompiledField.Builder(
                name = "answers",
                type = VideoQuestionAnswer.type.notNull().list().notNull()
            ).selections(answerSelections).build(),
            CompiledField.Builder(
                name = "questionContent",
                type = VideoQuestionContent.type.notNull()
            ).selections(contentSelections).build(),
        )
    }
}
