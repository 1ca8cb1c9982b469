/*
 * Compiled selections of the MaterialCounts fragment on MaterialCounts, as written in the operation documents that
 * spread it: materialCountFields is the root list, the private lists are its nested object and inline-fragment
 * selections, declared before the lists that use them.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLInt

object MaterialCountsSelections {
  val materialCountFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "offlineMaterials",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "quizzes",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "videos",
      type = GraphQLInt.type.notNull()
    ).build()
  )
}
