/*
 * Builds the selection tree for the daily-goals query, which reads three non-null roots at once.
 * Under account it reads the current user's id and hasActiveSubscription flag, and under system it
 * reads the country's currentTime. Under dailyGoals it reads the notification flag, the user's
 * daily goal with per-goal progress, and the active and previous raffles. Each list is built only
 * from lists declared above it, and __rootSelections, declared last, ties them together, so new
 * lists must be added before their first use. Raffle fields come from the shared
 * RaffleSelections.raffleFields through a type-conditioned fragment.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.RaffleSelections
import com.prinelix.android.graphQL.type.AccountQScope
import com.prinelix.android.graphQL.type.CurrentCountryPayload
import com.prinelix.android.graphQL.type.CurrentUser
import com.prinelix.android.graphQL.type.DailyGoalKindEnum
import com.prinelix.android.graphQL.type.DailyGoalsQScope
import com.prinelix.android.graphQL.type.Goal
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.ISO8601DateTime
import com.prinelix.android.graphQL.type.Raffle
import com.prinelix.android.graphQL.type.SystemQScope
import com.prinelix.android.graphQL.type.UserDailyGoal
import com.prinelix.android.graphQL.type.UserDailyGoalStatusEnum

object DailyGoalsQuerySelections {

  public val __currentUserIdSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "hasActiveSubscription",
          type = GraphQLBoolean.type.notNull()
      ).build()
  )

  /**
   * currentUser carries no notNull(), so the parsed value may be null, and its id and flag are
   * then absent.
   */
  public val __currentUserSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "currentUser",
          type = CurrentUser.type
      ).selections(__currentUserIdSelections)
      .build()
  )

  public val __currentTimeSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "currentTime",
          type = ISO8601DateTime.type.notNull()
      ).build()
  )

  /**
   * currentCountry is non-null, but currentTime is the only field read from it.
   */
  public val __currentCountrySelections: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "currentCountry",
          type = CurrentCountryPayload.type.notNull()
      ).selections(__currentTimeSelections)
      .build()
  )

  /**
   * Both counts are non-null Ints, so progress such as 2 of 3 (userCompletedCount 2, requiredCount
   * 3) always arrives with both numbers present.
   */
  public val __goalSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "kind",
          type = DailyGoalKindEnum.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "requiredCount",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "userCompletedCount",
          type = GraphQLInt.type.notNull()
      ).build()
  )

  /**
   * goals is typed through ApolloComposeHelpers.notNullListOf from Goal.type, and every element is
   * read with __goalSelections.
   */
  public val __userDailyGoalSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "dailyTicketCount",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "status",
          type = UserDailyGoalStatusEnum.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "goals",
          type = Goal.type.notNull().list().notNull()
      ).selections(__goalSelections)
      .build()
  )

  /**
   * The active and previous raffle lists hold identical content but are separate lists, so each
   * can change on its own. The fragment's fields are read only when __typename is Raffle.
   */
  public val __activeRaffleSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Raffle",
          possibleTypes = listOf("Raffle")
      ).selections(
          selections = RaffleSelections.raffleFields
      ).build()
  )

  public val __previousRaffleSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Raffle",
          possibleTypes = listOf("Raffle")
      ).selections(
          selections = RaffleSelections.raffleFields
      ).build()
  )

  /**
   * activeRaffle and previousRaffle are nullable, so either can be absent, while
   * hasNewNotification and userDailyGoal are requested as non-null.
   */
  public val __dailyGoalsSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "hasNewNotification",
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "userDailyGoal",
          type = UserDailyGoal.type.notNull()
      ).selections(__userDailyGoalSelections)
      .build(),
      CompiledField.Builder(
          name = "activeRaffle",
          type = Raffle.type
      ).selections(__activeRaffleSelections)
      .build(),
      CompiledField.Builder(
          name = "previousRaffle",
          type = Raffle.type
      ).selections(__previousRaffleSelections)
      .build()
  )

  /**
   * All three scope fields are non-null, and each feeds a separate subtree declared above.
   */
  public val __rootSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "account",
          type = AccountQScope.type.notNull()
      ).selections(__currentUserSelections)
      .build(),
      CompiledField.Builder(
          name = "system",
          type = SystemQScope.type.notNull()
      ).selections(__currentCountrySelections)
      .build(),
      CompiledField.Builder(
          name = "dailyGoals",
          type = DailyGoalsQScope.type.notNull()
      ).selections(__dailyGoalsSelections)
      .build()
  )
}
