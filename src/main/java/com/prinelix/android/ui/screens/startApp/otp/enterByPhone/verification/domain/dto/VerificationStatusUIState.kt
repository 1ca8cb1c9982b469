/*
 * Closed set of three stateless UI states that ResendVerificationCodeEntity derives from a
 * verification status.
 */
package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.domain.dto

sealed interface VerificationStatusUIState {
    data object Countdown : VerificationStatusUIState
    data object ResendCode : VerificationStatusUIState
    data object SupportRequired : VerificationStatusUIState
}
