/*
 * Hands the screen a provider that returns the view model it is composed with.
 */
package com.prinelix.android.ui.screens.startApp.navigation

import androidx.compose.runtime.Composable
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.presentation.EnterByPhoneScreen
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.presentation.LoginViewModel

internal val EnterByPhoneContent: @Composable (LoginViewModel) -> Unit = { vm ->
    EnterByPhoneScreen { vm }
}
