/*
 * Country data with its locale, fallback locale and schools, each wrapping a reusable fragment
 * beside its typename.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class Country(
  val code: String,
  val id: String,
  val name: String,
  val englishName: String,
  val locale: Locale,
  val fallbackLocale: FallbackLocale,
  val schools: List<School>,
  val currency: String
) : Fragment.Data {
  /**
   * Shares its shape with FallbackLocale, and its field type is fully qualified so it is not this
   * nested class.
   */
  data class Locale(
    val __typename: String,
    val locale: com.prinelix.android.graphQL.fragment.Locale
  )

  data class FallbackLocale(
    val __typename: String,
    val locale: com.prinelix.android.graphQL.fragment.Locale
  )

  data class School(
    val __typename: String,
    val schoolWithEducationInGrade: SchoolWithEducationInGrade
  )
}
