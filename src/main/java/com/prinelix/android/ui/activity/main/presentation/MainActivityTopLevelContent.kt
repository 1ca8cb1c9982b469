/*
 * Draws the main activity's top-level overlays from the view model's state flows: a tutorial,
 * navigation dialogs, an alert dialog host and a snackbar. It sends each overlay's callbacks back
 * to the activity, and also hands the activity configuration changes and the secure-flag switch.
 */
package com.prinelix.android.ui.activity.main.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalConfiguration
import com.prinelix.android.ui.activity.main.navigation.navigationDialogs
import com.prinelix.android.ui.activity.main.presentation.components.updateSecureFlag
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.UULAAlertDialogHost
import com.prinelix.android.ui.common.widjets.compose.snackbar.uulaSnackbar
import com.prinelix.android.ui.common.widjets.compose.tutorial.presentation.showTutorial

internal class MainActivityTopLevelContent(private val activity: MainActivity) {
    @Composable
    operator fun invoke() {
        // Both casts throw if the activity holds a different view model or state type.
        val viewModel = activity.viewModel as MainActivityViewModel

        val viewModelFlows = viewModel.viewState as MainActivityViewState
        // The state starts as null until the combined flow first emits, so showTutorial must
        // accept a null state.
        val combinedState = viewModelFlows.combinedStateFlow.collectAsState(null)
        val loadingModel = viewModelFlows.loadingStateFlow.collectAsState()

        showTutorial(combinedState.value, onDismiss = activity::onTutorialDismiss)

        navigationDialogs(
            activity::onAlertDialogResult,
            activity::onNavigationDialogDismiss,
            null
        )

        UULAAlertDialogHost(onDismissCallback = activity::onAlertDialogDismiss, onUIEvent = (activity.viewModel as MainActivityViewModel)::onAlertDialogUIEvent)

        // The snackbar host is hidden while the loading flag is set
        if (!loadingModel.value) {
            uulaSnackbar(onDismiss = activity::onSnackbarDismiss)
        }

        LocalConfiguration.current.let {
            // The effect is keyed on the configuration, so observeConfiguration runs on first
            // composition and again each time a different configuration is provided.
            LaunchedEffect(it) {
                activity.observeConfiguration(it)
            }
        }

        updateSecureFlag(activity::enableSecureFlag)
    }
}
