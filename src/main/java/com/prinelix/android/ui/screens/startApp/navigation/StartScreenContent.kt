/*
 * Wires the start screen composable to StartScreenViewModel through one start-click callback.
 */
package com.prinelix.android.ui.screens.startApp.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.startApp.startScreen.presentation.StartScreenViewModel
import com.prinelix.android.ui.screens.startApp.startScreen.presentation.StartScreenWithViewModel

/**
 * Keyed on vm, remember reuses the callback until a different view model arrives.
 */
internal val StartScreenContent: @Composable (StartScreenViewModel) -> Unit = { vm ->
    StartScreenWithViewModel(remember(vm) { { vm.onStartClick() } })
}
