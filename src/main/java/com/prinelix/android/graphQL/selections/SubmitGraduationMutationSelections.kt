/*
 * Describes the response to a mutation that submits an account graduation, descending from __root
 * through account and graduation to submit. The payload is read only for its __typename, so the
 * caller learns which payload type came back and nothing more. Lists precede their parents because
 * object properties initialize in declaration order.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.AccountGraduationMScope
import com.prinelix.android.graphQL.type.AccountGraduationSubmitPayload
import com.prinelix.android.graphQL.type.AccountMScope
import com.prinelix.android.graphQL.type.GraphQLString

/**
 * Compiled selection sets of the SubmitGraduation mutation.
 */
object SubmitGraduationMutationSelections {
  /**
   * There is no fragment here; the payload contributes only its non-null __typename.
   */
  val __onAccountGraduationSubmitPayload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * submit's payload is nullable; when it is null, not even __typename is present.
   */
  val __graduation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "submit",
      type = AccountGraduationSubmitPayload.type
    ).arguments(listOf(CompiledArgument.Builder(AccountGraduationMScope.submitArgument).build())).selections(__onAccountGraduationSubmitPayload).build()
  )

  val __account: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "graduation",
      type = AccountGraduationMScope.type.notNull()
    ).selections(__graduation).build()
  )

  /**
   * Top-level selection: the non-null account field.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "account",
      type = AccountMScope.type.notNull()
    ).selections(__account).build()
  )
}
