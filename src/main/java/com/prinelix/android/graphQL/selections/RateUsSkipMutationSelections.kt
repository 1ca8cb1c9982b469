/*
 * Compiled selections for the rate-us skip mutation, nesting system, rateUs and skip. Only
 * __typename is requested from the skip payload, so the caller can tell a SystemRateUsSkipSuccess
 * payload from any other type.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.SystemMScope
import com.prinelix.android.graphQL.type.SystemRateUsMScope
import com.prinelix.android.graphQL.type.SystemRateUsSkipPayload

object RateUsSkipMutationSelections {
    @JvmField
    val onSystemRateUsSkipSuccess_selections = listOf(CompiledField.Builder(name = "__typename",
        type = GraphQLString.type.notNull()).build())

    /**
     * The fragment applies only when the returned __typename is SystemRateUsSkipSuccess, and its
     * own selections add nothing beyond __typename.
     */
    @JvmField
    val skip_selections = listOf(CompiledField.Builder(name = "__typename",
        type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(typeCondition =
        "SystemRateUsSkipSuccess", possibleTypes = listOf("SystemRateUsSkipSuccess")).selections(
        onSystemRateUsSkipSuccess_selections).build())

    /**
     * skip is nullable and takes no arguments here, while system and rateUs above it are required.
     */
    @JvmField
    val rateUs_selections = listOf(CompiledField.Builder(name = "skip", type =
    SystemRateUsSkipPayload.type).selections(skip_selections).build())

    @JvmField
    val system_selections = listOf(CompiledField.Builder(name = "rateUs", type =
    SystemRateUsMScope.type.notNull()).selections(rateUs_selections).build())

    @JvmField
    val __root = listOf(CompiledField.Builder(name = "system", type =
    SystemMScope.type.notNull()).selections(system_selections).build())
}
