/*
 * Lists the two required fields read for a lesson link: its id and whether it is free.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID

object LessonLinkSelections {
  @JvmField
  val linkSelections: List<CompiledField> = listOf(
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
