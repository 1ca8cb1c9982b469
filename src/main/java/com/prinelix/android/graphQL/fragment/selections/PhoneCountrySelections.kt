/*
 * Compiled selections of the PhoneCountry fragment on PhoneCountry, as written in the operation documents that
 * spread it: phoneCountrySelections is the root list, the private lists are its nested object and inline-fragment
 * selections, declared before the lists that use them.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.CountryPhoneCode

object PhoneCountrySelections {
  val phoneCountrySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nativeName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "englishName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "phoneCode",
      type = CountryPhoneCode.type.notNull()
    ).build()
  )
}
