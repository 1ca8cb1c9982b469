/*
 * Hands the screen a provider that returns the view model it is composed with.
 */
package com.prinelix.android.ui.screens.startApp.navigation

import androidx.compose.runtime.Composable
import com.prinelix.android.ui.screens.startApp.startScreen.presentation.StartScreenViewModel
import com.prinelix.android.ui.screens.startApp.startScreen.presentation.StartScreenWithViewModel

internal val StartScreenContent: @Composable (StartScreenViewModel) -> Unit = { vm ->
    StartScreenWithViewModel { vm }
}
