/*
 * Hands the screen a provider that returns the view model it is composed with.
 */
package com.prinelix.android.ui.screens.startApp.navigation

import androidx.compose.runtime.Composable
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.presentation.EnterVerificationScreenWithViewModel
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.presentation.EnterVerificationViewModel

internal val EnterVerificationContent: @Composable (EnterVerificationViewModel) -> Unit = { vm ->
    EnterVerificationScreenWithViewModel { vm }
}
