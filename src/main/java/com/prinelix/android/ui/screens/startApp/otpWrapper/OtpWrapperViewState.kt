/*
 * Has no state beyond CommonViewState; OtpWrapperFlows creates one instance lazily.
 */
package com.prinelix.android.ui.screens.startApp.otpWrapper

import com.prinelix.android.arch.presentation.CommonViewState

class OtpWrapperViewState : CommonViewState()
