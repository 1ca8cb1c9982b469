/*
 * Declares CountryPhoneCode as a CustomScalarType keyed by its schema name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CustomScalarType

class CountryPhoneCode {
  companion object {
    val type: CustomScalarType = CustomScalarType("CountryPhoneCode", "kotlin.String")
  }
}
