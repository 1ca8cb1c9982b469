/*
 * Sealed set of verification-screen events: a code change carrying a nullable code and a focus
 * flag defaulting to false, plus four argument-free clicks.
 */
package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.domain.dto

sealed class EnterVerificationUIEvent {
    internal data class CodeUpdated(val newCode: String?, val focused: Boolean = false) : EnterVerificationUIEvent()
    data object BackClicked : EnterVerificationUIEvent()
    data object ResendCodeClicked : EnterVerificationUIEvent()

    data object TermsClicked : EnterVerificationUIEvent()
    data object PrivacyClicked : EnterVerificationUIEvent()
}
