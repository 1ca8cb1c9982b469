package com.prinelix.android.ui.screens.startApp.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.startApp.greeting_old.presentation.GreetingScreenWithViewModel
import com.prinelix.android.ui.screens.startApp.greeting_old.presentation.GreetingViewModel

/**
 * Экран приветствия
 */
internal val GreetingContent: @Composable (GreetingViewModel) -> Unit = { vm ->
    GreetingScreenWithViewModel(remember(vm) { { vm.onNextClick() } })
}
