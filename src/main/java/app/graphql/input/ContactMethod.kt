/*
 * Enumerates the contact methods EMAIL and PHONE, plus UNKNOWN__, each carrying its rawValue
 * string.
 */
package app.graphql.input

import com.apollographql.apollo.api.EnumValue

enum class ContactMethod(override val rawValue: String) : EnumValue {
    EMAIL("EMAIL"),
    PHONE("PHONE"),
    UNKNOWN__("UNKNOWN__");

    companion object
}
