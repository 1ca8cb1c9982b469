/*
 * Builds the Apollo selection tree for the current-streak query, read as account.streak. Only the
 * streak count and its status are returned.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.AccountQScope
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.UserStreak
import com.prinelix.android.graphQL.type.UserStreakStatusEnum

object CurrentStreakQuerySelections {

  /**
   * Both streak fields are non-null, so whenever a streak object is present it always has a count
   * and a status.
   */
  val streak = listOf(
    CompiledField.Builder(
      name = "currentStreakCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = UserStreakStatusEnum.type.notNull()
    ).build()
  )
  /**
   * The streak field is nullable, so an account without a streak yields null and neither inner
   * field is read.
   */
  val account = listOf(
    CompiledField.Builder(
      name = "streak",
      type = UserStreak.type
    ).selections(streak).build()
  )
  /**
   * Root selection: the non-null account scope wrapping streak.
   */
  val rootQuery = listOf(
    CompiledField.Builder(
      name = "account",
      type = AccountQScope.type.notNull()
    ).selections(account).build()
  )
}
