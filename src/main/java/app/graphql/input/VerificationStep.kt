/*
 * Enumerates the verification steps, from resend-code and request-call timers and links through to
 * support requests. The companion converts raw strings back to these constants.
 */
package app.graphql.input

import com.apollographql.apollo.api.EnumValue

enum class VerificationStep(override val rawValue: String) : EnumValue {
    RESEND_CODE_TIMER("RESEND_CODE_TIMER"),
    RESEND_CODE_LINK("RESEND_CODE_LINK"),
    TROUBLE_REQUEST_CALL("TROUBLE_REQUEST_CALL"),
    REQUEST_CALL_TIMER("REQUEST_CALL_TIMER"),
    REQUEST_CALL_LINK("REQUEST_CALL_LINK"),
    TROUBLE_REQUEST_SUPPORT("TROUBLE_REQUEST_SUPPORT"),
    REQUEST_SUPPORT_TIMER("REQUEST_SUPPORT_TIMER"),
    REQUEST_SUPPORT_LINK("REQUEST_SUPPORT_LINK"),
    SUPPORT_REQUEST_SENT("SUPPORT_REQUEST_SENT"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Scans values() for an exact rawValue match. An unlisted or differently cased string,
         * such as "resend_code_link", maps to UNKNOWN__ rather than throwing.
         */
        fun fromRawValue(rawValue: String): VerificationStep =
                VerificationStep.values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
