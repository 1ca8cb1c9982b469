/*
 * Adapts LoginViewModel to the phone entry screen, which receives only a back-click callback.
 */
package com.prinelix.android.ui.screens.startApp.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.presentation.EnterByPhoneScreen
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.presentation.LoginViewModel

/**
 * The callback is recreated only when a different vm is passed.
 */
internal val EnterByPhoneContent: @Composable (LoginViewModel) -> Unit = { vm ->
    EnterByPhoneScreen(remember(vm) { { vm.onBackClick() } })
}
