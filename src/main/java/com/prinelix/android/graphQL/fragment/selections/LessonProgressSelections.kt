/*
 * Compiled selections of the LessonProgress fragment on LessonProgress, as written in the operation documents that
 * spread it: progressFields is the root list, the private lists are its nested object and inline-fragment
 * selections, declared before the lists that use them.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.LessonProgressStatus

object LessonProgressSelections {
  val progressFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = LessonProgressStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "score",
      type = GraphQLInt.type.notNull()
    ).build()
  )
}
