/*
 * Describes the selection tree for the TestProgressDestroy mutation: test, then progress, then
 * destroy. It is declared leaf first because each parent's selections refer to the val above it.
 * The mutation reads only __typename from destroy, which tells a Problem result apart from a
 * QaTestApiTestProgressDestroySuccess.
 */
package com.prinelix.android.graphQLTest.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQLTest.type.GraphQLString
import com.prinelix.android.graphQLTest.type.QaTestApiTestMScope
import com.prinelix.android.graphQLTest.type.QaTestApiTestProgressDestroyPayload
import com.prinelix.android.graphQLTest.type.QaTestApiTestProgressMScope

/** Selections for [TestProgressDestroyMutation] */
internal object TestProgressDestroyMutationSelections {
    val destroySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull(),
        ).build(),
    )

    /**
     * destroy carries no notNull, so a null payload is valid alongside either union member.
     */
    val progressSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "destroy",
            type = QaTestApiTestProgressDestroyPayload.type,
        ).selections(destroySelections)
            .build(),
    )

    val testSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "progress",
            type = QaTestApiTestProgressMScope.type.notNull(),
        ).selections(progressSelections)
            .build(),
    )

    /**
     * Root list, typed with the same mutation scope that StartChallengeStory uses.
     */
    val __test: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "test",
            type = QaTestApiTestMScope.type.notNull(),
        ).selections(testSelections)
            .build(),
    )
}
