/*
 * Lists, as Apollo compiled selections, the scalar fields read from a user's subscription: an
 * expiry flag and date, a status and the remaining time. All of them are marked non-null through
 * notNull(), so each is expected in every response.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.ISO8601Date
import com.prinelix.android.graphQL.type.SubscriptionStatus

object UserSubscriptionSelections {
  /**
   * Built once, on first access to the object; run just returns the read-only list.
   */
  public val subscriptionSelections: List<CompiledSelection> = run {
    val list = listOf<CompiledSelection>(
      CompiledField.Builder(
        name = "expires",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "expiresOn",
        type = ISO8601Date.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "status",
        type = SubscriptionStatus.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "timeRemaining",
        type = GraphQLString.type.notNull()
      ).build(),
    )
    list
  }
}
