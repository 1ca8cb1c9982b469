/*
 * Describes the response shape of the decline-graduation mutation as account → graduation →
 * decline, reading nothing from the result but its __typename. Each list uses the one declared
 * just above it, so declarations must stay leaf-first.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.AccountGraduationDeclinePayload
import com.prinelix.android.graphQL.type.AccountGraduationMScope
import com.prinelix.android.graphQL.type.AccountMScope
import com.prinelix.android.graphQL.type.GraphQLString

object DeclineGraduationMutationSelections {

  public val __declinePayloadSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * The decline payload type has no notNull(), so the parsed result may be null. When it is
   * present, only its type name is known.
   */
  public val __declineSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "decline",
          type = AccountGraduationDeclinePayload.type
      ).selections(__declinePayloadSelections)
      .build()
  )

  public val __graduationSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "graduation",
          type = AccountGraduationMScope.type.notNull()
      ).selections(__declineSelections)
      .build()
  )

  public val __accountSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "account",
          type = AccountMScope.type.notNull()
      ).selections(__graduationSelections)
      .build()
  )
}
