/*
 * Describes, as nested selection lists, the fields read back from a mutation: the non-null
 * dailyGoals object, its nullable markNotificationAsRead payload, and on that payload only
 * __typename plus a fragment for the success type. Each list is built from the one declared above
 * it, so the last property is the root and the order must keep dependencies first.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.DailyGoalsMarkNotificationAsReadPayload
import com.prinelix.android.graphQL.type.DailyGoalsMutationsQScope
import com.prinelix.android.graphQL.type.GraphQLString

public object MarkRaffleAsSeenMutationSelections {
  public val typenameSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      )
      .build()
  )

  /**
   * __typename sits beside the fragment so the reader can tell which concrete payload came back;
   * for any type other than DailyGoalsMarkNotificationAsReadSuccess only that field is read.
   */
  public val successFragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      )
      .build(),
      CompiledFragment.Builder(
          typeCondition = "DailyGoalsMarkNotificationAsReadSuccess",
          possibleTypes = listOf("DailyGoalsMarkNotificationAsReadSuccess")
      ).selections(
          selections = typenameSelections
      ).build()
  )

  public val markReadSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "markNotificationAsRead",
          type = DailyGoalsMarkNotificationAsReadPayload.type
      )
      .selections(
          selections = successFragmentSelections
      )
      .build()
  )

  public val dailyGoalsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "dailyGoals",
          type = DailyGoalsMutationsQScope.type.notNull()
      )
      .selections(
          selections = markReadSelections
      )
      .build()
  )
}
