/*
 * Defines a GraphQL query with no arguments that fetches the current account's streak, together
 * with the value-compared response tree Data → Account → Streak, where Streak wraps the shared
 * Streaks fragment. d, name and c return the companion constants. b writes nothing because the
 * query declares no variables. a returns StreaksQuery_ResponseAdapter.Data passed through
 * IntAdapter with false.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.StreaksQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.StreaksQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.Streaks

class StreaksQuery : Query<StreaksQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = StreaksQuerySelections.accountSelections)
  .build()


  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Having no fields, every StreaksQuery equals every other, and hashCode uses the class's hash so
   * that equal instances hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null &&
      other is StreaksQuery
  override fun hashCode() = this::class.hashCode()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  override fun adapter(): ObjectAdapter<Data> = StreaksQuery_ResponseAdapter.Data.obj(false)
  /**
   * account is non-null while Account.streak is nullable, so an account with no streak still
   * yields a Data.
   */
  class Data(
    val account: Account
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (account != other.account) return false
      return true
    }

    override fun hashCode(): Int = account.hashCode()

    override fun toString(): String = "Data(account=$account)"
  }

  class Account(
    val streak: Streak?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Account) return false
      if (streak != other.streak) return false
      return true
    }

    /**
     * streak may be null, and Kotlin's nullable hashCode gives 0 for null, so an Account without a
     * streak hashes to 0.
     */
    override fun hashCode(): Int = streak.hashCode()

    override fun toString(): String = "Account(streak=$streak)"
  }

  class Streak(
    val __typename: String,
    val streaks: Streaks
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Streak) return false
      if (__typename != other.__typename) return false
      if (streaks != other.streaks) return false
      return true
    }

    /**
     * Uses the usual multiply-by-31 step: a __typename hash h and a streaks hash s give 31*h + s,
     * which wraps on Int overflow.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + streaks.hashCode()
      return result
    }

    override fun toString(): String = "Streak(__typename=$__typename, streaks=$streaks)"
  }

  companion object {
    val OPERATION_ID: String =
        "9987c34daa150d449fbcdf485870f23898c44f41401ea83b8c9aca2170373199"

    /**
     * The fragment's text travels in the same string because the query spreads ...Streaks, and a
     * query that spreads a fragment must also carry that fragment's definition.
     */
    val OPERATION_DOCUMENT: String =
        "query Streaks { account { streak { __typename ...Streaks } } }  fragment Streaks on UserStreak { currentStreakCount status freezeCount bestStreakCount days { isToday date status } }"

    val OPERATION_NAME: String = "Streaks"
  }
}
