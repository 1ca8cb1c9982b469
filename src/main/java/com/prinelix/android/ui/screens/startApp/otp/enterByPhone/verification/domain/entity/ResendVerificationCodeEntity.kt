/*
 * Maps a verification's status to a UI state: RESEND_CODE_LINK to ResendCode, the three support
 * statuses to SupportRequired, and anything else to Countdown.
 */
package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.domain.entity

import com.prinelix.android.models.verification.Verification
import com.prinelix.android.models.verification.VerificationStatus
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.domain.dto.VerificationStatusUIState

object ResendVerificationCodeEntity {
    fun mapToStatusState(verification: Verification?): VerificationStatusUIState {
        when (verification?.status) {
            VerificationStatus.RESEND_CODE_LINK -> return VerificationStatusUIState.ResendCode
            VerificationStatus.TROUBLE_REQUEST_SUPPORT,
            VerificationStatus.SUPPORT_REQUEST_SENT,
            VerificationStatus.REQUEST_SUPPORT_LINK -> return VerificationStatusUIState.SupportRequired
            else -> {}
        }
        // Default for a null verification or status and for statuses such as RESEND_CODE_TIMER or
        // REQUEST_SUPPORT_TIMER.
        return VerificationStatusUIState.Countdown
    }
}
