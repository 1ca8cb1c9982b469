/*
 * Builds the compiled selection tree for a practice center together with its questions: id, the
 * question list, a banner, and the same progress counters and level as the preview selections.
 * Each question whose __typename is PracticeCenterQuestion is expanded through
 * PracticeCenterQuestionPreviewSelections.questionPreviewFields, so edits to that list flow into
 * this tree. The helper lists are declared ahead of practiceCenterFields, which reads them during
 * initialization.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.PracticeCenterBanner
import com.prinelix.android.graphQL.type.PracticeCenterProgressLevelEnum
import com.prinelix.android.graphQL.type.PracticeCenterQuestion

object PracticeCenterV2Selections {
    /**
     * The fragment lists only PracticeCenterQuestion as a possible type, so a question of any
     * other __typename gets no preview fields.
     */
    val questionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PracticeCenterQuestion",
            possibleTypes = listOf("PracticeCenterQuestion")
        ).selections(PracticeCenterQuestionPreviewSelections.questionPreviewFields).build()
    )

    /**
     * This has the same subtext and title as PracticeCenterPreviewSelections.bannerFields, but it
     * is a separate list, so editing one leaves the other unchanged.
     */
    val bannerFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "subtext",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * This matches PracticeCenterPreviewSelections.previewFields plus questions. The questions
     * type is built by ApolloComposeHelpers.compiledNonNullObject over PracticeCenterQuestion
     * rather than by notNull().
     */
    val practiceCenterFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "questions",
            type = PracticeCenterQuestion.type.notNull().list().notNull()
        ).selections(questionSelections).build(),
        CompiledField.Builder(
            name = "banner",
            type = PracticeCenterBanner.type.notNull()
        ).selections(bannerFields).build(),
        CompiledField.Builder(
            name = "fixingMistakeQuestionsCount",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "level",
            type = PracticeCenterProgressLevelEnum.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "nextLevelAnsweredCorrectlyQuestionsCount",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "nextLevelQuestionsCount",
            type = GraphQLInt.type.notNull()
        ).build()
    )
}
