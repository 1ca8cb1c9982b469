/*
 * Lists verification kinds as constants whose rawValue holds the matching string. The schema
 * value list holds the three named kinds but not UNKNOWN__.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class VerificationKind(
    val rawValue: String
) {
    REGISTRATION("REGISTRATION"),
    LOGIN_CHANGE("LOGIN_CHANGE"),
    SIGN_IN("SIGN_IN"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("VerificationKind", listOf("REGISTRATION", "LOGIN_CHANGE", "SIGN_IN"))
    }
}
