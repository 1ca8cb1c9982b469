/*
 * Models a like or dislike reaction, keyed by its raw string.
 */
package com.prinelix.android.models.lesson

enum class UserReaction(val rawValue: String) {
    LIKED("LIKED"),
    DISLIKED("DISLIKED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The match is exact and case-sensitive, so null or unmatched values yield UNKNOWN__.
         */
        fun fromRawValue(rawValue: String?): UserReaction =
            values().find { it.rawValue == rawValue } ?:
            UNKNOWN__
    }
}
