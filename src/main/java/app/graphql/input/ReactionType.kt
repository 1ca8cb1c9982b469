/*
 * Enumerates reaction types and maps raw strings back to them.
 */
package app.graphql.input

import com.apollographql.apollo.api.EnumValue

enum class ReactionType(override val rawValue: String) : EnumValue {
    LIKED("LIKED"),
    DISLIKED("DISLIKED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "liked", or any other unknown string, returns
         * UNKNOWN__ instead of throwing.
         */
        fun fromRawValue(rawValue: String): ReactionType =
                ReactionType.values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
