/*
 * Describes the selections for offline material progress: a non-null DrabeRexProgressStatus
 * status and a non-null finished boolean. DrabeRexSelections nests this list under a
 * fragment typed DrabeRexProgress.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.DrabeRexProgressStatus

object DrabeRexProgressSelections {
  val progressSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = DrabeRexProgressStatus.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "finished",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )
}
