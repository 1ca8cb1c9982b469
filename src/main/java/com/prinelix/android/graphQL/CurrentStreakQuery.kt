/*
 * Defines a GraphQL query with no variables that reads the account's current streak count and
 * status and returns them through Data, Account and Streak. The query text in d() spreads no
 * fragments, so the nested classes mirror its selection set directly.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.CurrentStreakQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.CurrentStreakQuery_ResponseAdapter
import com.prinelix.android.graphQL.type.UserStreakStatusEnum

class CurrentStreakQuery : Query<CurrentStreakQuery.Data> {
  override fun adapter(): ObjectAdapter<Data> = CurrentStreakQuery_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // This query has no variables.
  }

  override fun id(): String = "1e88f5839667556c09b9122b029f2071f4dbd10854c83f0b8ead28d1baedda1c"

  override fun document(): String = "query CurrentStreak { account { streak { currentStreakCount status } } }"

  override fun equals(other: Any?): Boolean = other != null && other::class == CurrentStreakQuery::class

  override fun hashCode(): Int = CurrentStreakQuery::class.hashCode()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = CurrentStreakQuerySelections.rootQuery)
  .build()

  override fun name(): String = "CurrentStreak"

  data class Data(
    val account: Account
  ) : Query.Data

  /**
   * streak is nullable, so Data can decode with streak set to null, and callers must check it
   * before reading currentStreakCount or status.
   */
  data class Account(
    val streak: Streak?
  )

  data class Streak(
    val currentStreakCount: Int,
    val status: UserStreakStatusEnum
  )

  companion object
}
