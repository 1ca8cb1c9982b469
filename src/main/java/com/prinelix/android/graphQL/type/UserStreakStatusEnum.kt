/*
 * Lists streak status constants, and rawValue holds each string. The schema value list holds
 * only PASSED, FROZEN, LAST_DAY and PENDING.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class UserStreakStatusEnum(
    val rawValue: String
) {
    PASSED("PASSED"),
    FROZEN("FROZEN"),
    LAST_DAY("LAST_DAY"),
    PENDING("PENDING"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("UserStreakStatusEnum", listOf("PASSED", "FROZEN", "LAST_DAY", "PENDING"))
    }
}
