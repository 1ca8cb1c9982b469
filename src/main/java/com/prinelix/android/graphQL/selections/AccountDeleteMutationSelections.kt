/*
 * Builds the selection tree for the account deletion mutation, from account through destroy to the
 * payload's contents. A successful result reads nothing beyond __typename, and the Problem
 * fragment adds ProblemSelections.messageFields only when the returned type is Problem.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.ProblemSelections
import com.prinelix.android.graphQL.type.AccountDestroyPayload
import com.prinelix.android.graphQL.type.AccountMScope
import com.prinelix.android.graphQL.type.GraphQLString

public object AccountDeleteMutationSelections {
  /**
   * possibleTypes lists only Problem, so any other returned __typename leaves the fragment
   * unmatched and only the typename is read.
   */
  public val problemSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Problem",
      possibleTypes = listOf("Problem")
    ).selections(
      selections = ProblemSelections.messageFields
    ).build()
  )

  public val destroySelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "destroy",
      type = AccountDestroyPayload.type
    ).selections(
      selections = problemSelections
    ).build()
  )

  public val accountSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "account",
      type = AccountMScope.type.notNull()
    ).selections(
      selections = destroySelections
    ).build()
  )
}
