/*
 * Compiled selections for the rate-us submit mutation, nesting system, rateUs and send, and
 * reading back only type names. It has the same shape as the skip mutation, except that the send
 * field carries arguments. As in the other selection objects, inner lists come before the lists
 * that embed them so every reference is initialized.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.SystemMScope
import com.prinelix.android.graphQL.type.SystemRateUsMScope
import com.prinelix.android.graphQL.type.SystemRateUsSendPayload

object RateUsSubmitMutationSelections {
    @JvmField
    val onSystemRateUsSendSuccess_selections = listOf(CompiledField.Builder(name = "__typename",
        type = GraphQLString.type.notNull()).build())

    /**
     * The fragment matches only SystemRateUsSendSuccess, so the caller can test for success by the
     * payload's __typename.
     */
    @JvmField
    val send_selections = listOf(CompiledField.Builder(name = "__typename",
        type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(typeCondition =
    "SystemRateUsSendSuccess", possibleTypes = listOf("SystemRateUsSendSuccess")).selections(
        onSystemRateUsSendSuccess_selections).build())

    /**
     * send returns a nullable payload, while system and rateUs are required.
     */
    @JvmField
    val rateUs_selections = listOf(CompiledField.Builder(name = "send",
        type = SystemRateUsSendPayload.type).arguments(listOf(CompiledArgument.Builder(SystemRateUsMScope.argument).build())).selections(send_selections).build())

    @JvmField
    val system_selections = listOf(CompiledField.Builder(name = "rateUs", type =
    SystemRateUsMScope.type.notNull()).selections(rateUs_selections).build())

    @JvmField
    val __root = listOf(CompiledField.Builder(name = "system", type =
    SystemMScope.type.notNull()).selections(system_selections).build())
}
