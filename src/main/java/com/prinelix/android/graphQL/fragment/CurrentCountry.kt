/*
 * Holds the data of the CurrentCountry fragment: two required fields, each pairing a __typename
 * string with the nested fragment of the same name.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

public data class CurrentCountry(
  public val country: Country,
  public val currentLocale: CurrentLocale
) : Fragment.Data {
  public data class Country(
    public val __typename: String,
    public val country: com.prinelix.android.graphQL.fragment.Country
  )

  public data class CurrentLocale(
    public val __typename: String,
    public val currentLocale: com.prinelix.android.graphQL.fragment.CurrentLocale
  )
}
