/*
 * Defines the selection tree for the dailyGoalEvents subscription: each payload carries one event,
 * and the fields read from that event depend on its concrete type. The chain runs dailyGoalEvents
 * → event → __eventFragmentSelections. Each list is built from lists declared above it, so
 * declaration order must stay leaf-first. When parsing, the __typename value picks which of the
 * five type-conditioned fragments applies, and a typename matching none of them yields only
 * __typename.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.DailyGoalEvent
import com.prinelix.android.graphQL.type.DailyGoalSubscriptionPayload
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.ISO8601DateTime

object DailyGoalSubscriptionSelections {

  /**
   * The question, video and flashcard lists hold the same two fields but are separate lists, so
   * editing one leaves the other two unchanged.
   */
  public val __questionGoalEventSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "text",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "lap",
          type = GraphQLInt.type.notNull()
      ).build()
  )

  public val __videoGoalEventSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "text",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "lap",
          type = GraphQLInt.type.notNull()
      ).build()
  )

  public val __flashcardGoalEventSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "text",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "lap",
          type = GraphQLInt.type.notNull()
      ).build()
  )

  /**
   * Earn-ticket events carry count in place of lap.
   */
  public val __earnTicketEventSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "text",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "count",
          type = GraphQLInt.type.notNull()
      ).build()
  )

  /**
   * Notification events carry only a timestamp, typed with the ISO8601DateTime scalar.
   */
  public val __newNotificationEventSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "updatedAt",
          type = ISO8601DateTime.type.notNull()
      ).build()
  )

  /**
   * Example: an event whose __typename is EarnTicketEvent matches only the fourth fragment, so
   * text and count are read and lap is not, while a NewNotificationEvent yields only updatedAt.
   * __typename must stay in this list because the fragment choice depends on its value.
   */
  public val __eventFragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "QuestionGoalEvent",
          possibleTypes = listOf("QuestionGoalEvent")
      ).selections(__questionGoalEventSelections)
      .build(),
      CompiledFragment.Builder(
          typeCondition = "VideoGoalEvent",
          possibleTypes = listOf("VideoGoalEvent")
      ).selections(__videoGoalEventSelections)
      .build(),
      CompiledFragment.Builder(
          typeCondition = "FlashcardGoalEvent",
          possibleTypes = listOf("FlashcardGoalEvent")
      ).selections(__flashcardGoalEventSelections)
      .build(),
      CompiledFragment.Builder(
          typeCondition = "EarnTicketEvent",
          possibleTypes = listOf("EarnTicketEvent")
      ).selections(__earnTicketEventSelections)
      .build(),
      CompiledFragment.Builder(
          typeCondition = "NewNotificationEvent",
          possibleTypes = listOf("NewNotificationEvent")
      ).selections(__newNotificationEventSelections)
      .build()
  )

  /**
   * event is non-null, so every subscription payload is expected to carry exactly one event
   * object.
   */
  public val __eventFieldSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "event",
          type = DailyGoalEvent.type.notNull()
      ).selections(__eventFragmentSelections)
      .build()
  )

  public val __dailyGoalEventsSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "dailyGoalEvents",
          type = DailyGoalSubscriptionPayload.type.notNull()
      ).selections(__eventFieldSelections)
      .build()
  )
}
