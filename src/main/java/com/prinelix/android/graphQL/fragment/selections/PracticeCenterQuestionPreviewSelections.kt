/*
 * Builds the compiled selection tree for a practice-center question preview: id, core flag,
 * difficulty, an optional question passing and an optional video name. The passing field is
 * polymorphic, so its selections start with __typename and branch through two inline fragments,
 * one per concrete passing type, each reaching its own status and mistakeFixed fields. Lists nest
 * bottom-up: status lists feed passing lists, and those feed questionPassingSelections and then
 * questionPreviewFields. Each list must therefore be declared before the list that uses it.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.CoreChallengeQuestionPassingQuestion
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.QPassing
import com.prinelix.android.graphQL.type.QuestionPassingQuestion
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus
import com.prinelix.android.graphQL.type.Video

object PracticeCenterQuestionPreviewSelections {
    /**
     * Status has no notNull(), so a question may report no status at all.
     */
    val statusFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "status",
            type = QuizPassingQuestionStatus.type
        ).build()
    )

    /**
     * These are the fields for the PracticeCenterQuestionPassing branch; question nests
     * statusFields one level down.
     */
    val questionPassingFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "question",
            type = QuestionPassingQuestion.type.notNull()
        ).selections(statusFields).build(),
        CompiledField.Builder(
            name = "mistakeFixed",
            type = GraphQLBoolean.type.notNull()
        ).build()
    )

    /**
     * This is the same single nullable status field as statusFields, kept as its own list for the
     * CoreChallenge branch.
     */
    val coreStatusFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "status",
            type = QuizPassingQuestionStatus.type
        ).build()
    )

    /**
     * This mirrors questionPassingFields, but types question as
     * CoreChallengeQuestionPassingQuestion.
     */
    val coreQuestionPassingFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "question",
            type = CoreChallengeQuestionPassingQuestion.type.notNull()
        ).selections(coreStatusFields).build(),
        CompiledField.Builder(
            name = "mistakeFixed",
            type = GraphQLBoolean.type.notNull()
        ).build()
    )

    /**
     * __typename is selected first so a branch can be chosen. A PracticeCenterQuestionPassing gets
     * questionPassingFields and a CoreChallengeQuestionPassing gets coreQuestionPassingFields. Any
     * other type gets only __typename.
     */
    val questionPassingSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PracticeCenterQuestionPassing",
            possibleTypes = listOf("PracticeCenterQuestionPassing")
        ).selections(questionPassingFields).build(),
        CompiledFragment.Builder(
            typeCondition = "CoreChallengeQuestionPassing",
            possibleTypes = listOf("CoreChallengeQuestionPassing")
        ).selections(coreQuestionPassingFields).build()
    )

    val videoFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * PracticeCenterV2Selections also uses this list under its questions field. Since
     * questionPassing and video are nullable, either may be absent, and their child selections
     * apply only when a value is present.
     */
    val questionPreviewFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "core",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "difficulty",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "questionPassing",
            type = QPassing.type
        ).selections(questionPassingSelections).build(),
        CompiledField.Builder(
            name = "video",
            type = Video.type
        ).selections(videoFields).build()
    )
}
