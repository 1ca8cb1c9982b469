/*
 * View state of the phone verification code screen. The formatted phone and the in-flight flag are
 * the flows object's own flows, so writes from the view model reach the view directly.
 */
package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class EnterVerificationViewState(
    val phoneFlow: StateFlow<String>,
    val resendingFlow: StateFlow<Boolean>,
) : CommonVerificationViewState() {
    /**
     * Number of digits the code input takes; a code of this length is submitted at once.
     */
    val codeLength = CODE_LENGTH

    /**
     * True when the resend button is shown instead of the countdown.
     */
    val loading = MutableStateFlow(false)

    /**
     * Fires when a message about the attempt is shown, so the keyboard can be hidden.
     */
    internal val messageEvents = SingleEventFlow<Unit>()

    companion object {
        const val CODE_LENGTH = 4
    }
}
