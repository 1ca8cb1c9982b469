/*
 * Describes a reduced money shape with only currency and valueWithSubunits, both non-null strings.
 * It lacks the plain value field that MoneySelections reads, so consumers of this shape cannot
 * rely on it.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLString

object MoneyWithSubunitsSelections {
  val moneyWithSubunitsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currency",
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
