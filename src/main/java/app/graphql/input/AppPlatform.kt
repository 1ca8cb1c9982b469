/*
 * Enumerates the app platform values, each sent as its rawValue string.
 */
package app.graphql.input

import com.apollographql.apollo.api.EnumValue

enum class AppPlatform(override val rawValue: String) : EnumValue {
    WEB("WEB"),
    UNKNOWN__("UNKNOWN__");

    companion object
}
