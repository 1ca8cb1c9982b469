/*
 * Phone entry destination body: renders EnterByPhoneContent with a Hilt-resolved LoginViewModel
 * through UULAComposeScreen.
 */
package com.prinelix.android.ui.screens.startApp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.presentation.LoginViewModel

/**
 * LoginViewModel is requested because EnterByPhoneContent is typed to take exactly that class.
 */
internal val EnterByPhoneRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        UULAComposeScreen(EnterByPhoneContent, hiltViewModel<LoginViewModel>())
    }
