/*
 * Builds the Apollo selection tree for the current-country query, read as system.currentCountry.
 * That field takes no arguments and selects __typename plus the shared CurrentCountrySelections
 * fields.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.CurrentCountrySelections
import com.prinelix.android.graphQL.type.CurrentCountryPayload
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.SystemQScope

object CurrentCountryQuerySelections {
    /**
     * Selections inside the currentCountry object. The fragment applies only when __typename is
     * CurrentCountryPayload.
     */
    val currentCountry = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CurrentCountryPayload",
            possibleTypes = listOf("CurrentCountryPayload")
        ).selections(CurrentCountrySelections.selections).build()
    )
    /**
     * Holds the non-null currentCountry field, so a response without a country fails to parse
     * instead of yielding null.
     */
    val system = listOf(
        CompiledField.Builder(
            name = "currentCountry",
            type = CurrentCountryPayload.type.notNull()
        ).selections(currentCountry).build()
    )
    /**
     * Root selection: the non-null system scope wrapping currentCountry.
     */
    val rootQuery = listOf(
        CompiledField.Builder(
            name = "system",
            type = SystemQScope.type.notNull()
        ).selections(system).build()
    )
}
