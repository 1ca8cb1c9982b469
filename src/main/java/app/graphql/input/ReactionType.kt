package app.graphql.input

import g5.e_2

enum class ReactionType(override val rawValue: String) : e_2 {
    LIKED("LIKED"),
    DISLIKED("DISLIKED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Exact, case-sensitive match; any unmatched raw value gives UNKNOWN__ instead of
         * throwing.
         */
        fun fromRawValue(rawValue: String): ReactionType =
                ReactionType.values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
