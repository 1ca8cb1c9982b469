/*
 * Defines the full compiled selection tree for a practice-center question: answers, text,
 * permission flags, bookmarks, explanation, passing state and metadata. Each polymorphic child
 * (answers, bookmark nodes, explanation, passing and the nested passing question) gets a list that
 * starts with __typename, followed by inline fragments keyed by concrete type. Several branches
 * borrow selections from ContentBookmarkSelections, QuestionExplanationSelections and
 * QuestionPassingQuestionSelections, whose objects initialize on first access. Every list sits
 * above its first user because object properties initialize in source order, and questionFields
 * comes last.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.Answer
import com.prinelix.android.graphQL.type.ComplexTextAnswerKindEnum
import com.prinelix.android.graphQL.type.ContentBookmark
import com.prinelix.android.graphQL.type.ContentBookmarkConnection
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.HTML
import com.prinelix.android.graphQL.type.QPassing
import com.prinelix.android.graphQL.type.QuestionExplanation
import com.prinelix.android.graphQL.type.QuestionPassingQuestion
import com.prinelix.android.graphQL.type.QuestionType

object PracticeCenterQuestionSelections {
    /**
     * These are the selections for the TextAnswer branch; text is HTML rather than a plain string.
     */
    val textAnswerFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "text",
            type = HTML.type.notNull()
        ).build()
    )

    /**
     * These are the selections for the ComplexTextAnswer branch. Number is the only nullable field
     * here, so a complex answer may carry no number.
     */
    val complexTextAnswerFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "kind",
            type = ComplexTextAnswerKindEnum.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "number",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "text",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Answers branch by __typename. TextAnswer rows get id and HTML text, and ComplexTextAnswer
     * rows get id, kind, an optional number and plain text. An answer of any other type yields
     * only __typename.
     */
    val answerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "TextAnswer",
            possibleTypes = listOf("TextAnswer")
        ).selections(textAnswerFields).build(),
        CompiledFragment.Builder(
            typeCondition = "ComplexTextAnswer",
            possibleTypes = listOf("ComplexTextAnswer")
        ).selections(complexTextAnswerFields).build()
    )

    /**
     * There is a single branch: a node whose __typename is ContentBookmark receives
     * ContentBookmarkSelections.bookmarkFields, while any other node gets only __typename.
     */
    val bookmarkSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ContentBookmark",
            possibleTypes = listOf("ContentBookmark")
        ).selections(ContentBookmarkSelections.bookmarkFields).build()
    )

    /**
     * This selects nodes inside the bookmarks connection. Its type comes from
     * ApolloComposeHelpers.compiledNonNullObject applied to ContentBookmark, not from notNull() as
     * elsewhere.
     */
    val bookmarkNodeFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "nodes",
            type = ContentBookmark.type.notNull().list().notNull()
        ).selections(bookmarkSelections).build()
    )

    /**
     * The fragment is typed on QuestionExplanation but lists PictureExplanation and
     * VideoExplanation as possible types. Both concrete kinds therefore match it by __typename and
     * share QuestionExplanationSelections.questionExplanationSelections.
     */
    val explanationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "QuestionExplanation",
            possibleTypes = listOf("PictureExplanation", "VideoExplanation")
        ).selections(QuestionExplanationSelections.questionExplanationSelections).build()
    )

    /**
     * The nested passing question takes QuestionPassingQuestionSelections.questionPassingFields
     * when __typename is QuestionPassingQuestion. That list belongs to another object; it is not
     * this object's questionPassingFields below, which has a different shape.
     */
    val questionPassingSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "QuestionPassingQuestion",
            possibleTypes = listOf("QuestionPassingQuestion")
        ).selections(QuestionPassingQuestionSelections.questionPassingFields).build()
    )

    /**
     * These are the fields of a PracticeCenterQuestionPassing: the required question, expanded
     * through questionPassingSelections above, and the mistakeFixed flag.
     */
    val questionPassingFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "question",
            type = QuestionPassingQuestion.type.notNull()
        ).selections(questionPassingSelections).build(),
        CompiledField.Builder(
            name = "mistakeFixed",
            type = GraphQLBoolean.type.notNull()
        ).build()
    )

    /**
     * Only the PracticeCenterQuestionPassing branch is listed here, unlike
     * PracticeCenterQuestionPreviewSelections, so a passing of another type returns only
     * __typename.
     */
    val practiceQuestionPassingSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PracticeCenterQuestionPassing",
            possibleTypes = listOf("PracticeCenterQuestionPassing")
        ).selections(questionPassingFields).build()
    )

    /**
     * This is the top-level list for a question. Required scalars use notNull(), while
     * optionalText and practiceCenterId go through ApolloComposeHelpers.buildCompiledField with
     * nullable types. Explanation and questionPassing are nullable objects, and answers gets its
     * type from compiledNonNullUnion over Answer.
     */
    val questionFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "answers",
            type = Answer.type.notNull().list().notNull()
        ).selections(answerSelections).build(),
        CompiledField.Builder(
            name = "kind",
            type = QuestionType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "text",
            type = HTML.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "canNewContentQuestionValue",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "canCreateContentQuestionValue",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "bookmarks",
            type = ContentBookmarkConnection.type.notNull()
        ).selections(bookmarkNodeFields).build(),
        CompiledField.Builder(
            name = "bookmarksCount",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "canNewBookmark",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "explanation",
            type = QuestionExplanation.type
        ).selections(explanationSelections).build(),
        CompiledField.Builder(name = "optionalText", type = HTML.type).build(),
        CompiledField.Builder(
            name = "core",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "questionPassing",
            type = QPassing.type
        ).selections(practiceQuestionPassingSelections).build(),
        CompiledField.Builder(
            name = "difficulty",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(name = "practiceCenterId", type = GraphQLID.type).build(),
        CompiledField.Builder(
            name = "usedInPastExam",
            type = GraphQLBoolean.type.notNull()
        ).build()
    )
}
