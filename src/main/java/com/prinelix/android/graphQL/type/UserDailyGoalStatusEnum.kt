/*
 * Maps daily goal status strings to constants, and rawValue holds each constant's exact
 * string.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class UserDailyGoalStatusEnum(
    val rawValue: String
) {
    IN_PROGRESS("IN_PROGRESS"),
    FULFILLED("FULFILLED"),
    NO_ACTIVE_RAFFLE("NO_ACTIVE_RAFFLE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The schema type lists only the three known values, not UNKNOWN__.
         */
        val type: EnumType = EnumType("UserDailyGoalStatusEnum", listOf("IN_PROGRESS", "FULFILLED", "NO_ACTIVE_RAFFLE"))
    }
}
