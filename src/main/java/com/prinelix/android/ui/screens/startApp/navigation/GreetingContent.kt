package com.prinelix.android.ui.screens.startApp.navigation

import androidx.compose.runtime.Composable
import com.prinelix.android.ui.screens.startApp.greeting_old.presentation.GreetingScreen
import com.prinelix.android.ui.screens.startApp.greeting_old.presentation.GreetingViewModel

/**
 * Экран приветствия
 */
internal val GreetingContent: @Composable (GreetingViewModel) -> Unit = { vm ->
    GreetingScreen { vm }
}
