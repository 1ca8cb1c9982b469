/*
 * Connects the privacy policy screen to PrivacyPolicyViewModel, exposing only the back-click
 * action to the UI.
 */
package com.prinelix.android.ui.screens.startApp.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.startApp.privacyPolicy.presentation.PrivacyPolicyScreenWithViewModel
import com.prinelix.android.ui.screens.startApp.privacyPolicy.presentation.PrivacyPolicyViewModel

/**
 * Remembering per vm keeps the callback identity stable across recompositions.
 */
internal val PrivacyPolicyContent: @Composable (PrivacyPolicyViewModel) -> Unit = { vm ->
    PrivacyPolicyScreenWithViewModel(remember(vm) { { vm.onBackClick() } })
}
