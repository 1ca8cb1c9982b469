package app.graphql.input

import g5.e_2

enum class Platform(override val rawValue: String) : e_2 {
    ANDROID("ANDROID"),
    IOS("IOS"),
    WEB("WEB"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Scans every constant; unmatched strings fall back to UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): Platform = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
