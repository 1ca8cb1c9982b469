/*
 * Describes the selections for a money value: currency, value and valueWithSubunits, all non-null
 * strings. Amounts therefore arrive as text, and any arithmetic needs parsing on the reading side.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLString

object MoneySelections {
  val moneySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "valueWithSubunits",
      type = GraphQLString.type.notNull()
    )
    .build()
  )
}
