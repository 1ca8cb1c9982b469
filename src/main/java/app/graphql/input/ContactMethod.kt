package app.graphql.input

import g5.e_2

/**
 * Each rawValue equals its constant's name; the companion declares no raw-value lookup.
 */
enum class ContactMethod(override val rawValue: String) : e_2 {
    EMAIL("EMAIL"),
    PHONE("PHONE"),
    UNKNOWN__("UNKNOWN__");

    companion object
}
