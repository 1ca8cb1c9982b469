/*
 * Maps payment method raw strings to constants, and falls back to UNKNOWN__ for any string that
 * matches none.
 */
package app.graphql.input

import com.apollographql.apollo.api.EnumValue

enum class PaymentMethod(override val rawValue: String) : EnumValue {
    KNET("KNET"),
    APPLE_PAY("APPLE_PAY"),
    GOOGLE_PAY("GOOGLE_PAY"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * The match is exact, so "knet" yields UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): PaymentMethod = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
