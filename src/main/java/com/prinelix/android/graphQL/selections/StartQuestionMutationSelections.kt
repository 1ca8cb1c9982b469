/*
 * Describes the response of a mutation that starts a single course question: course { question {
 * start(...) { ... } } }. Lists are built innermost first, since each embeds lists declared above
 * it and object properties initialize in that order. Only a CourseQuestionStartSuccess result adds
 * data, namely the started passing read through the shared QuestionPassing fragment. Any other
 * result type yields just __typename.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.QuestionPassingSelections
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.CourseQuestionMScope
import com.prinelix.android.graphQL.type.CourseQuestionStartPayload
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.QuestionPassing

/**
 * courseSelections, declared last, is the outermost level. Each earlier list is one nesting step
 * deeper.
 */
object StartQuestionMutationSelections {

    // ──────────────────────────────────────────────────────────────
    // QuestionPassing fields
    // (spreads the `QuestionPassing` fragment on QuestionPassing)
    // ──────────────────────────────────────────────────────────────

    val questionPassingFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "QuestionPassing",
            possibleTypes = listOf("QuestionPassing")
        ).selections(QuestionPassingSelections.questionPassingFields).build()
    )

    /**
     * passing is non-null inside the success fragment, so a success without a passing cannot be
     * represented. The __typename beside the inner fragment lets the QuestionPassing data be
     * matched by type.
     */
    val passingSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "passing",
            type = QuestionPassing.type.notNull()
        ).selections(questionPassingFragmentSelections).build()
    )

    // ──────────────────────────────────────────────────────────────
    // start { __typename ... on CourseQuestionStartSuccess { passing { ...QuestionPassing } } }
    // ──────────────────────────────────────────────────────────────

    val questionStartSuccessSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CourseQuestionStartSuccess",
            possibleTypes = listOf("CourseQuestionStartSuccess")
        ).selections(passingSelections).build()
    )

    /**
     * start is the only nullable level in this tree. course, question and passing are all wrapped
     * in notNull.
     */
    val startSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "start",
            type = CourseQuestionStartPayload.type
        ).arguments(
            listOf(CompiledArgument.Builder(CourseQuestionMScope.startArgument).build())
        )
            .selections(questionStartSuccessSelections)
            .build()
    )

    /**
     * question uses the mutation scope type CourseQuestionMScope and holds nothing but start.
     */
    val questionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "question",
            type = CourseQuestionMScope.type.notNull()
        ).selections(startSelections).build()
    )

    // ──────────────────────────────────────────────────────────────
    // { course { question { start(...) { __typename ... } } } }
    // ──────────────────────────────────────────────────────────────

    val courseSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "course",
            type = CourseMScope.type.notNull()
        ).selections(questionSelections).build()
    )
}
