/*
 * Supplies the OTP wrapper view model's flow holder. It is keyed by the EmptyArgs simple name and
 * always hands back one shared view state.
 */
package com.prinelix.android.ui.screens.startApp.otpWrapper

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf

class OtpWrapperFlows(savedStateHandle: SavedStateHandle) :
    CommonViewModelFlows<OtpWrapperViewState, EmptyArgs>(savedStateHandle) {

    override val argsKey: String = simpleNameOf(EmptyArgs::class)

    /**
     * Built on the first read and reused afterwards, so every caller sees the same instance.
     */
    override val viewState: OtpWrapperViewState by lazy {
        OtpWrapperViewState()
    }
}
