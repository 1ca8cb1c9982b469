/*
 * Lists the fields read for a single text answer in a question passing: correctness and selection
 * flags, HTML text, optional AI result HTML, a user reaction and an image requested with field
 * arguments. srcSelections is declared first because textAnswerFields nests it under image, and
 * object properties initialize in declaration order.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.AiResponseUserFeedbackReactionEnum
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.HTML
import com.prinelix.android.graphQL.type.OptimizedImage
import com.prinelix.android.graphQL.type.QuestionPassingTextAnswer

object QuestionPassingTextAnswerSelections {
    val srcSelections: List<CompiledField> = buildList {
        add(
            CompiledField.Builder(
                name = "src",
                type = GraphQLString.type.notNull(),
            ).build(),
        )
    }

    val textAnswerFields: List<CompiledField> = buildList {
        add(
            CompiledField.Builder(
                name = "id",
                type = GraphQLID.type.notNull(),
            ).build(),
        )
        add(
            CompiledField.Builder(
                name = "correct",
                type = GraphQLBoolean.type.notNull(),
            ).build(),
        )
        add(
            CompiledField.Builder(
                name = "selected",
                type = GraphQLBoolean.type.notNull(),
            ).build(),
        )
        add(
            CompiledField.Builder(
                name = "text",
                type = HTML.type.notNull(),
            ).build(),
        )
        // sourceAnswerId and aiResultHtml are built through
        // ApolloComposeHelpers.buildCompiledField rather than the CompiledField.Builder used for
        // the other entries. Both types are nullable, so answers without a source id or AI result
        // are still accepted.
        add(
            CompiledField.Builder(name = "sourceAnswerId", type = GraphQLID.type).build(),
        )
        add(
            CompiledField.Builder(name = "aiResultHtml", type = HTML.type).build(),
        )
        // The image itself is nullable and selects only src, which must be present whenever an
        // image is returned.
        add(
            CompiledField.Builder(
                name = "image",
                type = OptimizedImage.type,
            ).apply {
                // Both arguments take their definitions from QuestionPassingTextAnswer and are
                // listed with secondArgument before firstArgument. Only the definition is passed
                // to each argument builder.
                arguments(
                    buildList {
                        add(
                            CompiledArgument.Builder(
                                definition = QuestionPassingTextAnswer.secondArgument,
                            ).build(),
                        )
                        add(
                            CompiledArgument.Builder(
                                definition = QuestionPassingTextAnswer.firstArgument,
                            ).build(),
                        )
                    },
                )

                selections(srcSelections)
            }.build(),
        )
        // userReaction carries no notNull, so a null reaction is accepted.
        add(
            CompiledField.Builder(
                name = "userReaction",
                type = AiResponseUserFeedbackReactionEnum.type,
            ).build(),
        )
    }
}
