/*
 * Connects the verification code screen to EnterVerificationViewModel; the screen only gets a
 * back-click callback built from it.
 */
package com.prinelix.android.ui.screens.startApp.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.presentation.EnterVerificationScreenWithViewModel
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.presentation.EnterVerificationViewModel

/**
 * remember(vm) avoids handing the screen a new lambda on each recomposition.
 */
internal val EnterVerificationContent: @Composable (EnterVerificationViewModel) -> Unit = { vm ->
    EnterVerificationScreenWithViewModel(remember(vm) { { vm.onBackClick() } })
}
