/*
 * Defines the Apollo compiled selections for a user's streak summary and its per-day entries.
 * streakDayFields is assigned first in the init block because streakFields embeds it as the nested
 * selection of days. Kotlin rejects reading a val before it is assigned in init, so that order
 * cannot change.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.ISO8601Date
import com.prinelix.android.graphQL.type.UserStreakDay
import com.prinelix.android.graphQL.type.UserStreakStatusEnum

object StreaksSelections {
    val streakDayFields: List<CompiledField>

    val streakFields: List<CompiledField>

    init {
        // A per-day entry holds whether the day is today, its ISO8601Date, and the streak status
        // for that day. All three are non-null.
        streakDayFields = listOf(
            CompiledField
                .Builder(
                    name = "isToday",
                    type = GraphQLBoolean.type.notNull()
                )
                .build(),
            CompiledField
                .Builder(
                    name = "date",
                    type = ISO8601Date.type.notNull()
                )
                .build(),
            CompiledField
                .Builder(
                    name = "status",
                    type = UserStreakStatusEnum.type.notNull()
                )
                .build()
        )

        // The counts and status are non-null scalars. days has no __typename or fragment, so each
        // entry is read with the same three fields. Its type comes from
        // ApolloComposeHelpers.buildNotNullType rather than from notNull().
        streakFields = listOf(
            CompiledField
                .Builder(
                    name = "currentStreakCount",
                    type = GraphQLInt.type.notNull()
                )
                .build(),
            CompiledField
                .Builder(
                    name = "status",
                    type = UserStreakStatusEnum.type.notNull()
                )
                .build(),
            CompiledField
                .Builder(
                    name = "freezeCount",
                    type = GraphQLInt.type.notNull()
                )
                .build(),
            CompiledField
                .Builder(
                    name = "bestStreakCount",
                    type = GraphQLInt.type.notNull()
                )
                .build(),
            CompiledField
                .Builder(
                    name = "days",
                    type = UserStreakDay.type.notNull().list().notNull()
                )
                .selections(
                    streakDayFields
                ).build()
        )
    }
}
