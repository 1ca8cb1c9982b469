/*
 * Platform constants for GraphQL; fromRawValue returns UNKNOWN__ when no raw value matches.
 */
package app.graphql.input

import com.apollographql.apollo.api.EnumValue

enum class Platform(override val rawValue: String) : EnumValue {
    ANDROID("ANDROID"),
    IOS("IOS"),
    WEB("WEB"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * The match is exact, so "ios" returns UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): Platform = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
