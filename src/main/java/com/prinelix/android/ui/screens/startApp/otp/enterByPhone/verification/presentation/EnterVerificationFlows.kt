/*
 * Holds the mutable state of the verification code screen. inputFlow (the formatted phone) and
 * resendingFlow (a code request is in flight) are passed into EnterVerificationViewState, so the
 * view reads the same instances. loadingFlow is true when the code was sent for a registration,
 * and statusFlow holds what the resend area shows.
 */
package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.domain.dto.VerificationStatusUIState
import kotlinx.coroutines.flow.MutableStateFlow

class EnterVerificationFlows(savedStateHandle: SavedStateHandle) :
    CommonViewModelFlows<EnterVerificationViewState, EnterVerificationArgs>(savedStateHandle) {

    val inputFlow = MutableStateFlow("")
    val loadingFlow = MutableStateFlow(false)
    val resendingFlow = MutableStateFlow(false)
    val statusFlow = MutableStateFlow<VerificationStatusUIState>(VerificationStatusUIState.Countdown)

    override val argsKey: String = simpleNameOf(EnterVerificationArgs::class)

    override val viewState = EnterVerificationViewState(
        phoneFlow = inputFlow,
        resendingFlow = resendingFlow,
    )
}
