/*
 * Lists verification status constants, and each one returns its own string in rawValue.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class VerificationStatus(
    val rawValue: String
) {
    RESEND_CODE_TIMER("RESEND_CODE_TIMER"),
    RESEND_CODE_LINK("RESEND_CODE_LINK"),
    TROUBLE_REQUEST_SUPPORT("TROUBLE_REQUEST_SUPPORT"),
    REQUEST_SUPPORT_TIMER("REQUEST_SUPPORT_TIMER"),
    REQUEST_SUPPORT_LINK("REQUEST_SUPPORT_LINK"),
    SUPPORT_REQUEST_SENT("SUPPORT_REQUEST_SENT"),
    /**
     * UNKNOWN__ is the only constant left out of the six-value schema list below.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The list keeps the order in which the constants are declared, so entries line up one to
         * one with the constants above, apart from UNKNOWN__.
         */
        val type: EnumType = EnumType("VerificationStatus", listOf("RESEND_CODE_TIMER", "RESEND_CODE_LINK", "TROUBLE_REQUEST_SUPPORT", "REQUEST_SUPPORT_TIMER", "REQUEST_SUPPORT_LINK", "SUPPORT_REQUEST_SENT"))
    }
}
