/*
 * Builds the compiled selections of the LikeContentQuestion mutation: four scope fields lead to
 * like, whose success payload returns the updated question through the shared
 * ContentQuestionWithParentId fragment. Polymorphic levels pair __typename with a type-conditioned
 * fragment, so the parser reads the concrete type first and only then the fields meant for it.
 * Lists run from the leaf to the root in declaration order, ending at courseSelections.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.ContentQuestionWithParentIdSelections
import com.prinelix.android.graphQL.type.ContentQuestion
import com.prinelix.android.graphQL.type.CourseContentMScope
import com.prinelix.android.graphQL.type.CourseContentQuestionsLikePayload
import com.prinelix.android.graphQL.type.CourseContentQuestionsMScope
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.GraphQLString

/**
 * Compiled selections of LikeContentQuestionMutation.
 *
 * Shape:
 * ```
 * mutation LikeContentQuestion {
 *     course { content { questions { like(…) {
 *         __typename
 *         ... on CourseContentQuestionsLikeSuccess { question { __typename, ...ContentQuestionWithParentId } }
 *     } } } }
 * }
 * ```
 */
object LikeContentQuestionMutationSelections {

    /**
     * This is the innermost level. Its fields are those of
     * ContentQuestionWithParentIdSelections.selections, so edits to that shared list also change
     * this mutation's response.
     */
    val contentQuestionFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "ContentQuestion",
            possibleTypes = listOf("ContentQuestion")
        ).selections(ContentQuestionWithParentIdSelections.selections).build(),
    )

    val questionSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "question",
            type = ContentQuestion.type.notNull()
        ).selections(contentQuestionFields).build(),
    )

    /**
     * If like returns any type other than CourseContentQuestionsLikeSuccess, only __typename is
     * read and no question is present.
     */
    val likeSuccessFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "CourseContentQuestionsLikeSuccess",
            possibleTypes = listOf("CourseContentQuestionsLikeSuccess")
        ).selections(questionSelections).build(),
    )

    /**
     * like is nullable and carries the mutation's arguments from the run block. The scope fields
     * above it are all non-null.
     */
    val likeSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "like",
            type = CourseContentQuestionsLikePayload.type
        ).arguments(listOf(CompiledArgument.Builder(CourseContentQuestionsMScope.like_arg).value(CompiledVariable("input")).build())).selections(likeSuccessFields).build(),
    )

    /**
     * questions, content and course take no arguments; they only route the request to like.
     */
    val questionsSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "questions",
            type = CourseContentQuestionsMScope.type.notNull()
        ).selections(likeSelections).build(),
    )

    val contentSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "content",
            type = CourseContentMScope.type.notNull()
        ).selections(questionsSelections).build(),
    )

    val courseSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "course",
            type = CourseMScope.type.notNull()
        ).selections(contentSelections).build(),
    )
}
