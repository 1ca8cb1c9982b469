/*
 * Holds the Country ObjectType and two argument definitions, all created when the companion first
 * loads. The arguments are initialised before the type.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Country {
  companion object {
    val countryArgument1: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "countryArgument1").build()
    val countryArgument2: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "countryArgument2").build()
    val type: ObjectType = ObjectType.Builder(name = "Country").build()
  }
}
