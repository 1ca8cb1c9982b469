/*
 * Selects, as Apollo compiled selections, the current country and current locale, both non-null.
 * Each field contributes only __typename plus a fragment whose possibleTypes is its own single
 * type, and it pulls its actual fields from CountrySelections or CurrentLocaleSelections, so
 * changes to those fragments flow through here. The two wrapper lists are declared before
 * selections because object properties initialize in order.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.Country
import com.prinelix.android.graphQL.type.CurrentLocale
import com.prinelix.android.graphQL.type.GraphQLString

object CurrentCountrySelections {
  /**
   * __typename lets the Country condition be checked. Because possibleTypes names only Country,
   * the fragment applies exactly when the returned object is a Country, and the same holds for
   * CurrentLocale below.
   */
  val countryFragmentSelections: List<CompiledSelection> = buildList {
      add(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          )
          .build())
      add(
          CompiledFragment.Builder("Country",
            possibleTypes = listOf("Country")
          )
          .selections(CountrySelections.countrySelections)
          .build())
    }

  val currentLocaleFragmentSelections: List<CompiledSelection> = buildList {
      add(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          )
          .build())
      add(
          CompiledFragment.Builder("CurrentLocale",
            possibleTypes = listOf("CurrentLocale")
          )
          .selections(CurrentLocaleSelections.selections)
          .build())
    }

  val selections: List<CompiledSelection> = buildList {
      add(
          CompiledField.Builder(
            name = "country",
            type = Country.type.notNull()
          )
          .selections(countryFragmentSelections)
          .build())
      add(
          CompiledField.Builder(
            name = "currentLocale",
            type = CurrentLocale.type.notNull()
          )
          .selections(currentLocaleFragmentSelections)
          .build())
    }
}
