/*
 * State shared by code-verification screens: the current verification, the time from which a
 * resend is allowed, the typed code and its error text, and the resend countdown text with its
 * colour.
 */
package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.models.verification.Verification
import com.prinelix.android.ui.common.widjets.compose.Colors
import kotlinx.coroutines.flow.MutableStateFlow

open class CommonVerificationViewState : CommonViewState() {
    var verification: Verification? = null

    /**
     * Epoch milliseconds from which a resend is allowed; 0 when none is known.
     */
    var timestamp: Long = 0L

    /**
     * String resource id of the countdown pattern, which takes one "mm:ss" argument.
     */
    var attempts: Int = 0

    /**
     * Error text shown under the code input; empty when there is none.
     */
    val phone = MutableStateFlow("")

    /**
     * The code as typed so far.
     */
    val captchaToken = MutableStateFlow("")

    /**
     * Countdown or resend text.
     */
    val code = MutableStateFlow("")

    /**
     * Colour of the countdown text.
     */
    val events = MutableStateFlow(Colors.TextBasicMain)

    /**
     * Fires after each code attempt has been answered.
     */
    internal val navigationEvents = SingleEventFlow<Unit>()
}
