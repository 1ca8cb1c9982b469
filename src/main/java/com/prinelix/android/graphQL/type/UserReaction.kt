/*
 * Represents a liked or disliked reaction as constants whose rawValue holds the matching
 * string. UNKNOWN__ is not in the schema value list.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class UserReaction(
    val rawValue: String
) {
    LIKED("LIKED"),
    DISLIKED("DISLIKED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("UserReaction", listOf("LIKED", "DISLIKED"))
    }
}
