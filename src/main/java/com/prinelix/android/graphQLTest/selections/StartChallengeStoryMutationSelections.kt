/*
 * Describes the selection tree for the StartChallengeStory mutation: test, then stories, then
 * startChallengeStory. It is declared leaf first because each parent's selections refer to the val
 * above it. Only __typename is read from the payload, and that is enough to tell whether the union
 * resolved to Problem or to the success type.
 */
package com.prinelix.android.graphQLTest.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQLTest.type.GraphQLString
import com.prinelix.android.graphQLTest.type.QaTestApiTestMScope
import com.prinelix.android.graphQLTest.type.QaTestApiTestStoriesMScope
import com.prinelix.android.graphQLTest.type.QaTestApiTestStoriesStartChallengeStoryPayload

/** Selections for [StartChallengeStoryMutation] */
internal object StartChallengeStoryMutationSelections {
    val startChallengeStorySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull(),
        ).build(),
    )

    /**
     * The payload has no notNull, so it may be null rather than either union member.
     */
    val storiesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "startChallengeStory",
            type = QaTestApiTestStoriesStartChallengeStoryPayload.type,
        ).selections(startChallengeStorySelections)
            .build(),
    )

    val testSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "stories",
            type = QaTestApiTestStoriesMScope.type.notNull(),
        ).selections(storiesSelections)
            .build(),
    )

    val __test: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "test",
            type = QaTestApiTestMScope.type.notNull(),
        ).selections(testSelections)
            .build(),
    )
}
