/*
 * Describes the response of a statistics query: account { statistics { __typename ... on
 * UserStatistic { ... } } }. The statistic fields come from the shared UserStatisticsSelections
 * list. Lists are declared innermost first, so each can embed the one above it during object
 * initialization.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.UserStatisticsSelections
import com.prinelix.android.graphQL.type.AccountQScope
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.UserStatistic

/**
 * GraphQL selections for Statistics query
 */
object StatisticsQuerySelections {

    // Build user statistics fragment selections
    val userStatisticsFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "UserStatistic",
            possibleTypes = listOf("UserStatistic")
        ).selections(
            UserStatisticsSelections.statisticsSelections
        ).build()
    )

    /**
     * statistics is nullable, so an account without statistics gives null here, while account
     * itself is non-null.
     */
    val statisticsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "statistics",
            type = UserStatistic.type
        ).selections(userStatisticsFragmentSelections).build()
    )

    // Root query selections
    val accountSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "account",
            type = AccountQScope.type.notNull()
        ).selections(statisticsSelections).build()
    )
}
