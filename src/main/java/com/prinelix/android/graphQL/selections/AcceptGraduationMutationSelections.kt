/*
 * Builds the selection tree for accepting a graduation, nested account, then graduation, then
 * accept, which reads only the payload's __typename. Each list is declared after the list it
 * nests, because object properties initialize from top to bottom.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.AccountGraduationAcceptPayload
import com.prinelix.android.graphQL.type.AccountGraduationMScope
import com.prinelix.android.graphQL.type.AccountMScope
import com.prinelix.android.graphQL.type.GraphQLString

public object AcceptGraduationMutationSelections {
  public val typenameSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The payload type lacks notNull, so a null result is allowed here while both enclosing scopes
   * are declared non-null.
   */
  public val acceptSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "accept",
      type = AccountGraduationAcceptPayload.type
    ).selections(
      selections = typenameSelections
    ).build()
  )

  public val graduationSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "graduation",
      type = AccountGraduationMScope.type.notNull()
    ).selections(
      selections = acceptSelections
    ).build()
  )

  public val accountSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "account",
      type = AccountMScope.type.notNull()
    ).selections(
      selections = graduationSelections
    ).build()
  )
}
