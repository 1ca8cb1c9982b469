/*
 * Builds the compiled selection tree for the phone-country list query: system, then
 * phoneCountries, then each country's type name plus the shared PhoneCountry fields. Lists are
 * declared inner-first, because object properties initialize in that order.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.PhoneCountrySelections
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.PhoneCountry
import com.prinelix.android.graphQL.type.SystemQScope

public object PhoneCountriesQuerySelections {
  /**
   * Applied to every list element: the PhoneCountry fragment adds the shared country fields only
   * when an element's __typename is PhoneCountry.
   */
  public val phoneCountrySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PhoneCountry",
      possibleTypes = listOf(
        "PhoneCountry"
      )
    ).selections(
      selections = PhoneCountrySelections.phoneCountrySelections
    ).build()
  )

  /**
   * The field type is the list type that ApolloComposeHelpers.listType builds from PhoneCountry,
   * and it is not wrapped in notNull.
   */
  public val phoneCountriesField: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "phoneCountries",
      type = PhoneCountry.type.notNull().list()
    ).selections(
      selections = phoneCountrySelections
    ).build()
  )

  public val systemField: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "system",
      type = SystemQScope.type.notNull()
    ).selections(
      selections = phoneCountriesField
    ).build()
  )
}
