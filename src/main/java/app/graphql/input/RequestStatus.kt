/*
 * Request status constants for GraphQL enums; fromRawValue falls back to UNKNOWN__ for strings
 * that match none.
 */
package app.graphql.input

import com.apollographql.apollo.api.EnumValue

enum class RequestStatus(override val rawValue: String) : EnumValue {
    PENDING("PENDING"),
    SUCCESS("SUCCESS"),
    FAILED("FAILED"),
    REJECTED("REJECTED"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * A linear search over values(), so "CANCELLED" yields UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): RequestStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
