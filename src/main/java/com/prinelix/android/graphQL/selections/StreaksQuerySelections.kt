/*
 * Describes a query for an account's streak. A non-null account leads to a nullable streak, which
 * is read through the UserStreak fragment with fields from StreaksSelections.streakFields.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.StreaksSelections
import com.prinelix.android.graphQL.type.AccountQScope
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.UserStreak

object StreaksQuerySelections {
    /**
     * __typename lets the reader match the UserStreak fragment's possible types before it reads
     * the shared streak fields.
     */
    @JvmField
    val userStreakFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("UserStreak", listOf("UserStreak"))
            .selections(StreaksSelections.streakFields).build()
    )

    /**
     * streak has no notNull() here, whereas every streak in the streak-events subscription is
     * non-null.
     */
    @JvmField
    val streakFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("streak", UserStreak.type).selections(userStreakFragmentSelections).build()
    )

    @JvmField
    val accountSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("account", AccountQScope.type.notNull()).selections(streakFieldSelections).build()
    )
}
