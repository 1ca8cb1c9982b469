/*
 * Tracks video progress as STARTED or COMPLETED. rawValue holds the string, and UNKNOWN__
 * stays out of the schema value list.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class VideoProgressStatus(
    val rawValue: String
) {
    STARTED("STARTED"),
    COMPLETED("COMPLETED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("VideoProgressStatus", listOf("STARTED", "COMPLETED"))
    }
}
