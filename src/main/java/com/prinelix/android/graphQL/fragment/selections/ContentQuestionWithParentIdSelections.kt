/*
 * Wraps a full content question together with its `parentId`. The question fields apply only when
 * `__typename` is `ContentQuestion`, while the nullable `parentId` is read whatever type comes
 * back.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString

object ContentQuestionWithParentIdSelections {
  /**
   * `parentId` sits outside the fragment, so it is selected on any returned type. The fragment's
   * fields come directly from `ContentQuestionSelections.selections`.
   */
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentQuestion",
      possibleTypes = listOf("ContentQuestion")
    ).selections(
      selections = ContentQuestionSelections.selections
    ).build(),
    CompiledField.Builder(
      name = "parentId",
      type = GraphQLID.type
    ).build()
  )
}
