/*
 * Builds the Apollo selection tree for a query that reads system.countries and runs each country
 * through the shared Country fragment. The non-null list type means the list and every element are
 * non-null, though the list may be empty. The lists are declared leaf first so each is initialized
 * before systemRootSelections nests it.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.CountrySelections
import com.prinelix.android.graphQL.type.Country
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.SystemQScope

public object CountriesQuerySelections {
    /**
     * __typename is selected so the parser can match each element against the Country type
     * condition before applying the fragment's fields.
     */
    public val countryFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Country",
            possibleTypes = listOf("Country")
        ).selections(CountrySelections.countrySelections).build()
    )

    public val countriesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "countries",
            type = Country.type.notNull().list().notNull()
        ).selections(countryFragmentSelections).build()
    )

    public val systemRootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "system",
            type = SystemQScope.type.notNull()
        ).selections(countriesSelections).build()
    )
}
