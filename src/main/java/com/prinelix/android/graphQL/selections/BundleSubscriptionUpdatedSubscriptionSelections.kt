/*
 * Describes what the bundle subscription update event delivers: a non-null
 * bundleSubscriptionUpdated payload whose only field is its non-null updatedAt timestamp, typed as
 * ISO8601DateTime. updatedAtSelections is declared first because the outer list nests it.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.BundleSubscriptionUpdatedSubscriptionPayload
import com.prinelix.android.graphQL.type.ISO8601DateTime

public object BundleSubscriptionUpdatedSubscriptionSelections {
  public val updatedAtSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "updatedAt",
      type = ISO8601DateTime.type.notNull()
    ).build()
  )

  public val bundleSubscriptionUpdatedSelections: List<CompiledField> =
      listOf(CompiledField.Builder(
    name = "bundleSubscriptionUpdated",
    type = BundleSubscriptionUpdatedSubscriptionPayload.type.notNull()
  ).selections(
    selections = updatedAtSelections
  ).build())
}
