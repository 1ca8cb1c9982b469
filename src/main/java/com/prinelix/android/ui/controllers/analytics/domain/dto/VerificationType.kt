/*
 * Verification channels, each with a lowercase key in type; the companion maps a verification
 * step to its channel.
 */
package com.prinelix.android.ui.controllers.analytics.domain.dto

import com.prinelix.android.models.verification.VerificationStatus

enum class VerificationType(
    val type: String
) {
    SMS("sms"),
    CALL("call"),
    INTERCOM("intercom");

    companion object {
        /**
         * The channel a verification step resends through: the resend-code steps use SMS, the
         * support steps Intercom; other or missing steps give null.
         */
        fun fromVerificationStatus(status: VerificationStatus?): VerificationType? = when (status) {
            VerificationStatus.RESEND_CODE_TIMER, VerificationStatus.RESEND_CODE_LINK -> SMS
            VerificationStatus.TROUBLE_REQUEST_SUPPORT, VerificationStatus.REQUEST_SUPPORT_TIMER,
            VerificationStatus.REQUEST_SUPPORT_LINK, VerificationStatus.SUPPORT_REQUEST_SENT -> INTERCOM
            else -> null
        }
    }
}
