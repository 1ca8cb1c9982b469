/*
 * Connects the privacy policy screen to PrivacyPolicyViewModel, exposing only the back-click
 * action to the UI.
 */
package com.prinelix.android.ui.screens.startApp.navigation

import androidx.compose.runtime.Composable
import com.prinelix.android.ui.screens.startApp.privacyPolicy.presentation.PrivacyPolicyScreen
import com.prinelix.android.ui.screens.startApp.privacyPolicy.presentation.PrivacyPolicyViewModel

internal val PrivacyPolicyContent: @Composable (PrivacyPolicyViewModel) -> Unit = { vm ->
    PrivacyPolicyScreen { vm }
}
