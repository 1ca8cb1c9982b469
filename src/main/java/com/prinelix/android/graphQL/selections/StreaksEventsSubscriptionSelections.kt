/*
 * Describes a subscription that delivers user streak events. The non-null userStreakEvents payload
 * holds a nullable event, whose concrete type selects one of three fragments: FirstStreakEvent,
 * NewStreakEvent or NewStreakAndFreezeEvent. Each branch reads a non-null streak through the
 * UserStreak fragment, with fields from StreaksSelections.streakFields. The three streak chains
 * are separate lists with the same content, one per branch. All of them must be declared before
 * streakEventFragmentSelections, which reads them during object initialization.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.StreaksSelections
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.UserStreak
import com.prinelix.android.graphQL.type.UserStreakEvent
import com.prinelix.android.graphQL.type.UserStreakEventsSubscriptionPayload

object StreaksEventsSubscriptionSelections {
    /**
     * This chain serves the FirstStreakEvent branch, through streakFieldSelections.
     */
    @JvmField
    val userStreakFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("UserStreak", listOf("UserStreak"))
            .selections(StreaksSelections.streakFields).build()
    )

    /**
     * streak is non-null in every event branch of this subscription.
     */
    @JvmField
    val streakFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("streak", UserStreak.type.notNull()).selections(userStreakFragmentSelections).build()
    )

    /**
     * Same content as userStreakFragmentSelections; it serves the NewStreakEvent branch through
     * streakWithFragmentSelections.
     */
    @JvmField
    val streakTypenameFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("UserStreak", listOf("UserStreak")).selections(StreaksSelections.streakFields).build()
    )

    @JvmField
    val streakWithFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("streak", UserStreak.type.notNull()).selections(streakTypenameFragmentSelections)
            .build()
    )

    /**
     * Same content again; it serves the NewStreakAndFreezeEvent branch through
     * streakFreezeFieldSelections.
     */
    @JvmField
    val streakFragmentOnlySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("UserStreak", listOf("UserStreak")).selections(StreaksSelections.streakFields).build()
    )

    @JvmField
    val streakFreezeFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("streak", UserStreak.type.notNull()).selections(streakFragmentOnlySelections).build()
    )

    /**
     * __typename decides which event fragment applies. An event of any other type yields only its
     * type name.
     */
    @JvmField
    val streakEventFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("FirstStreakEvent", listOf("FirstStreakEvent"))
            .selections(streakFieldSelections).build(),
        CompiledFragment.Builder("NewStreakEvent", listOf("NewStreakEvent"))
            .selections(streakWithFragmentSelections).build(),
        CompiledFragment.Builder("NewStreakAndFreezeEvent", listOf("NewStreakAndFreezeEvent"))
            .selections(streakFreezeFieldSelections).build()
    )

    /**
     * event has no notNull(), so a payload may arrive with no event.
     */
    @JvmField
    val streakEventFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("event", UserStreakEvent.type).selections(streakEventFragmentSelections).build()
    )

    /**
     * This is the outermost list of this file: the non-null userStreakEvents, then event.
     */
    @JvmField
    val userStreakEventsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("userStreakEvents", UserStreakEventsSubscriptionPayload.type.notNull())
            .selections(streakEventFieldSelections)
            .build(),
    )
}
