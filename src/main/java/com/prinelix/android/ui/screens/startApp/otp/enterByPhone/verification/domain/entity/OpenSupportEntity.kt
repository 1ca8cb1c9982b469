/*
 * Support can open only when the status is SUPPORT_REQUEST_SENT or REQUEST_SUPPORT_LINK; a null
 * view state, verification or status gives false.
 */
package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.domain.entity

import com.prinelix.android.models.verification.VerificationStatus
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.presentation.CommonVerificationViewState

object OpenSupportEntity {
    fun canOpenSupport(viewState: CommonVerificationViewState?): Boolean {
        return when (viewState?.verification?.status) {
            VerificationStatus.SUPPORT_REQUEST_SENT,
            VerificationStatus.REQUEST_SUPPORT_LINK -> true
            else -> false
        }
    }
}
