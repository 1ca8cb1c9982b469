/*
 * Compiled selections of the FastTrackLink fragment on FastTrackLesson, as written in the operation documents that
 * spread it: linkFields is the root list, the private lists are its nested object and inline-fragment
 * selections, declared before the lists that use them.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID

object FastTrackLinkSelections {
  val linkFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "free",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}
