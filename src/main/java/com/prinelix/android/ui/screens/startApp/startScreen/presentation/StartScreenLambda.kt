/*
 * Renders StartScreen with a flow that only holds null, so the static loader image shows and
 * events are ignored.
 */
package com.prinelix.android.ui.screens.startApp.startScreen.presentation

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.MutableStateFlow

internal val StartScreenLambda = @Composable {
    StartScreen(
        viewState = { StartScreenViewState(MutableStateFlow(null)) },
        onUIEvent = { }
    )
}
