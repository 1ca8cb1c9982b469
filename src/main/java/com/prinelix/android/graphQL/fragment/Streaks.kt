/*
 * Holds a user's streak counts and status with a list of Day entries, each pairing a date with its
 * own streak status and an isToday flag.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.UserStreakStatusEnum
import java.time.LocalDate

data class Streaks (

    val currentStreakCount: Int,
    val status: UserStreakStatusEnum,
    val freezeCount: Int,
    val bestStreakCount: Int,
    val days: ArrayList<Day>
) : Fragment.Data {
    data class Day (
        val isToday: Boolean,
        val date: LocalDate,
        val status: UserStreakStatusEnum
    )
}
