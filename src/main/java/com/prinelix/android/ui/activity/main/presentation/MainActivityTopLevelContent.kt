/*
 * Draws the main activity's top-level overlays from the view model's state flows: a tutorial,
 * navigation dialogs, an alert dialog host and a snackbar host. It also reports configuration
 * changes to the view model and keeps the window's secure flag in step.
 */
package com.prinelix.android.ui.activity.main.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalConfiguration
import com.prinelix.android.ui.activity.main.navigation.NavigationDialogs
import com.prinelix.android.ui.activity.main.presentation.components.UpdateSecureFlag
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.UULAAlertDialogHost
import com.prinelix.android.ui.common.widjets.compose.tutorial.presentation.Tutorial

internal class MainActivityTopLevelContent(private val activity: MainActivity) {
    @Composable
    operator fun invoke() {
        val viewModel = activity.viewModel

        val viewModelFlows = viewModel.viewState
        // The state starts as null until the combined flow first emits, so Tutorial must accept a
        // null state.
        val combinedState = viewModelFlows.combinedStateFlow.collectAsState(null)
        val loadingModel = viewModelFlows.loadingStateFlow.collectAsState()
        val fullscreen = viewModelFlows.fullscreenStateFlow.collectAsState()

        // Dismissing the tutorial tooltip moves on to the next queued tooltip action.
        Tutorial(combinedState.value, onDismiss = viewModel::checkQueue)

        NavigationDialogs(
            navigationController = { viewModel.dialogsNavigationController },
            featureController = { viewModel.featureController },
        )

        UULAAlertDialogHost(viewState = { viewModel.viewState }, onUIEvent = viewModel::onAlertDialogUIEvent)

        // The snackbar host is hidden while the loading flag is set (it stays composed, so a
        // message shown meanwhile is kept), and leaves while a full-screen window shows the
        // snackbars in its own host (MainActivity.setupSnackbars).
        if (!fullscreen.value) {
            MainActivitySnackbarContent(activity)(hidden = loadingModel.value)
        }

        LocalConfiguration.current.let {
            // The effect is keyed on the configuration, so the orientation is reported on first
            // composition and again each time a different configuration is provided.
            LaunchedEffect(it) {
                MainActivityOrientationHandler(it, activity)()
            }
        }

        UpdateSecureFlag { viewModel.viewState }
    }
}
