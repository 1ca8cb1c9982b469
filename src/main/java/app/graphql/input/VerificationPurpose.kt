/*
 * Enumerates the verification purposes (registration, password reset, login change and sign-in)
 * plus UNKNOWN__.
 */
package app.graphql.input

import com.apollographql.apollo.api.EnumValue

enum class VerificationPurpose(override val rawValue: String) : EnumValue {
    REGISTRATION("REGISTRATION"),
    RESET_PASSWORD("RESET_PASSWORD"),
    LOGIN_CHANGE("LOGIN_CHANGE"),
    SIGN_IN("SIGN_IN"),
    UNKNOWN__("UNKNOWN__");

    companion object
}
