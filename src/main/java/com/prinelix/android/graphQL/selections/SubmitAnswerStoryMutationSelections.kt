/*
 * Describes the SubmitAnswerStory mutation as Apollo compiled selections: home, then stories, then
 * submitAnswer with its argument. The result is either a success carrying the updated story or a
 * Problem carrying a message, decided by __typename. Each list is built from those declared above
 * it, so the innermost-first order must be kept for object initialization.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.StorySelections
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.HomeMScope
import com.prinelix.android.graphQL.type.HomeStoriesMScope
import com.prinelix.android.graphQL.type.HomeStoriesSubmitAnswerPayload
import com.prinelix.android.graphQL.type.Story

// Compiled selection sets of the SubmitAnswerStory mutation, innermost first
object SubmitAnswerStoryMutationSelections {
    /**
     * Story sub-selection: __typename plus the StorySelections fields under a Story condition.
     */
    val storyFragmentSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "Story",
                possibleTypes = listOf("Story"),
            ).selections(
                selections = StorySelections.storyFields,
            ).build(),
        )

    /**
     * Success body: a single non-null story.
     */
    val storyFieldSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "story",
                type = Story.type.notNull(),
            ).selections(
                selections = storyFragmentSelections,
            ).build(),
        )

    /**
     * The Problem branch reads only message, which is nullable, so a problem may arrive without
     * text.
     */
    val problemMessageSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "message",
                type = GraphQLString.type,
            ).build(),
        )

    /**
     * Result selection: __typename, then a fragment per outcome. Each fragment matches only when
     * __typename equals its single possible type. For example, __typename
     * HomeStoriesSubmitAnswerSuccess adds story, while Problem adds message. Any other typename
     * yields only __typename.
     */
    val submitAnswerResultSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "HomeStoriesSubmitAnswerSuccess",
                possibleTypes = listOf("HomeStoriesSubmitAnswerSuccess"),
            ).selections(
                selections = storyFieldSelections,
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "Problem",
                possibleTypes = listOf("Problem"),
            ).selections(
                selections = problemMessageSelections,
            ).build(),
        )

    /**
     * submitAnswer carries the HomeStoriesMScope argument definition. Its type has no notNull, so
     * the result may be null and then no branch applies.
     */
    val submitAnswerFieldSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "submitAnswer",
                type = HomeStoriesSubmitAnswerPayload.type,
            )
                .arguments(
                    listOf(
                        CompiledArgument.Builder(
                            HomeStoriesMScope.submitAnswerArgument,
                        ).build(),
                    ),
                )
                .selections(
                    selections = submitAnswerResultSelections,
                ).build(),
        )

    /**
     * Non-null stories scope, holding only submitAnswer.
     */
    val storiesFieldSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "stories",
                type = HomeStoriesMScope.type.notNull(),
            ).selections(
                selections = submitAnswerFieldSelections,
            ).build(),
        )

    /**
     * Root entry: the non-null home field.
     */
    val homeSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "home",
                type = HomeMScope.type.notNull(),
            ).selections(
                selections = storiesFieldSelections,
            ).build(),
        )
}
