/*
 * Describes, as Apollo compiled selection trees, the fields read for one question within a
 * question passing: its id, HTML text and kind, an optional nested question record with
 * explanation and bookmark data, the list of answers and an optional status. The small lists, such
 * as explanationSelections and answerSelections, are built first and then plugged into the field
 * lists that contain them, so the tree is assembled bottom-up when the object is first touched.
 * Each polymorphic part pairs a __typename field with a fragment whose possibleTypes decide which
 * concrete types receive shared selections from other selection objects.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.ContentBookmark
import com.prinelix.android.graphQL.type.ContentBookmarkConnection
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.HTML
import com.prinelix.android.graphQL.type.Question
import com.prinelix.android.graphQL.type.QuestionExplanation
import com.prinelix.android.graphQL.type.QuestionPassingAnswer
import com.prinelix.android.graphQL.type.QuestionType
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus

object QuestionPassingQuestionSelections {
    /**
     * The typename is selected next to the fragment because Apollo compares it against
     * possibleTypes. An explanation whose __typename is VideoExplanation gets the
     * QuestionExplanationSelections fields, while a type outside the list yields only __typename.
     */
    val explanationSelections: List<CompiledSelection> = buildList {
        add(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
        )
        add(
            CompiledFragment.Builder(
                typeCondition = "QuestionExplanation",
                possibleTypes = listOf("PictureExplanation", "VideoExplanation"),
            ).apply {
                selections(
                    QuestionExplanationSelections.questionExplanationSelections,
                )
            }.build(),
        )
    }

    /**
     * This list uses the same __typename plus fragment pattern for a single bookmark. Only the
     * concrete type ContentBookmark matches, so every bookmark node gets bookmarkFields from
     * ContentBookmarkSelections.
     */
    val contentBookmarkSelections: List<CompiledSelection> = buildList {
        add(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
        )
        add(
            CompiledFragment.Builder(
                typeCondition = "ContentBookmark",
                possibleTypes = listOf("ContentBookmark"),
            ).apply {
                selections(
                    ContentBookmarkSelections.bookmarkFields,
                )
            }.build(),
        )
    }

    /**
     * Holds only the nodes field of the bookmarks connection, so no other connection fields are
     * read. Each node is parsed with contentBookmarkSelections.
     */
    val bookmarkNodeSelections: List<CompiledField> = buildList {
        add(
            CompiledField.Builder(
                name = "nodes",
                type = ContentBookmark.type.notNull().list().notNull(),
            ).apply {
                selections(contentBookmarkSelections)
            }.build(),
        )
    }

    /**
     * Fields read for the nested question record. Most scalars are wrapped in notNull, so a value
     * is expected for them. Explanation and optionalText are left nullable, so a question without
     * them is still accepted.
     */
    val questionFields: List<CompiledField> = buildList {
        add(
            CompiledField.Builder(
                name = "id",
                type = GraphQLID.type.notNull(),
            ).build(),
        )
        add(
            CompiledField.Builder(
                name = "difficulty",
                type = GraphQLInt.type.notNull(),
            ).build(),
        )
        add(
            CompiledField.Builder(
                name = "core",
                type = GraphQLBoolean.type.notNull(),
            ).build(),
        )
        add(
            CompiledField.Builder(
                name = "usedInPastExam",
                type = GraphQLBoolean.type.notNull(),
            ).build(),
        )
        add(
            CompiledField.Builder(
                name = "explanation",
                type = QuestionExplanation.type,
            ).apply {
                // explanationSelections is declared above this list. Properties of an object
                // initialize in declaration order, so moving it below would hand this builder a
                // list that is not yet set.
                selections(explanationSelections)
            }.build(),
        )
        add(
            CompiledField.Builder(
                name = "optionalText",
                type = HTML.type,
            ).build(),
        )
        add(
            CompiledField.Builder(
                name = "contentQuestionsCount",
                type = GraphQLInt.type.notNull(),
            ).build(),
        )
        add(
            CompiledField.Builder(
                name = "canCreateContentQuestionValue",
                type = GraphQLBoolean.type.notNull(),
            ).build(),
        )
        add(
            CompiledField.Builder(
                name = "canNewContentQuestionValue",
                type = GraphQLBoolean.type.notNull(),
            ).build(),
        )
        // The bookmarks connection is non-null even when there are no bookmarks. bookmarksCount is
        // read as its own field and is not derived from the nodes list.
        add(
            CompiledField.Builder(
                name = "bookmarks",
                type = ContentBookmarkConnection.type.notNull(),
            ).apply {
                selections(bookmarkNodeSelections)
            }.build(),
        )
        add(
            CompiledField.Builder(
                name = "bookmarksCount",
                type = GraphQLInt.type.notNull(),
            ).build(),
        )
        add(
            CompiledField.Builder(
                name = "canNewBookmark",
                type = GraphQLBoolean.type.notNull(),
            ).build(),
        )
    }

    /**
     * Answer items are split by __typename. QuestionPassingComplexTextAnswer and
     * QuestionPassingTextAnswer both receive questionPassingAnswerSelections, so a field added
     * there reaches both kinds.
     */
    val answerSelections: List<CompiledSelection> = buildList {
        add(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
        )
        add(
            CompiledFragment.Builder(
                typeCondition = "QuestionPassingAnswer",
                possibleTypes = listOf("QuestionPassingComplexTextAnswer", "QuestionPassingTextAnswer"),
            ).apply {
                selections(
                    QuestionPassingAnswerSelections.questionPassingAnswerSelections,
                )
            }.build(),
        )
    }

    /**
     * Top-level field list for the question passing, reused as the fragment body by
     * QuestionPassingSelections.questionSelections. Only question and status are nullable; id,
     * text and kind must be present.
     */
    val questionPassingFields: List<CompiledField> = buildList {
        add(
            CompiledField.Builder(
                name = "id",
                type = GraphQLID.type.notNull(),
            ).build(),
        )
        add(
            CompiledField.Builder(
                name = "text",
                type = HTML.type.notNull(),
            ).build(),
        )
        add(
            CompiledField.Builder(
                name = "kind",
                type = QuestionType.type.notNull(),
            ).build(),
        )
        add(
            CompiledField.Builder(
                name = "question",
                type = Question.type,
            ).apply {
                selections(questionFields)
            }.build(),
        )
        // The answers type comes from ApolloComposeHelpers.compiledNonNullUnion over
        // QuestionPassingAnswer, and each element is read through answerSelections.
        add(
            CompiledField.Builder(
                name = "answers",
                type = QuestionPassingAnswer.type.notNull().list().notNull(),
            ).apply {
                selections(answerSelections)
            }.build(),
        )
        add(
            CompiledField.Builder(
                name = "status",
                type = QuizPassingQuestionStatus.type,
            ).build(),
        )
    }
}
