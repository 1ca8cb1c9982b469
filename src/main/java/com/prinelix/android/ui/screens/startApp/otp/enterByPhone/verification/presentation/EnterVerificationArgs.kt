/*
 * Arguments of the verification code screen: the phone the code was sent to and the verification
 * returned by the phone submit (token, kind, status and the delay before a resend is allowed).
 */
package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.presentation

import com.prinelix.android.models.verification.VerificationKind
import com.prinelix.android.models.verification.VerificationStatus
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class EnterVerificationArgs(
    val phoneCountryCode: String,
    val phoneNumber: String,
    val verificationStatus: VerificationStatus,
    val verificationKind: VerificationKind,
    val verificationDelay: Int,
    val token: String,
) : EmptyArgs()
